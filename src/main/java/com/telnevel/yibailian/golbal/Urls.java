/*
 * Endpoint URLs, each made of the base address plus a path. BASE is read once at class load from
 * the system property, with a built-in default, so changing the property later has no effect on
 * these constants.
 */
package com.telnevel.yibailian.golbal;

/**
 * 服务端接口地址。服务端根地址可由系统属性 yibailian.server 指定。
 */
public class Urls {
    public static final String BASE = System.getProperty("yibailian.server", "https://www.app-host.example:8080/appser/");

    public static final String GET_VERIFY = BASE + "getVerify";
    public static final String CHECK_CODERIGHT = BASE + "checkCodeRight";
    public static final String LOGIN = BASE + "login";
    public static final String GETFACEPRECENT = BASE + "getFacePrecent";
    public static final String LIMITIDCOUNT = BASE + "limitIdCount";
    public static final String IDENTITY_CHECH = BASE + "identityCheck";
    public static final String FACE_COMPARE = BASE + "faceCompare";
    public static final String POLICE = BASE + "police";
}
