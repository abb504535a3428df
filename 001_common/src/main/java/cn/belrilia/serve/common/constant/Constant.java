/*
 * Holds global constants: time spans for verification codes, tokens, orders and password lockouts,
 * Redis key prefixes for login counts, login tokens and password retry records, captcha image
 * defaults, permission suffixes and key strings. Token times are turned into milliseconds through
 * TimeUnit when the class loads. The order expiry string is built from ORDER_EXPIRE_TIME, so 10
 * becomes "10m".
 */
package cn.belrilia.serve.common.constant;

import java.util.concurrent.TimeUnit;

/**
 * @Description: 系统或全局常量类
 */
public class Constant {

    /**
     * Separator for joining parts of a Redis key, the same colon that the prefixes below end with.
     */
    public static final String REDIS_CONNECT_SYMBOL = ":";

    /**
     * 验证码有效时间
     */
    public static Integer CODE_EXPIRE_TIME = 5;

    /**
     * 登录过期时间 毫秒
     */
    public static Long TOKEN_EXPIRE_TIME = TimeUnit.MINUTES.toMillis(30);

    /**
     * 小程序过期时间 毫秒
     */
    public static Long APPLET_TOKEN_EXPIRE_TIME = TimeUnit.DAYS.toMillis(30);

    /**
     * 续签过期时间 毫秒
     */
    public static Long TOKEN_REFRESH_TIME = TimeUnit.MINUTES.toMillis(60);

    /**
     * token单位分
     */
    public static Long REDIS_PRINCIPAL_TIME = TimeUnit.MINUTES.toMinutes(30);

    /**
     * No unit is given here; REDIS_PRINCIPAL_TIME above holds the same 30, stated in minutes.
     */
    public static Integer REDIS_TOKEN_TIME = 30;

    /**
     * Name under which the access token is passed, kept distinct from the refresh token name
     * below.
     */
    public static String TOKEN_HEADER_NAME = "token";

    public static String REFRESH_TOKEN_NAME = "refreshToken";

    public static String TOKEN_SECRET = "YOUR_TOKEN_SECRET";

    public static Boolean TRUE = Boolean.TRUE;

    public static Boolean FALSE = Boolean.FALSE;

    /**
     * Integer flags where 1 means yes and 0 means no, alongside the Boolean TRUE and FALSE above.
     */
    public static int YES = 1;

    public static int NO = 0;

    /**
     * 查看权限的的后缀
     */
    public static final String permission_view_suffix = ":view";

    /**
     * 编辑权限或者新增权限的后缀
     */
    public static final String permission_edit_suffix = ":edit";

    /**
     * 图形验证码 - 字符数量默认值
     */
    public static final int DEFAULT_LEN = 4;

    /**
     * 图形验证码 - 图层宽度默认值
     */
    public static final int DEFAULT_WIDTH = 130;

    /**
     * 订单正常过期时间-分钟
     */
    public static final int ORDER_EXPIRE_TIME = 10;

    /**
     * 订单正常过期时间-字符串表示 消息队列使用
     */
    public static final String ORDER_EXPIRE_TIME_EXPRESS = ORDER_EXPIRE_TIME + "m";

    /**
     * 图形验证码 - 图层高度默认值
     */
    public static final int DEFAULT_HEIGHT = 48;

    /**
     * 文件名称最大长度
     */
    public static final int MAX_FILE_NAME_LENGTH = 128;

    /**
     * 密码在 MAX_PASSWORD_EXPIRE_DAY 过期
     */
    public static final int MAX_PASSWORD_EXPIRE_DAY = 90;

    /**
     * 一天内，一个部门的登录次数
     */
    public static final String USER_LOGIN_TIMES = "sys:login:times:";

    /**
     * 一天内，一个部门的登录次数 过期时间 -- 天
     */
    public static final int USER_LOGIN_TIMES_EXP = 1;

    /**
     * 一天内，一个用户登录后的 Token
     */
    public static final String USER_LOGIN_TOKEN = "sys:login:token:";

    /**
     * 一天内，一个用户登录后的 Token 过期时间 -- 天
     */
    public static final int USER_LOGIN_TOKEN_REDIS_EXP = 1;

    /**
     * 密码连续错误重试记录的 key 前缀
     */
    public static final String PASSWORD_ERROR_RETRY_KEY = "sys:login:passwordErrorRetry:";

    /**
     * 单位内连续登录失败的限制次数
     */
    public static final int MAX_PWD_ERROR_RETRY_TIMES = 5;

    /**
     * 用户密码限制连续登录失败的限制时间,单位:分钟
     */
    public static final int MAX_PWD_ERROR_LOCK_TIME = 10;

    /**
     * Sixteen ASCII characters, so 16 bytes in UTF-8. AES accepts only 16-, 24- or 32-byte keys,
     * so a replacement of another byte length cannot serve as a raw AES key.
     */
    public static final String AES_KEY = "YOUR_AES_KEY_16B";

}
