/*
 * Names the client a login came from, each with a display label and an integer code.
 * getUserTypeEnum turns a code given as text back into its constant.
 */
package cn.belrilia.serve.common.model;

/**
 * 用户来源类型枚举
 */
public enum UserLoginSourceEnum {

    /**
     * PC端登录
     */
    PC("PC端登录", 1),

    /**
     * 移动端登录
     */
    MOBILE("移动端登录", 2),

    /**
     * 小程序登录
     */
    APPLET("小程序登录", 3),

    /**
     * 其他
     */
    OTHER("其他", 0);


    private String name;

    private Integer type;

    UserLoginSourceEnum(String name, Integer type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Matches on text, so "1" finds PC, while "01", " 1" or null match nothing and return null.
     */
    public static UserLoginSourceEnum getUserTypeEnum(String type) {
        for (UserLoginSourceEnum c : UserLoginSourceEnum.values()) {
            if (String.valueOf(c.getType()).equals(type)) {
                return c;
            }
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }


}
