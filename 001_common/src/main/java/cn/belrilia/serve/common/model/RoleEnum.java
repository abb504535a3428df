package cn.belrilia.serve.common.model;

/**
 * Maps each role to a numeric id and a text key. The first three use negative ids and empty keys.
 * Ids repeat: MEMBER_USER and UNIT_VIP share 4, and PARTNER_USER and PERSON_VIP share 5, so an id
 * alone does not pick one constant.
 */
public enum RoleEnum {


    ADMIN_USER(-1L, ""),

    PERSON_USER(-2L, ""),

    UNIT_USER(-3L, ""),

    /**
     * 成员 内测用
     */
    @Deprecated
    MEMBER_USER(4L, ""),

    /**
     * 合作伙伴 内测用
     */
    @Deprecated
    PARTNER_USER(5L, ""),

    /**
     * 超管
     */
    SUPER_ADMIN(1L, "super_admin"),

    /**
     * 后台管理员
     */
    ADMIN(2L, "admin"),

    /**
     * 普通管理员
     */
    ADMIN_CONMON(3L, "admin_common"),

    /**
     * 单位vip
     */
    UNIT_VIP(4L, "unit_vip"),

    /**
     * 个人vip
     */
    PERSON_VIP(5L, "person_vip"),

    /**
     * 合作伙伴
     */
    PARTNER(6L, "partner"),

    /**
     * 行业专家
     */
    EXPERT(7L, "expert"),

    /**
     * 英才计划
     */
    TALENT(8L, "talent"),

    /**
     * 机构用户
     */
    INSTITUTION(9L, "institution"),

    /**
     * 普通用户
     */
    USER_CONMON(10L, "user_common");

    private final long id;

    private final String key;

    /**
     * The boxed id is unboxed into a primitive field, so a null would throw NullPointerException;
     * every constant passes a literal.
     */
    RoleEnum(Long id, String key) {
        this.id = id;
        this.key = key;
    }

    public long getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

}
