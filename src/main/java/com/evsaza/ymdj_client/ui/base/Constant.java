/*
 * Supplies the server base URL that the app's request paths are appended to.
 */
package com.evsaza.ymdj_client.ui.base;

public class Constant {

    // 服务器地址，须以 "/" 结尾（接口路径都是相对路径）；由系统属性 app.base.url 指定
    public static final String BASE_URL = System.getProperty("app.base.url", "http://127.0.0.1:18080/");
}
