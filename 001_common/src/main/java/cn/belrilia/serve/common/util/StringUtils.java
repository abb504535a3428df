package cn.belrilia.serve.common.util;

/**
 * 字符串工具类，判空等方法沿用 commons-lang3
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {

}
