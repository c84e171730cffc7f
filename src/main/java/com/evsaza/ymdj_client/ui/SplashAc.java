/*
 * Gates entry to the app on a stored privacy-consent flag. When consent was already given, it goes
 * straight to MainActivity. Otherwise a modal dialog decides: agreeing saves the flag, starts the
 * SDKs with the CHANNEL meta-data value and enters MainActivity, while refusing finishes the
 * splash.
 */
package com.evsaza.ymdj_client.ui;

import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.evsaza.R;
import com.evsaza.base.App;
import com.evsaza.databinding.AcSplashBinding;
import com.evsaza.ymdj_client.MainActivity;
import com.lxj.xpopup.XPopup;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 启动页：首次启动须同意隐私政策，同意后初始化各SDK并进入首页，不同意则退出
 */
public class SplashAc extends BaseActivity<AcSplashBinding, BaseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_splash;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        SPUtils spUtils = SPUtils.getInstance("DB_NAME_POLICY");
        // Missing flag reads as false, so a first launch always shows the dialog.
        if (spUtils.getBoolean("IsPrivacyPolicy", false)) {
            toMain();
            return;
        }
        // Outside taps and back presses are disabled, so only the two buttons can close the
        // dialog.
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).hasNavigationBar(false)
                .asConfirm("用户协议与隐私政策", "请您阅读并同意《用户协议》与《隐私政策》，我们将据此为您提供服务。", "不同意", "同意", () -> {
                    // Saved before SDK init and navigation, so the dialog is not shown again on
                    // later launches.
                    spUtils.put("IsPrivacyPolicy", true);
                    // Falls back to "default" when the CHANNEL meta-data is absent.
                    App.getmContext().initSdk(App.getAppMetaDataString(this, "CHANNEL", "default"));
                    toMain();
                }, this::finish, false, R.layout.xpopup_center_confirm).show();
    }

    private void toMain() {
        startActivity(MainActivity.class);
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }
}
