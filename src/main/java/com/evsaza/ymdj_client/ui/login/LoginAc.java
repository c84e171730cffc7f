/*
 * Login screen with three routes to a session: phone number plus SMS code, WeChat authorization,
 * and a one-key route handed off to GeTuiLoginActivity. The phone and WeChat routes both end in a
 * LoginUtils.login callback that saves the token from the JSON reply and then calls getUserInfo.
 * getUserInfo caches profile fields in SPUtils and opens MainActivity in a cleared task. WeChat
 * authorization codes arrive as an EventBus WxLoginEvent, so initData must register the activity
 * and onDestroy unregisters it. A Handler-driven countdown uses the shared times field to lock the
 * get-code button for about a minute after a code is sent.
 */
package com.evsaza.ymdj_client.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.evsaza.R;
import com.evsaza.databinding.AcLoginBinding;
import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.entity.BindWechatEntity;
import com.evsaza.ymdj_client.entity.UserInfoEntity;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.WxLoginEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.EasyWebActivity;
import com.evsaza.ymdj_client.ui.api.helper.LoginHelper;
import com.evsaza.ymdj_client.utils.LoginUtils;
import com.evsaza.ymdj_client.utils.StringUtil;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginAc extends BaseActivity<AcLoginBinding, BaseViewModel> {

    private LoginHelper loginHelper;
    /**
     * Seconds left on the resend countdown; runnableMess decrements it and puts it back to 60 when
     * it reaches zero, so every new countdown starts from the full value.
     */
    private int times = 60;
    Handler handlerMess = new Handler();
    /**
     * Each run is one tick: it decrements first, so the first label reads 59, then it reposts
     * itself one second later. On the 60th run times reaches 0, the button is re-enabled with its
     * original text and the counter resets, about 59 seconds after the first post.
     */
    Runnable runnableMess = new Runnable() {
        @Override
        public void run() {
            times--;
            binding.tvGetCode.setEnabled(false);
            binding.tvGetCode.setText(times + "秒后可重试");
            if (times == 0) {
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setText("获取验证码");
                times = 60;
            } else {
                handlerMess.postDelayed(this, 1000);
            }
        }
    };
    private int incomeType; // defaults to 5, which shows the phone login form

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending tick so the runnable does not touch binding after the activity is
        // destroyed.
        handlerMess.removeCallbacks(runnableMess);
        // Mirrors the registration made in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_login;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // Registration is what lets onEvent receive WxLoginEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        binding.include.toolbar.setNavigationOnClickListener(view -> finish());

        // Any income_type other than 5 hides the phone login block, leaving only the WeChat and
        // one-key routes.
        if (getIntent() != null) {
            incomeType = getIntent().getIntExtra("income_type", 5);
            if (incomeType == 5) {
                binding.llPhoneLogin.setVisibility(View.VISIBLE);
            } else {
                binding.llPhoneLogin.setVisibility(View.GONE);
            }
        }

        loginHelper = new LoginHelper();
        // Only checks that the field is not empty before asking the server to send a code.
        binding.tvGetCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                ToastUtils.show("请输入手机号");
            } else {
                sendCode(binding.etPhone.getText().toString());
            }
        });
        // Both policy links open the same in-app web activity, passing the page address and title
        // as extras.
        binding.tvPrivacyPolicy.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("url", "https://legal.example/privacy.html");
            intent.putExtra("title", "隐私政策");
            intent.setClass(LoginAc.this, EasyWebActivity.class);
            startActivity(intent);
        });
        binding.tvUserAgreement.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("url", "https://legal.example/user-agreement.html");
            intent.putExtra("title", "用户协议");
            intent.setClass(LoginAc.this, EasyWebActivity.class);
            startActivity(intent);
        });
        // Re-checks both fields even though the watchers below keep the button disabled while
        // either is empty, and additionally requires the agreement checkbox.
        binding.rlLogin.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (TextUtils.isEmpty(binding.etGetCode.getText().toString())) {
                ToastUtils.show("请输入验证码");
                return;
            }

            if (!binding.cbReason.isChecked()) {
                ToastUtils.show("请勾选用户协议和隐私政策");
                return;
            }
            // Type 1 sends the trimmed phone number and code; the WeChat path calls the same
            // method with type 2 and an openid.
            LoginUtils.getInstance().login(1, binding.etPhone.getText().toString().trim(),
                    binding.etGetCode.getText().toString().trim(), new LoginUtils.LoginResultListener() {
                        @Override
                        public void showProgressDialog() {

                        }

                        @Override
                        public void dismissProgressDialog() {

                        }

                        @Override
                        public void loginResult(String loginResult) {

                            KLog.e(loginResult);
                            try {
                                // A reply that is not JSON or lacks token lands in the catch, so
                                // getUserInfo is never reached and the screen stays as it is.
                                JSONObject object = new JSONObject(loginResult);
                                SPUtils.getInstance().put("token", object.getString("token"));
                                SPUtils.getInstance().put("expireDate", object.getString("token"));
                                getUserInfo();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void loginFailure() {

                        }
                    });
        });
        // WeChat authorization also requires the agreement checkbox to be ticked.
        binding.ivWxLogin.setOnClickListener(v -> {
            if (binding.cbReason.isChecked()) {
                regToWx();
            } else {
                ToastUtils.show("请勾选用户协议和隐私政策");
            }
        });

        binding.ivOneKey.setOnClickListener(v -> {
            // If a still-valid pre-login result exists, the loading dialog closes and eLogin(1)
            // runs at once; otherwise ePreLogin runs first and eLogin(1) follows only on its
            // success.
            showLoadingDialog();
            if (GYManager.getInstance().isPreLoginResultValid()) {
                hideLoadingDialog();
                eLogin(1);
            } else {
                GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
                    @Override
                    public void onSuccess(GYResponse gyResponse) {
                        hideLoadingDialog();
                        eLogin(1);
                    }

                    @Override
                    public void onFailed(GYResponse gyResponse) {
                        // On failure the dialog closes with no message, leaving the user on this
                        // screen.
                        hideLoadingDialog();

                    }
                });
            }
        });

        // The button starts disabled; the two watchers below enable it only while both phone and
        // code fields are non-empty, each checking its own new text plus the other field.
        binding.rlLogin.setBackgroundResource(R.drawable.default_btn_un);
        binding.rlLogin.setEnabled(false);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(binding.etGetCode.getText().toString())) {
                    binding.rlLogin.setBackgroundResource(R.drawable.default_btn);
                    binding.rlLogin.setEnabled(true);
                } else {
                    binding.rlLogin.setBackgroundResource(R.drawable.default_btn_un);
                    binding.rlLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etGetCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                    binding.rlLogin.setBackgroundResource(R.drawable.default_btn);
                    binding.rlLogin.setEnabled(true);
                } else {
                    binding.rlLogin.setBackgroundResource(R.drawable.default_btn_un);
                    binding.rlLogin.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Picks GeTuiLoginActivity for type 1 and this same activity for any other type, forwarding
     * type as income_type so the target can choose its layout; with type 5, for example, a new
     * LoginAc would show the phone form.
     */
    final void eLogin(int type) {
        Class targetClass;
        if (type != 1) {
            targetClass = LoginAc.class;
        } else {
            targetClass = GeTuiLoginActivity.class;
        }
        Intent intent = new Intent(this, targetClass);
        intent.putExtra("income_type", type);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // Called when a WxLoginEvent is posted
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WxLoginEvent event) {
        // Only events of type 777 are handled. The stored code is compared first so the same
        // authorization code delivered again does not trigger a second isBindWechat request; the
        // new code is saved afterwards either way.
        if (event.getType() == 777) {
            KLog.e(event.getCode());
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("code")) || !SPUtils.getInstance().getString("code").equals(event.getCode())) {
                isBindWechat(event.getCode());
            }
            SPUtils.getInstance().put("code", event.getCode());
        }
    }

    /**
     * Registers the app with the WeChat API and, when the WeChat client is installed, sends an
     * authorization request for the user-info scope; otherwise it shows a not-installed toast.
     */
    private void regToWx() {
        IWXAPI wxapi;
        // 通过WXAPIFactory工厂，获取IWXAPI的示例
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        //判断是否安装了微信客户端
        if (wxapi != null && wxapi.isWXAppInstalled()) {
            final SendAuth.Req req = new SendAuth.Req();
            //应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
            req.scope = "snsapi_userinfo";
            //用于保持请求和回调的状态，授权请求或原样带回
            req.state = "wechat_sdk_demo_test";
            wxapi.sendReq(req);
        } else {
            Toast.makeText(LoginAc.this, "您尚未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after a login callback has stored the token. On success it caches the user id, mobile,
     * relation, promotion status and user name in SPUtils, passes the user id to
     * StringUtil.bindAlias, and starts MainActivity with NEW_TASK and CLEAR_TASK so this screen
     * and everything below it leave the back stack.
     */
    final void getUserInfo() {
        loginHelper.getUserInfo(new RetrofitSubscriber<ResultObBean<UserInfoEntity>>(new RetrofitInterface<ResultObBean<UserInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<UserInfoEntity> t) {
                if (t.getStatus()) {

                    SPUtils.getInstance().put("userId", t.getData().getUserId());
                    SPUtils.getInstance().put("Phone", t.getData().getMobile());
                    SPUtils.getInstance().put("taobaoRelationId", t.getData().getTaobaoRelationId());
                    SPUtils.getInstance().put("pddPromstatus", t.getData().getPddPromstatus());
                    SPUtils.getInstance().put("user_name", t.getData().getUserName());
                    StringUtil.bindAlias(t.getData().getUserId());
                    ToastUtils.show("登录成功");
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClass(LoginAc.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    // A false status shows the server's message and leaves the user here.
                    ToastUtils.show(t.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }

    /**
     * Exchanges the WeChat authorization code for the account's binding state. An unbound openid
     * goes to BindWechatAc to be attached to an account; a bound one logs in with type 2, the
     * openid and no code, then follows the same token-and-profile path as the phone login.
     */
    private void isBindWechat(String code) {
        loginHelper.isBindWechat(code, new RetrofitSubscriber<ResultObBean<BindWechatEntity>>(new RetrofitInterface<ResultObBean<BindWechatEntity>>() {
            @Override
            public void onNext(ResultObBean<BindWechatEntity> t) {
                if (t.getStatus()) {
                    if (!t.getData().isBlinded()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("openId", t.getData().getOpenid());
                        startActivity(BindWechatAc.class, bundle);
                    } else {
                        LoginUtils.getInstance().login(2, t.getData().getOpenid(), null, new LoginUtils.LoginResultListener() {
                            @Override
                            public void showProgressDialog() {

                            }

                            @Override
                            public void dismissProgressDialog() {

                            }

                            @Override
                            public void loginResult(String loginResult) {
                                KLog.e(loginResult);
                                try {
                                    JSONObject object = new JSONObject(loginResult);
                                    SPUtils.getInstance().put("token", object.getString("token"));
                                    SPUtils.getInstance().put("expireDate", object.getString("token"));
                                    getUserInfo();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void loginFailure() {

                            }
                        });
                    }
                } else {
                    ToastUtils.show(t.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this,false,true));
    }


    /**
     * Starts the resend countdown only when the server reports the code as sent; a failed request
     * keeps the button enabled for another try.
     */
    private void sendCode(String phone) {
        loginHelper.sendCode(phone, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean t) {
                if (t.getStatus()) {
                    handlerMess.post(runnableMess);
                    ToastUtils.show("验证码发送成功");
                } else {
                    ToastUtils.show(t.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }
}
