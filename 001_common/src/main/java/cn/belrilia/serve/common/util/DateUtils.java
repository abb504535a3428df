/*
 * Formats dates as text: format takes a legacy Date with any SimpleDateFormat pattern, and
 * formatDate takes a LocalDateTime with the fixed second-precision pattern.
 */
package cn.belrilia.serve.common.util;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * 日期格式化工具类
 */
public class DateUtils {

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ofPattern(DATE_TIME_PATTERN);

    private DateUtils() {
    }

    /**
     * 按给定格式格式化日期
     */
    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat is built on every call because that class keeps mutable state,
        // while the shared DateTimeFormatter is immutable.
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 按 yyyy-MM-dd HH:mm:ss 格式化
     */
    public static String formatDate(LocalDateTime dateTime) {
        return dateTime.format(DATE_TIME_FORMATTER);
    }
}
