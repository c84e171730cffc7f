/*
 * Drives the login screens end to end through AppDriver and the backend's record of requests. Most
 * tests reach LoginAc as a guest from the mine tab; the WeChat tests instead start the callback
 * activity with a packed SendAuth response. Each test taps or types by view id and then checks
 * several outcomes: the requests received and their bodies, the latest toast, the token and phone
 * kept in SPUtils, and which activity opened next.
 */
package com.evsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.ui.SplashAc;
import com.evsaza.ymdj_client.ui.login.BindWechatAc;
import com.evsaza.ymdj_client.ui.login.GeTuiLoginActivity;
import com.evsaza.ymdj_client.ui.login.LoginAc;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.goldze.mvvmhabit.utils.SPUtils;
import uni.UNI8BF038B.wxapi.WXEntryActivity;

/** Login jobs: SMS code over the encrypted exchange, one-key fallback, WeChat login and binding. */
public class LoginTest extends AppTest {
    /**
     * The mine tab shows this number masked as 138****0002, keeping the first three and last four
     * digits.
     */
    private static final String MOBILE = "13800000002";

    /** A guest's tap on the mine tab: one-key pre-login fails here, so the app opens LoginAc. */
    private Activity loginFromMineTab() {
        // SplashAc hands over to the main screen, so the first follow returns it and the second
        // returns the screen the tab tap opened.
        app.start(SplashAc.class);
        app.follow();
        app.click("我的");
        return app.follow();
    }

    /**
     * Clicks by view id rather than by text, which suits icon-only views, then idles the app so
     * the click's effects are in place before the caller checks them.
     */
    private void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        app.idle();
    }

    /**
     * The tests treat an empty token as signed out and a non-empty one as signed in.
     */
    private static String token() {
        return SPUtils.getInstance().getString("token");
    }

    /** An auth result as WeChat hands it to the app's callback activity. */
    private static Intent weChatAuthResult(String code, int errCode) {
        // An errCode of 0 is success; the tests also pass -4 and -2 with a null code to reach the
        // denied and cancelled paths.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // The same content, SDK version and package are passed to the SDK's checksum helper below,
        // so these values must stay in step with the extras they are checked against.
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, pkg));
    }

    @Test
    public void smsLoginFromMineTabLogsIn() {
        Activity login = loginFromMineTab();
        app.type(login, R.id.et_phone, MOBILE);
        expect("user-service/validationCode/send", () -> tap(login, R.id.tv_get_code));
        // The send request's JSON body must carry the typed number in its mobile field.
        assertEquals(MOBILE, app.backend.received("user-service/validationCode/send").get(0).json().get("mobile").getAsString());
        // The code the backend issued for this number is typed back, so the test does not depend
        // on its value.
        app.type(login, R.id.et_get_code, app.backend.smsCode(MOBILE));
        // The agreement box has to be ticked before login is accepted, as smsLoginRefusesBadInput
        // shows.
        tap(login, R.id.cb_reason);
        expect("ymdj-user-service/ymdjUser/getUserInfo", () -> tap(login, R.id.rl_login));
        // Both the key exchange and the appLogin post must have reached the backend.
        assertFalse(app.backend.received("user-service/encrypt/encryptKey").isEmpty());
        assertFalse(app.backend.received("user-service/login/appLogin").isEmpty());
        assertFalse(token().isEmpty());
        assertEquals(MOBILE, SPUtils.getInstance().getString("Phone"));
        assertEquals(MainActivity.class, app.follow().getClass());
        expect("ymdj-user-service/ymdjUser/getUserInfo", () -> app.click("我的"));
        // The screen dump is the failure message, so a missing masked phone shows what the tab did
        // display.
        assertTrue(app.screen(), app.texts().contains("138****0002"));
    }

    @Test
    public void smsLoginRefusesBadInput() {
        Activity login = loginFromMineTab();
        tap(login, R.id.tv_get_code);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A five-digit number still goes through the send path's expect, and the step ends with
        // the invalid-number toast.
        app.type(login, R.id.et_phone, "12345");
        expect("user-service/validationCode/send", () -> tap(login, R.id.tv_get_code));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        app.type(login, R.id.et_phone, MOBILE);
        expect("user-service/validationCode/send", () -> tap(login, R.id.tv_get_code));
        // Picks a code sure to differ from the issued one: 000000 is used unless it is the real
        // code, in which case 111111 is used.
        app.type(login, R.id.et_get_code, "000000".equals(app.backend.smsCode(MOBILE)) ? "111111" : "000000");
        // With the agreement unticked, the login tap stops at the agreement toast.
        tap(login, R.id.rl_login);
        assertEquals("请勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.cb_reason);
        // After ticking, appLogin is posted and the wrong code comes back as the code-error toast;
        // no token is stored and no screen opens.
        expect("user-service/login/appLogin", () -> tap(login, R.id.rl_login));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(token().isEmpty());
        assertNull(app.follow());
    }

    @Test
    public void oneKeyLoginFallsBackToSmsLogin() {
        Activity login = loginFromMineTab();
        // Reached from the tab, LoginAc hides ll_phone_login and shows the phone field; reached
        // from the one-key screen, it shows ll_phone_login.
        assertEquals(View.GONE, login.findViewById(R.id.ll_phone_login).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_phone).getVisibility());

        // Started through its own start helper, since the tab leads to LoginAc here.
        GeTuiLoginActivity.start(login);
        Activity oneKey = app.follow();
        assertEquals(GeTuiLoginActivity.class, oneKey.getClass());
        app.click("验证码登录");
        Activity sms = app.follow();
        assertEquals(LoginAc.class, sms.getClass());
        assertEquals(View.VISIBLE, sms.findViewById(R.id.ll_phone_login).getVisibility());
        tap(sms, R.id.iv_one_key);
        assertNull(app.follow());
    }

    @Test
    public void weChatLoginWithoutWeChatInstalled() {
        Activity login = loginFromMineTab();
        // The agreement is checked before WeChat availability: the first tap gives the agreement
        // toast, and after ticking the second gives the not-installed toast.
        tap(login, R.id.iv_wx_login);
        assertEquals("请勾选用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.cb_reason);
        tap(login, R.id.iv_wx_login);
        assertEquals("您尚未安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(app.follow());
    }

    @Test
    public void weChatAuthResultBindsPhoneOnceThenLogsInDirectly() {
        // Code c1 goes to isBindWechat as a query parameter; since the account is not yet bound,
        // BindWechatAc opens next.
        expect("ymdj-user-service/ymdjUser/isBindWechat", () -> app.start(WXEntryActivity.class, weChatAuthResult("c1", 0)));
        assertEquals("c1", app.backend.received("ymdj-user-service/ymdjUser/isBindWechat").get(0).query.get("code"));
        Activity bind = app.follow();
        assertEquals(BindWechatAc.class, bind.getClass());
        app.type(bind, R.id.et_phone, MOBILE);
        expect("user-service/validationCode/send", () -> tap(bind, R.id.tv_get_code));
        // A wrong code is tried first, so bindWechat is posted twice and the accepted request is
        // at index 1.
        app.type(bind, R.id.et_yzm, "x");
        expect("ymdj-user-service/ymdjUser/bindWechat", () -> tap(bind, R.id.btn_next));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        app.type(bind, R.id.et_yzm, app.backend.smsCode(MOBILE));
        expect("ymdj-user-service/ymdjUser/getUserInfo", () -> tap(bind, R.id.btn_next));
        // For auth code c1 the accepted bind request carries wx_c1 as its openid.
        assertEquals("wx_c1", app.backend.received("ymdj-user-service/ymdjUser/bindWechat").get(1).json().get("openid").getAsString());
        String first = token();
        assertFalse(first.isEmpty());
        assertEquals(MOBILE, SPUtils.getInstance().getString("Phone"));
        assertEquals(MainActivity.class, app.follow().getClass());

        // Clearing preferences signs the user out, so the same auth code now logs in from scratch;
        // the account is bound, so it goes straight to MainActivity with a different token.
        SPUtils.getInstance().clear();
        expect("ymdj-user-service/ymdjUser/getUserInfo", () -> app.start(WXEntryActivity.class, weChatAuthResult("c1", 0)));
        assertEquals(MainActivity.class, app.follow().getClass());
        assertNotEquals(first, token());
        assertEquals(MOBILE, SPUtils.getInstance().getString("Phone"));
    }

    @Test
    public void weChatAuthDeniedOrCancelledAsksNothing() {
        // With a null code, -4 gives the denied toast and -2 the cancelled toast; neither asks
        // isBindWechat or opens a screen.
        app.start(WXEntryActivity.class, weChatAuthResult(null, -4));
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        app.start(WXEntryActivity.class, weChatAuthResult(null, -2));
        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
        assertTrue(app.backend.received("ymdj-user-service/ymdjUser/isBindWechat").isEmpty());
        assertNull(app.follow());
    }
}
