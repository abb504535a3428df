package cn.belrilia.serve.common.util.valid;

/**
 * 正则类型枚举
 * regex类型通用表达式
 */
public enum RegexType {
    /**
     * 为空，不验证
     */
    NONE,
    /**
     * 特殊字符
     */
    SPECIALCHAR,
    /**
     * 汉字
     */
    CHINESE,
    /**
     * 邮件
     */
    EMAIL,
    /**
     * ip
     */
    IP,
    /**
     * 正整数
     */
    NUMBER,
    /**
     * 整数
     */
    INTEGER,
    /**
     * 手机号
     */
    PHONENUMBER;

}
