/*
 * Wraps the login and account endpoints of LoginService so callers supply only arguments and a
 * RetrofitSubscriber. Each method builds a service for Constant.BASE_URL through getServiceOutHead
 * and attaches a header from ParamsUtil.getBaseHeaderWithToken. It then hands the call to
 * RetrofitAPI.toSubscribe, which delivers the result to the subscriber. Calls that run before
 * login (public key, key encryption, SMS code and login) send an empty token, and registerUser
 * sends no header. The rest read the "token" saved in SPUtils at call time.
 */
package com.evsaza.ymdj_client.ui.api.helper;

import com.evsaza.ymdj_client.entity.BindWechatEntity;
import com.evsaza.ymdj_client.entity.ParamsUtil;
import com.evsaza.ymdj_client.entity.PersonalDataEntity;
import com.evsaza.ymdj_client.entity.UserInfoEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.RetrofitAPI;
import com.evsaza.ymdj_client.ui.api.service.LoginService;
import com.evsaza.ymdj_client.ui.base.Constant;

import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.RequestBody;

public class LoginHelper {

    /**
     * Creates a fresh service on every request; nothing is cached in this helper.
     */
    private LoginService getServiceOutHead(String baseUrl) {
        return (LoginService) RetrofitAPI.createOutHead(baseUrl, LoginService.class);
    }

    /**
     * 获取公钥
     *
     * @param subscriber
     */
    public void getPublicKey(RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getPublicKey(ParamsUtil.getBaseHeaderWithToken("")), subscriber);
    }

    /**
     * 密钥加密
     *
     * @param subscriber
     */
    public void getEncryptKey(String publicKey, String password, RetrofitSubscriber<ResultObBean> subscriber) {
        // The caller needs the public key first, for example from getPublicKey.
        // ParamsUtil.getEncryptKey receives the password first and the public key second, the
        // reverse of this method's parameter order.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getEncryptKey(ParamsUtil.getBaseHeaderWithToken(""), ParamsUtil.getEncryptKey(password, publicKey)), subscriber);
    }

    /**
     * 发送短信验证码
     *
     * @param mobile
     * @param subscriber
     */
    public void sendCode(String mobile, RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).sendCode(ParamsUtil.getBaseHeaderWithToken(""), ParamsUtil.smsCodeBody(mobile)), subscriber);
    }

    /**
     * 用户注册
     *
     * @param mobile
     * @param smseCode
     * @param subscriber
     */
    public void registerUser(String mobile, String smseCode, RetrofitSubscriber<ResultObBean> subscriber) {
        // Unlike the other calls, no header map is passed here, only the body from
        // ParamsUtil.registerUser.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).registerUser(ParamsUtil.registerUser(mobile, smseCode)), subscriber);
    }

    /**
     * 新登录
     *
     * @param subscriber
     * @param body
     */
    public void newLogin(RetrofitSubscriber<ResultObBean> subscriber, RequestBody body) {
        // The caller builds the login body; this method only adds the empty-token header.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).login(ParamsUtil.getBaseHeaderWithToken(""), body), subscriber);
    }

    /**
     * 获取用户信息
     *
     * @param subscriber
     */
    public void getUserInfo(RetrofitSubscriber<ResultObBean<UserInfoEntity>> subscriber) {
        // The token is read from SPUtils on each call, so a token saved after login is used
        // without recreating the helper.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getUserInfo(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token"))), subscriber);
    }

    /**
     * 查询是否绑定微信
     *
     * @param openId
     * @param subscriber
     */
    public void isBindWechat(String openId, RetrofitSubscriber<ResultObBean<BindWechatEntity>> subscriber) {
        // openId goes to the service as its own argument rather than inside a ParamsUtil body.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).isBindWechat(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), openId), subscriber);
    }

    /**
     * 绑定微信
     *
     * @param openId
     * @param nickName
     * @param headImg
     * @param subscriber
     */
    public void bindWechat(String openId, String nickName, String headImg, RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).bindWechat(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), ParamsUtil.bindWechat(openId, nickName, headImg)), subscriber);
    }

    /**
     * 解密获取手机号码
     */
    public void getMobile(String encryptedData, String iv, RetrofitSubscriber<ResultObBean> subscriber) {
        // The encrypted payload and its iv are packed into one body by ParamsUtil.getMobile.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getMobile(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), ParamsUtil.getMobile(encryptedData, iv)), subscriber);
    }


    /**
     * deviceId is passed as its own argument alongside the token header.
     */
    public void getDeviceAuthStatus(String deviceId, RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getDeviceAuthStatus(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), deviceId), subscriber);
    }

    /**
     * hotKey, personalData and logout send only the token header, with no body.
     */
    public void hotKey(RetrofitSubscriber<ResultListBean<String>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).hotKey(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token"))), subscriber);
    }

    public void personalData(RetrofitSubscriber<ResultObBean<PersonalDataEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).personalData(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token"))), subscriber);
    }

    public void logout(RetrofitSubscriber<ResultObBean> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).logout(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token"))), subscriber);
    }

}
