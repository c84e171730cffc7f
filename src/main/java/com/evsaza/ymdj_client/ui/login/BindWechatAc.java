/*
 * Binds a phone number to the WeChat account given by the openId extra, then signs in with that
 * openId. The user first requests a verification code: sendCode asks the server and, on success,
 * starts a 60-second countdown on the get-code button through handlerMess and runnableMess.
 * Submitting the phone and code calls bindWechat; on success LoginUtils logs in with type 2, the
 * returned token is saved, and getUserInfo caches profile fields in SPUtils and restarts
 * MainActivity in a fresh task. Every server error or non-success status ends in a toast.
 */
package com.evsaza.ymdj_client.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.evsaza.R;
import com.evsaza.databinding.ActivityWeChatBindPhoneBinding;
import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.entity.UserInfoEntity;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.LoginHelper;
import com.evsaza.ymdj_client.utils.LoginUtils;
import com.hjq.toast.ToastUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BindWechatAc extends BaseActivity<ActivityWeChatBindPhoneBinding, BaseViewModel> {
    private LoginHelper loginHelper;
    private String openId;
    /**
     * Seconds left on the countdown. The runnable decrements before it displays, so the first tick
     * shows 59, and it resets this to 60 when it reaches 0.
     */
    private int times = 60;
    Handler handlerMess = new Handler();
    /**
     * Each run shows the remaining seconds and reposts itself 1000 ms later while times is
     * nonzero. For example, the tick that takes times from 1 to 0 re-enables the button and
     * restores the get-code label instead of reposting.
     */
    Runnable runnableMess = new Runnable() {

        @Override
        public void run() {
            times--;
            binding.tvGetCode.setEnabled(false);
            binding.tvGetCode.setText(times + "秒");
            if (times != 0) {
                handlerMess.postDelayed(this, 1000);
            } else {
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setText("获取验证码");
                times = 60;
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_we_chat_bind_phone;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onDestroy() {
        // Removing the pending tick stops the runnable from touching binding after the activity is
        // destroyed.
        handlerMess.removeCallbacks(runnableMess);
        super.onDestroy();
    }

    @Override
    public void initData() {
        loginHelper = new LoginHelper();
        binding.include.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        if (getIntent() != null) {
            // openId stays null when the extra is absent, and null is then passed on to bindWechat
            // and to the login call.
            openId = getIntent().getStringExtra("openId");
        }
        // While the countdown runs the button is disabled, and Android delivers no clicks to a
        // disabled view, so a second code cannot be requested until the countdown finishes.
        binding.tvGetCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                ToastUtils.show("请输入手机号");
                return;
            } else {
                sendCode(binding.etPhone.getText().toString());
            }
        });
        binding.btnNext.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etPhone.getText().toString())) {
                ToastUtils.show("请输入手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.etYzm.getText().toString())) {
                ToastUtils.show("请输入验证码");
                return;
            }
            bindWechat(binding.etPhone.getText().toString(), openId, binding.etYzm.getText().toString());
        });
    }
    private void bindWechat(String mobile, String openid, String code) {
        loginHelper.bindWechat(mobile, openid, code, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean o) {
                if (o.getStatus()) {
                    ToastUtils.show("绑定成功");
                    // A successful bind does not sign the user in by itself. A second call logs in
                    // with the openId, and its result string must be JSON holding a token.
                    LoginUtils.getInstance().login(2, openid, null, new LoginUtils.LoginResultListener() {
                        @Override
                        public void loginResult(String result) {
                            KLog.e(result);
                            try {
                                // Non-JSON results, or results without a token field, land in the
                                // catch and show the login-failed toast, so getUserInfo is not
                                // reached.
                                JSONObject js =new JSONObject(result);
                                SPUtils.getInstance().put("token", js.getString("token"));
                                SPUtils.getInstance().put("expireDate", js.getString("token"));
                                getUserInfo();
                            } catch (JSONException e) {
                                e.printStackTrace();
                                ToastUtils.show("登录失败");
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

                        }
                    });
                } else ToastUtils.show(o.getStatusMessage());
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }
        }, this));
    }

    /**
     * This is called only after the token has been saved. On success, five profile fields go to
     * the default SPUtils store. MainActivity then starts with NEW_TASK and CLEAR_TASK, which
     * empties the back stack so that Back does not return to this screen.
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
                    ToastUtils.show("登录成功");
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClass(BindWechatAc.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.show(result.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }

        }, this));
    }
    /**
     * 发送验证码
     */
    private void sendCode(String mobile) {
        loginHelper.sendCode(mobile, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean result) {
                if (result.getStatus()) {
                    // The countdown starts only after the server confirms the send. post runs the
                    // first tick on the next turn of the main looper rather than after a delay.
                    handlerMess.post(runnableMess);
                    ToastUtils.show("验证码发送成功");
                } else ToastUtils.show(result.getStatusMessage());
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.show(msg);
            }

        }, this));
    }
}
