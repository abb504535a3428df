package cn.belrilia.serve.common.constant;

/**
 * Unified parameter values for common modules
 */
public class CommonConstants {

    /**
     * Login failure expiration time
     */
    public static final Integer LOGIN_EXPIRE_HOUR = 1;

    /**
     * Front-end token pass user_id key
     */
    public static final String USER_ID_PARAM_NAME = "tokenUserId";

    /**
     * Client reissue Token aging
     */
    public static final Integer CUSTOMER_TOKEN_EXPIRE_DAY = 1;

    /**
     * Administrator reissue Token aging
     */
    public static final Integer ADMIN_TOKEN_EXPIRE_DAY = 1;

}
