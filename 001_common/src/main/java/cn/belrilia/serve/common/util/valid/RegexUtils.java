/*
 * Holds precompiled patterns with one boolean check per pattern. Most checks need the whole string
 * to match, while hasSpecialChar and isChinese2 report whether any single character matches.
 */
package cn.belrilia.serve.common.util.valid;

import java.util.regex.Pattern;

/**
 * 正则校验工具类，供 ValidateUtil 使用
 */
public class RegexUtils {

	/**
	 * 正整数
	 */
	private static final Pattern NUMBER = Pattern.compile("^[1-9]\\d*$");

	/**
	 * 整数
	 */
	private static final Pattern INTEGER = Pattern.compile("^-?\\d+$");

	/**
	 * 特殊字符，含半角与全角
	 */
	private static final Pattern SPECIAL_CHAR = Pattern.compile(
			"[`~!@#$%^&*()+=|{}':;\",\\[\\].<>/?\\\\！￥…（）—【】‘’；：“”。，、？《》]");

	/**
	 * 汉字
	 */
	private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$");

	private static final Pattern IP = Pattern.compile(
			"^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");

	/**
	 * 大陆手机号：11位，1开头，第二位3至9
	 */
	private static final Pattern PHONE_NUMBER = Pattern.compile("^1[3-9]\\d{9}$");

	private RegexUtils() {
	}

	public static boolean isNumber(String str) {
		// Rejects zero and leading zeros: "10" passes, but "0" and "012" fail.
		return NUMBER.matcher(str).matches();
	}

	public static boolean isInteger(String str) {
		// Allows an optional minus sign and leading zeros, so "-0" and "007" pass, but a plus sign
		// or a decimal point fails.
		return INTEGER.matcher(str).matches();
	}

	/**
	 * 是否含有特殊字符
	 */
	public static boolean hasSpecialChar(String str) {
		return SPECIAL_CHAR.matcher(str).find();
	}

	/**
	 * 是否含有中文字符
	 */
	public static boolean isChinese2(String str) {
		return CHINESE.matcher(str).find();
	}

	public static boolean isEmail(String str) {
		// The domain needs at least one dot, so "a@b" fails.
		return EMAIL.matcher(str).matches();
	}

	public static boolean isIp(String str) {
		return IP.matcher(str).matches();
	}

	public static boolean isPhoneNumber(String str) {
		return PHONE_NUMBER.matcher(str).matches();
	}
}
