/*
 * Receives WeChat SDK callbacks delivered to this activity and turns them into login or
 * account-binding steps. onCreate builds the API handle and passes the launching intent to it, and
 * the SDK then calls onResp. A successful authorization code goes to isBindWechat, which either
 * opens BindWechatAc with the returned openId or logs in automatically. Auto-login saves the
 * token, then getUserInfo caches profile fields in SPUtils and restarts MainActivity. A successful
 * type 19 response triggers queryPddMemberAuthority, which may store pddPromstatus. Every onResp
 * branch finishes the activity at once, so the network replies arrive after finish() has already
 * been called.
 */
package uni.UNI8BF038B.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.entity.BindWechatEntity;
import com.evsaza.ymdj_client.entity.UserInfoEntity;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.LoginHelper;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.login.BindWechatAc;
import com.evsaza.ymdj_client.utils.CustomTipsDialog;
import com.evsaza.ymdj_client.utils.LoginUtils;
import com.evsaza.ymdj_client.utils.StringUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI iwxapi;
    private CustomTipsDialog progressShowDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handle is created per instance, and the true argument turns on the SDK's signature
        // check, unlike the payment activity, which passes false.
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true); // 应用注册
        // The SDK reads the WeChat result out of the launching intent, so without this call onResp
        // is never invoked.
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests started by WeChat are ignored; only responses are acted on.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
     */
    @Override
    public void onResp(BaseResp resp) {

        // Type 1 is treated as an authorization response, which is why the success case can cast
        // to SendAuth.Resp; unlisted error codes just close.
        if (resp.getType() == 1) {
            switch (resp.errCode) {
                case -4:
                    ToastUtils.show("授权失败");
                    finish();
                    break;
                case -2:
                    ToastUtils.show("授权取消");
                    finish();
                    break;
                case 0:
                    SendAuth.Resp resp1 = (SendAuth.Resp) resp;
                    String code = resp1.code;
                    // The bind check runs only when nothing is saved under "code" or the saved
                    // code differs, so the same response delivered twice does not trigger a second
                    // check; for example, a saved "a1" and an incoming "a1" skips the request.
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("code")) || !SPUtils.getInstance().getString("code").equals(code))
                        isBindWechat(code);
                    // Saved after the comparison so that the check above sees the previous code,
                    // not this one.
                    SPUtils.getInstance().put("code", code);
                    finish();
                    break;
                default:
                    finish();
                    break;
            }
        } else if (resp.getType() == 19) {
            // Only a success starts the query; any other error code just closes.
            if (resp.errCode == 0) {
                KLog.e("小程序返回成功");
                queryPddMemberAuthority();
            }
            finish();
        } else {
            finish();
        }
    }

    //获取拼多多的推广位是否可用
    private void queryPddMemberAuthority() {
        new OrderHelper().queryPddMemberAuthority(new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {

            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.getStatus()) {
                    // resultValue must be a numeric string for Integer.valueOf to parse it. Only a
                    // value of 1 is written, so a 0 leaves any earlier pddPromstatus unchanged.
                    int value = Integer.valueOf(resultObBean.getResultValue());
                    if (value == 1) {
                        SPUtils.getInstance().put("pddPromstatus", value);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                com.blankj.utilcode.util.ToastUtils.showShort(message);
            }

        }, this, false, false));
    }

    /**
     * 检查绑定微信的状态
     */
    private void isBindWechat(String code) {
        new LoginHelper().isBindWechat(code, new RetrofitSubscriber<ResultObBean<BindWechatEntity>>(new RetrofitInterface<ResultObBean<BindWechatEntity>>() {
            @Override
            public void onNext(ResultObBean<BindWechatEntity> result) {
                if (result.getStatus()) {
                    // When the account is not yet linked, the server's openId is forwarded so that
                    // BindWechatAc can bind it; otherwise the same openId is passed to login with
                    // type 2.
                    if (!result.getData().isBlinded()) {
                        //跳转绑定账户界面
                        Intent intent = new Intent();
                        intent.putExtra("openId", result.getData().getOpenid());
                        intent.setClass(WXEntryActivity.this, BindWechatAc.class);
                        startActivity(intent);
                    } else {
                        //自动登录
                        LoginUtils.getInstance().login(2, result.getData().getOpenid(), null, new LoginUtils.LoginResultListener() {
                            @Override
                            public void showProgressDialog() {
                            }

                            @Override
                            public void loginResult(String result) {
                                KLog.e(result);
                                try {
                                    // loginResult is expected to be a JSON object with a token
                                    // field. A parse failure is only printed, so no user info is
                                    // fetched and no navigation happens.
                                    JSONObject jsonObject = new JSONObject(result);
                                    SPUtils.getInstance().put("token", jsonObject.getString("token"));
                                    SPUtils.getInstance().put("expireDate", jsonObject.getString("token"));
                                    // User info is requested only after the token has been
                                    // persisted.
                                    getUserInfo();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void dismissProgressDialog() {
                            }

                            @Override
                            public void loginFailure() {
                            }
                        });
                    }
                } else {
                    // A false status from the bind check only shows the server message; neither
                    // binding nor login starts.
                    ToastUtils.show(result.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, this, false, true));

    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        new LoginHelper().getUserInfo(new RetrofitSubscriber<ResultObBean<UserInfoEntity>>(new RetrofitInterface<ResultObBean<UserInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<UserInfoEntity> result) {
                if (result.getStatus()) {
                    // These are the cached profile fields, and the pddPromstatus written here
                    // overwrites any value stored by queryPddMemberAuthority.
                    SPUtils.getInstance().put("userId", result.getData().getUserId());
                    SPUtils.getInstance().put("Phone", result.getData().getMobile());
                    SPUtils.getInstance().put("user_name", result.getData().getUserName());
                    SPUtils.getInstance().put("taobaoRelationId", result.getData().getTaobaoRelationId());
                    SPUtils.getInstance().put("pddPromstatus", result.getData().getPddPromstatus());
                    StringUtil.bindAlias(result.getData().getUserId());
                    ToastUtils.show("登录成功");
                    Intent intent = new Intent();
                    // NEW_TASK together with CLEAR_TASK removes every activity already in the
                    // task, so MainActivity starts as the root and Back does not return to the
                    // login screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClass(WXEntryActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.show(result.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, this));
    }
}
