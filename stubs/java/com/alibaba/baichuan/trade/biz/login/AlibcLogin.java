// Stand-in for the Alibaba Baichuan trade SDK: nobody is logged in; the login succeeds only where the Taobao app is installed.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.AppUtils;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return false;
    }

    public void showLogin(AlibcLoginCallback callback) {
        boolean taobao = AppUtils.isAppInstalled("com.taobao.taobao");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (taobao) {
                callback.onSuccess(0, "", "");
            } else {
                callback.onFailure(-1, "未安装淘宝");
            }
        });
    }
}
