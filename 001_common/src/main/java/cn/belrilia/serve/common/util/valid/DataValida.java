package cn.belrilia.serve.common.util.valid;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据校验注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.PARAMETER })
public @interface DataValida {
	
	/**
	 * 参数名称
	 * 
	 * @return
	 */
	String name();
	
	/**
	 * 不能为空错误提示语句
	 * 
	 * @return
	 */
	String nullErrInfo() default "";

	/**
	 * 是否可以为空，默认不可以为空
	 * 
	 * @return
	 */
	boolean nullAble() default false;

	/**
	 * 哪些字符串默认为空
	 * 
	 * @return
	 */
	String[] nullStr() default { "", };

	/**
	 * 最长多长【长度非数字消除】
	 * 
	 * @return
	 */
	String maxLength() default "";
	
	/**
	 * 最大是多少【数字消除】
	 * 
	 * @return
	 */
	String max() default "";
	
	/**
	 * 最小是多少【数字消除】
	 * 
	 * @return
	 */
	String min() default "";

	/**
	 * 最小多长消除
	 * 
	 * @return
	 */
	String minLength() default "";

	/**
	 * 正则类型-用于验证
	 * 
	 * @return
	 */
	RegexType regexType() default RegexType.NONE;

	/**
	 * 正则表达式-用户自定义哪些需要验证
	 * 
	 * @return
	 */
	String regexExpression() default "";

}
