/*
 * A full-screen one-tap login screen driven by GYManager.eAccountLogin, with WeChat and phone-code
 * login offered as alternatives. geTuiLogin hands the layout's number, slogan, button, checkbox
 * and privacy views to the SDK. Its callback passes the returned gyuid and token to getMobile,
 * which asks the server for the phone number and logs in with type 3; the resulting token is
 * saved, and getUserInfo caches the profile and opens MainActivity. The privacy checkbox gates
 * both the one-tap button and the WeChat entry. Every failure path in the SDK callback and in
 * getMobile calls GYManager.stopLoading.
 */
package com.evsaza.ymdj_client.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evsaza.R;
import com.evsaza.databinding.ActivityLoginFullscreenBinding;
import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.entity.UserInfoEntity;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.EasyWebActivity;
import com.evsaza.ymdj_client.ui.api.helper.LoginHelper;
import com.evsaza.ymdj_client.utils.CustomTipsDialog;
import com.evsaza.ymdj_client.utils.LoginUtils;
import com.evsaza.ymdj_client.utils.StringUtil;
import com.g.gysdk.EloginActivityParam;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.g.gysdk.GyPreloginResult;
import com.g.gysdk.cta.AuthPageListener;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GeTuiLoginActivity extends BaseActivity<ActivityLoginFullscreenBinding, BaseViewModel> implements AuthPageListener {
    private static Boolean isCheck = false;
    private Toolbar toolbar;
    private LoginHelper loginHelper;
    private String token;
    private String gyuid;
    private long expiredTime;
    private LoginUtils loginUtils;
    private TextView tv_other_login;
    private CustomTipsDialog progressShowDialog;
    private LoadingDialog dialog;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GeTuiLoginActivity.class));
    }

    @Override
    public void initData() {
        // Navigating back from here rebuilds MainActivity in a cleared task instead of just
        // returning to the previous screen.
        binding.toolbar.setNavigationOnClickListener(v -> {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });

        loginHelper = new LoginHelper();
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        loginUtils = new LoginUtils();
        geTuiLogin();
    }

    /**
     * This may run several times: from initData, after a UI-compliance error, and after a failed
     * type-3 login. Each run re-reads the views, rebuilds the privacy text and starts
     * eAccountLogin again.
     */
    public void geTuiLogin() {
        LinearLayout ll_weixin = findViewById(R.id.ll_weixin);
        LinearLayout ll_phone_login = findViewById(R.id.ll_phone_login);
        TextView numberTextview = findViewById(R.id.number_textview);
        TextView sloganTextview = findViewById(R.id.slogan_textview);
        View loginButton = findViewById(R.id.login_button);
        CheckBox privacyCheckbox = findViewById(R.id.privacy_checkbox);
        TextView tvPrivacy = findViewById(R.id.privacy_textview);
        // The privacy text is filled before the view is handed to the SDK. It relies on GYManager
        // already holding a pre-login result, whose name and URL become the first link.
        initPrivacyTv(tvPrivacy);
        EloginActivityParam eLoginParam = new EloginActivityParam()
                .setActivity(this)
                .setNumberTextview(numberTextview)
                .setSloganTextview(sloganTextview)
                .setLoginButton(loginButton)
                .setPrivacyCheckbox(privacyCheckbox)
                .setPrivacyTextview(tvPrivacy)
                .setUiErrorListener(message -> {
                    hideLoadingDialog();
                    LogUtils.e(message);
                    if (message.equals("隐私协议未打勾")) {
                        ToastUtils.showShort("请先仔细阅读协议并勾选，然后再点击登录");
                    } else if (message.startsWith("UI不合规不能登录")) {
                        ToastUtils.showShort("请勿频繁登录");
                        geTuiLogin();
                    } else {
                        ToastUtils.showShort(message);
                    }
                }).setLoginOnClickListener(v -> {
                    // Runs when the SDK's login button is tapped. With the box unticked it shows a
                    // toast and throws IllegalStateException out of the listener; otherwise the
                    // loading dialog appears until an SDK callback hides it.
                    if (privacyCheckbox.isChecked() == false) {
                        ToastUtils.showShort("请先仔细阅读协议并勾选，然后再点击登录");
                        throw new IllegalStateException("请先仔细阅读协议并勾选，然后再点击登录");
                    } else {
                        showLoadingDialog();
                    }
                });
        // The WeChat entry checks the same privacy box as the one-tap button, while the
        // phone-login entry below does not.
        ll_weixin.setOnClickListener(v -> {
            if (privacyCheckbox.isChecked() == false) {
                ToastUtils.showShort("请先仔细阅读协议并勾选，然后再点击登录");
            } else {
                loginToWeiXin(v);
                GYManager.getInstance().stopLoading();
            }
        });
        ll_phone_login.setOnClickListener(v -> {
            startActivity(LoginAc.class);
            GYManager.getInstance().stopLoading();
        });
        GYManager.getInstance().eAccountLogin(eLoginParam, 5000, new GyCallBack() {
            @Override
            public void onSuccess(GYResponse gyResponse) {
                hideLoadingDialog();
                // On success the response message is JSON whose data object carries token and
                // expiredTime. Any parse failure toasts the exception message and stops the SDK
                // loading.
                if (gyResponse.isSuccess()) {
                    try {
                        gyuid = gyResponse.getGyuid();
                        JSONObject object = new JSONObject(gyResponse.getMsg());
                        JSONObject data = object.getJSONObject("data");
                        token = data.getString("token");
                        expiredTime = data.getLong("expiredTime");
                        getMobile(gyuid, token);
                    } catch (Exception e) {
                        ToastUtils.showShort(e.getMessage());
                        GYManager.getInstance().stopLoading();
                    }
                } else {
                    ToastUtils.showShort(gyResponse.getMsg());
                    GYManager.getInstance().stopLoading();
                }
            }

            @Override
            public void onFailed(GYResponse gyResponse) {
                try {
                    JSONObject object = new JSONObject(gyResponse.getMsg());
                    object.getString("errorCode");
                } catch (Exception ex) {
                }
                hideLoadingDialog();
                GYManager.getInstance().stopLoading();
            }

        });
    }

    @Override
    public void showLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is created lazily and cleared on hide, so each show after a hide
                // builds a fresh one, while repeated shows without a hide reuse the same one.
                if (dialog == null) {
                    dialog = new LoadingDialog(GeTuiLoginActivity.this);
                }

                dialog.show();
            }
        });
    }

    @Override
    public void hideLoadingDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The null check makes hide a no-op when no dialog exists.
                if (dialog != null) {
                    dialog.close();
                    dialog = null;
                }
            }
        });

    }

    private void initPrivacyTv(TextView tvPrivacy) {
        // 协议富文本网页可设置span颜色
        tvPrivacy.setLineSpacing(8f, 1f);
        // LinkMovementMethod is what lets the ClickableSpans appended below react to taps.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        GyPreloginResult preLoginResult = GYManager.getInstance().getPreLoginResult();
        // Clearing the text first keeps repeated geTuiLogin runs from appending the links again.
        tvPrivacy.setText("");
        tvPrivacy.append("我已阅读并同意 ");
        tvPrivacy.append(generateSpan("《" + preLoginResult.getPrivacyName() + "》", preLoginResult.getPrivacyUrl()));
        tvPrivacy.append(" ");
        tvPrivacy.append(generateSpan("《用户注册协议》", "https://protocol.example/UserPrivacy.html"));
        tvPrivacy.append(" ");
        tvPrivacy.append(generateSpan("《隐私协议》", "https://protocol.example/Privacy.html"));
    }

    /**
     * Wraps the whole text in one span. A tap opens url in EasyWebActivity, and drawing uses the
     * opaque ARGB colour 0xffff5548 without an underline; the try keeps a painting failure from
     * propagating.
     */
    private SpannableString generateSpan(String text, final String url) {
        SpannableString tempSpan = new SpannableString(text);
        tempSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                EasyWebActivity.start(GeTuiLoginActivity.this,url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                try {
                    ds.setColor(0xffff5548);
                    ds.setUnderlineText(false); // 不要下划线
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return tempSpan;
    }

    /**
     * *原生授权页创建完成时的回调
     *
     * @param activity 当前授权页面所属的activity
     */
    @Override
    public void onAuthActivityCreate(Activity activity) {
        // The progress dialog is built once, on the SDK's auth activity, and later callbacks keep
        // the existing instance.
        if (progressShowDialog == null) {
            CustomTipsDialog.Builder builder = new CustomTipsDialog.Builder();
            builder.setMessage(0, "登录中").setDialogType(true);
            progressShowDialog = builder.create(activity);
        }
    }

    /**
     * Exchanges the SDK's gyuid and token with the server for a phone number, returned in
     * resultValue. A success status with an empty value is still treated as failure.
     */
    private void getMobile(String gyuid, String token) {
        loginHelper.getMobile(gyuid, token, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean o) {
                if (o.getStatus()) {
                    if (!StringUtils.isEmpty(o.getResultValue())) {
                        // Logs in with type 3, using the phone number as the credential and an
                        // empty second argument. On loginFailure the one-tap flow is stopped and
                        // started over through geTuiLogin.
                        LoginUtils.getInstance().login(3, o.getResultValue(), "", new LoginUtils.LoginResultListener() {
                            @Override
                            public void loginResult(String result) {
                                try {
                                    JSONObject js = new JSONObject(result);
                                    SPUtils.getInstance().put("token", js.getString("token"));
                                    SPUtils.getInstance().put("expireDate", js.getString("token"));
                                    // The token is stored before getUserInfo is called, and
                                    // stopLoading follows once that request has been sent.
                                    getUserInfo();
                                    GYManager.getInstance().stopLoading();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    ToastUtils.showShort(e.getMessage());
                                    GYManager.getInstance().stopLoading();
                                }
                            }
                            @Override
                            public void showProgressDialog() {
                            }

                            @Override
                            public void dismissProgressDialog() {
                            }

                            @Override
                            public void loginFailure() {
                                GYManager.getInstance().stopLoading();
                                geTuiLogin();
                            }
                        });
                    } else {
                        ToastUtils.showShort("手机号获取失败");
                        GYManager.getInstance().stopLoading();
                    }
                } else {
                    ToastUtils.showShort(o.getStatusMessage());
                    GYManager.getInstance().stopLoading();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
                GYManager.getInstance().stopLoading();
            }
        }, this, false, false));
    }

    /**
     * These AuthPageListener callbacks are left empty; among the listener's methods, only
     * onAuthActivityCreate does any work.
     */
    @Override
    public void onLoginButtonClick() {

    }

    @Override
    public void onAuthWebActivityCreate(Activity webAuthActivity) {

    }

    @Override
    public void onPrivacyCheckBoxClick(boolean checkBoxStatus) {

    }

    @Override
    public void onPrivacyClick(String name, String url) {
    }
    /**
     * Caches the same profile fields as the bind screen and also passes the user id to
     * StringUtil.bindAlias. This activity is not finished explicitly; the CLEAR_TASK flag clears
     * the existing task when MainActivity starts.
     */
    private void getUserInfo() {
        loginHelper.getUserInfo(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<UserInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<UserInfoEntity> result) {
                if (result.getStatus()) {
                    SPUtils.getInstance().put("userId", result.getData().getUserId());
                    SPUtils.getInstance().put("Phone", result.getData().getMobile());
                    SPUtils.getInstance().put("user_name", result.getData().getUserName());
                    SPUtils.getInstance().put("taobaoRelationId", result.getData().getTaobaoRelationId());
                    SPUtils.getInstance().put("pddPromstatus", result.getData().getPddPromstatus());
                    StringUtil.bindAlias(result.getData().getUserId());
                    com.hjq.toast.ToastUtils.show("登录成功");
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClass(GeTuiLoginActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    com.hjq.toast.ToastUtils.show(result.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                com.hjq.toast.ToastUtils.show(msg);
            }

        }, this));
    }

    /**
     * Sends a WeChat authorisation request with scope snsapi_userinfo, or shows a toast when
     * WeChat is not installed. The WeChat SDK delivers the authorisation result asynchronously,
     * outside this method.
     */
    private void loginToWeiXin(View toolbar) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        if (null != iwxapi && iwxapi.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            iwxapi.sendReq(req);
        } else {
            ToastUtils.showShort("您尚未安装微信");
        }
    }

    private void weChatLogin(String openId) {
        LoginUtils.getInstance().login(1, openId, "", new LoginUtils.LoginResultListener() {
            @Override
            public void loginResult(String result) {
                try {
                    new JSONObject(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void showProgressDialog() {

            }

            @Override
            public void dismissProgressDialog() {
                progressShowDialog.dismiss();
            }

            @Override
            public void loginFailure() {

            }
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_fullscreen;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
