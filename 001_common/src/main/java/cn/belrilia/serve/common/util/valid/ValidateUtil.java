/*
 * Checks an object's fields against their DataValida annotations by reflection and collects one
 * message for each failing field. valid gathers the declared fields of the class and each
 * superclass below Object, keeps those isNeedValide accepts, and passes each to validate. validate
 * runs its checks in a fixed order (null, length, numeric range, regex type, custom expression)
 * and returns the first failure's message, or an empty string when the field passes. Results go
 * into a set, so identical messages from two fields collapse into one.
 */
package cn.belrilia.serve.common.util.valid;

import cn.belrilia.serve.common.util.StringUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.CollectionUtils;

/**
 * 有效性验证工具类
 */
public class ValidateUtil {

	static Logger logger = LoggerFactory.getLogger(ValidateUtil.class);

	/**
	 * 验证字段返回验证结果
	 * 
	 * @param object
	 * @param fieldsArr 需要验证的字段，没有指定，验证全部
	 * @return
	 */
	public static Set<String> valid(Object object, String... fieldsArr) {
		if (object == null) {
			return Collections.emptySet();
		}
		// With no names passed the set is empty, which isNeedValide treats as "check every
		// annotated field"; names must equal Field.getName exactly.
		HashSet<String> validFieldSet = new HashSet<>(Arrays.asList(fieldsArr));

		Class<? extends Object> tmpClass = object.getClass();

		List<Field> fieldList = new ArrayList<Field>();
		//先获取自己的字段，然后去追溯父类的字段
		while (tmpClass != null && !tmpClass.getName().toLowerCase().equals("java.lang.object")) {
			fieldList.addAll(Arrays.asList(tmpClass.getDeclaredFields()));
			tmpClass = tmpClass.getSuperclass();
		}

		Set<String> validResult = new HashSet<>();
		for (Field field : fieldList) {
			// Needed to read private fields; access is switched off again after each field.
			field.setAccessible(true);
			if (isNeedValide(field, validFieldSet)) {
				try {
					String result = validate(field, object);
					// A field that passes gives an empty string, which is not added, so an object
					// whose checked fields all pass returns an empty set.
					if (StringUtils.isNotEmpty(result)) {
						validResult.add(result);
					}
				} catch (IllegalArgumentException | IllegalAccessException e) {
					logger.error("数据验证出错：" + e.getMessage());
				}
			}
			field.setAccessible(false);
		}

		return validResult;
	}

	/**
	 * 是否需要验证
	 */
	private static boolean isNeedValide(Field field, HashSet<String> validFieldSet) {
		DataValida dv = field.getAnnotation(DataValida.class);
		if (dv == null) {
			return false;
		}

		if (CollectionUtils.isEmpty(validFieldSet)) {
			return true;
		}

		if (validFieldSet.contains(field.getName())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 验证:返回值非空时为验证结果描述
	 */
	private static String validate(Field field, Object object) throws IllegalAccessException {
		DataValida dv = field.getAnnotation(DataValida.class);

		Object value = field.get(object);

		if (dv == null) {
			return "";
		}

		String name = "";

		// An empty annotation name falls back to the field name in messages.
		if (dv.name().equals("")) {
			name = field.getName();
		} else {
			name = dv.name();
		}

		if (!dv.nullAble()) {
			// Blank means null or whitespace-only toString; a non-blank nullErrInfo replaces the
			// default message.
			if (value == null || StringUtils.isBlank(value.toString())) {
				if (StringUtils.isNotBlank(dv.nullErrInfo())) {
					return dv.nullErrInfo();
				}
				return name + "不能为空";
			} else {
				// From here value is the string form, compared against each nullStr entry.
				value = value.toString();

				for (String v : dv.nullStr()) {
					if (value.equals(v)) {
						return name + "不能为空";
					}
				}
			}
		}
		
		// 最大长度验证
		if (RegexUtils.isNumber(dv.maxLength())) {
			int maxLength = Integer.valueOf(dv.maxLength());
			// Length is taken from toString, e.g. maxLength "5" with value "abcdef" (6 chars)
			// fails.
			if (value != null && value.toString().length() > maxLength) {
				return name + "长度不能超过" + dv.maxLength();
			}
		}
		
		// 最小长度验证
		if (RegexUtils.isNumber(dv.minLength())) {
			int minLength = Integer.valueOf(dv.minLength());
			// Unlike maxLength, a null value fails here even when nullAble is true.
			if (value == null || value.toString().length() < minLength) {
				return name + "长度不能小于" + dv.minLength();
			}
		}

		// 可为空且为空时，不再做数字与格式验证
		if (value == null) {
			return "";
		}
		
		// 最大数字验证
		if (RegexUtils.isNumber(dv.max())) {
			// A numeric bound also requires an integer value; e.g. max "100" with "150" gives 100
			// < 150 and fails.
			if (!RegexUtils.isInteger(value.toString())) {
				return name + "不是整数";
			}
			if (Long.valueOf(dv.max()) < Long.valueOf(value.toString())) {
				return name + "不能大于" + dv.max();
			}
		}

		// 最小数字验证
		if (RegexUtils.isNumber(dv.min())) {
			if (!RegexUtils.isInteger(value.toString())) {
				return name + "不是整数";
			}
			if (Long.valueOf(dv.min()) > Long.valueOf(value.toString())) {
				return name + "不能小于" + dv.min();
			}
		}
		
		// SPECIALCHAR and CHINESE reject when their helper returns true; every other type rejects
		// when it returns false.
		switch (dv.regexType()) {
		case NONE:
			break;
		case SPECIALCHAR:
			if (RegexUtils.hasSpecialChar(value.toString())) {
				return name + "不能含有特殊字符";
			}
			break;
		case CHINESE:
			if (RegexUtils.isChinese2(value.toString())) {
				return name + "不能含有中文字符";
			}
			break;
		case EMAIL:
			if (!RegexUtils.isEmail(value.toString())) {
				return name + "地址格式不正确";
			}
			break;
		case IP:
			if (!RegexUtils.isIp(value.toString())) {
				return name + "地址格式不正确";
			}
			break;
		case NUMBER:
			if (!RegexUtils.isNumber(value.toString())) {
				return name + "不是正整数";
			}
			break;
		case INTEGER:
			if (!RegexUtils.isInteger(value + "")) {
				return name + "不是整数";
			}
			break;
		case PHONENUMBER:
			if (!RegexUtils.isPhoneNumber(value.toString())) {
				return name + "有误";
			}
			break;
		}

		// 最后，正则校验
		if (!dv.regexExpression().equals("")) {
			// String.matches requires the whole value to match the expression, not just a
			// substring.
			if (!value.toString().matches(dv.regexExpression())) {
				return name + "格式不正确";
			}
		}

		return "";
	}

}
