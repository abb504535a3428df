/*
 * Builds Redis key strings by putting a fixed uppercase prefix before an id, phone, email or other
 * value. For the id-based cache keys lower down, a null id returns the bare prefix as a shared
 * base key. Keys made from two ids join them with the letter "s". The password retry key reuses
 * its prefix from Constant, so both classes must agree on that text.
 */
package cn.belrilia.serve.common.constant;

/**
 * Redis-key
 */
public class RedisKey {

    /**
     * Fixed key with no variable part. Every caller shares this one entry.
     */
    public static String ARTICLE_CLICK_KEY = "ARTICLE:CLICK:ZSET";

    public static String getRegisterCodeKey(String email) {
        return "REGISTER:CODE:" + email;
    }

    public static String getLoginCodeKey(String phone) {
        return "LOGIN:CODE:" + phone;
    }

    public static String getModifyPasswordCodeKey(String phone) {
        return "MODIFY:PWD:CODE:" + phone;
    }

    public static String getVCodeKey(String key) {
        return "VCODE:" + key;
    }

    public static String getEmailCodeKey(String key) {
        return "EMAIL:CODE:" + key;
    }

    /**
     * User登录成功缓存Key
     *
     * @param username userName
     * @return key username key
     */
    public static String getLoginUserKey(String username) {
        // Both overloads use the prefix "LOGIN:USER:", so username "42" and userId 42 produce the
        // same key "LOGIN:USER:42".
        return "LOGIN:USER:" + username;
    }

    public static String getLoginUserKey(Long userId) {
        return "LOGIN:USER:" + userId;
    }

    public static String getWXLoginUserKey(Long userId) {
        return "LOGIN:WX:" + userId;
    }

    public static String getAdminLoginUserKey(Long userId) {
        return "LOGIN:ADMIN:" + userId;
    }

    public static String getAdminTokenSecret(Long userId) {
        return "TOKEN:ADMIN:SECRET:" + userId;
    }

    public static String getTokenSecret(Long userId) {
        return "TOKEN:USER:SECRET:" + userId;
    }

    public static String passwordErrorRetry(Long userId, Integer type) {
        // Type comes before user id: type 1 and user 42 give "sys:login:passwordErrorRetry:1:42".
        // Changing the prefix in Constant moves every such key.
        return Constant.PASSWORD_ERROR_RETRY_KEY + type + ":" + userId;
    }

    public static String adminIpWhiteList() {
        return "sys:login:whitelist";
    }

    public static String getTrainingInfo(Long tid) {
        // The double colon stays in both branches: null gives "TRAINING:INFO::" and 7 gives
        // "TRAINING:INFO::7".
        return tid == null ? "TRAINING:INFO::" : "TRAINING:INFO::" + tid;
    }

    public static String getCatalogue(Long tid) {
        return tid == null ? "TRAIN:CATALOGUE" : "TRAIN:CATALOGUE:" + tid;
    }

    public static String getTuCourse(Long id) {
        return id == null ? "TUCOURSE:CACHE" : "TUCOURSE:CACHE:" + id;
    }

    public static String getTuCourseId(Long uid, Long traingCourseId) {
        // Both ids are needed for the specific key. uid 3 and course 12 give "TUCOURSE:ID:3s12";
        // if either is null, the base key "TUCOURSE:ID" is returned.
        return (uid == null || traingCourseId == null) ? "TUCOURSE:ID"
                : new StringBuffer("TUCOURSE:ID:").append(uid).append("s")
                .append(traingCourseId).toString();
    }

    public static String getCourseItemVo(Long itemId) {
        return itemId == null ? "COURSE:ITEM" : "COURSE:ITEM:" + itemId;
    }

    public static String getTrainCourse(Long trainCourseId) {
        return trainCourseId == null ? "TRAIN:COURSE"
                : "TRAIN:COURSE:" + trainCourseId;
    }

    public static String getAtomEnrollOpt(Long tid, Long targetId) {
        // Only tid is tested for null. tid 5 with a null targetId gives "ATOM:OPT:ENROLL:5snull",
        // because StringBuffer appends null as the text "null".
        return tid == null ? "ATOM:OPT:ENROLL" : new StringBuffer(
                "ATOM:OPT:ENROLL:").append(tid).append("s").append(targetId).toString();
    }

}
