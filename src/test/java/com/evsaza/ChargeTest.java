/*
 * Tests the mobile top-up flow: opening the charge tab, phone checks, the stored number history,
 * and the order list with paging, pay again, copy, and cancel. They also cover pay results
 * delivered back through WXPayEntryActivity. Requests the app sends are read back from the backend
 * as JSON. Setup state such as a bound community or existing orders is posted straight to the
 * backend over HTTP. The Alipay path is checked to end with the toast 支付取消 and the screen still
 * open.
 */
package com.evsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.ui.charge.ChargeAc;
import com.evsaza.ui.charge.ChargeOrderListAc;
import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.ui.person_center.PaymentSuccessfulAc;
import com.evsaza.ymdj_client.ui.webview.WebViewAc;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import uni.UNI8BF038B.wxapi.WXPayEntryActivity;

public class ChargeTest extends AppTest {
    private static final String MOBILE = "13800000011";
    /**
     * Backend paths for order submission and payment, whose recorded request bodies several tests
     * read.
     */
    private static final String SUBMIT = "ymdj-app-service/mobileRecharge/orderSubmit";
    private static final String PAY = "ymdj-app-service/mobileRecharge/rechargeOrderPay";

    /** Opens the charge tab from MainActivity; bound: the user's community is bound first (the stand-in then prices at 98%). */
    private ChargeAc openChargeTab(boolean bound) {
        String token = logIn(MOBILE);
        // The binding is posted with the user's token before MainActivity starts, so the charge
        // screen already sees a bound community.
        if (bound) post("ymdj-app-service/user/bindCommunity", token, "{\"communityId\":\"C33001\",\"address\":\"1幢101\"}");
        app.start(MainActivity.class);
        app.click("充值");
        return (ChargeAc) app.follow();
    }

    @Test
    public void topUpFromChargeTabSubmitsAndPaysWithAlipay() {
        ChargeAc charge = openChargeTab(true);
        assertTrue(app.screen(), app.texts().contains("免设备小区用户充值话费98折，绑定设备用户充值话费95折"));
        app.click("确认");
        // The preselected 30 at 98% gives 30 × 0.98 = 29.4, a saving of 0.6.
        assertTrue(app.screen(), app.texts().containsAll(List.of("¥ 29.4", "已优惠0.6元")));
        app.type(charge, R.id.et_mobile, "13812345678");
        // The field groups digits 3-4-4 with spaces, and the cursor ends at 13, after 11 digits
        // and 2 spaces.
        assertEquals("138 1234 5678", ((TextView) charge.findViewById(R.id.et_mobile)).getText().toString());
        assertEquals(13, ((TextView) charge.findViewById(R.id.et_mobile)).getSelectionStart());
        app.click("50元");
        // The 50 option at 98% gives 50 × 0.98 = 49.
        assertTrue(app.screen(), app.texts().contains("¥ 49"));
        app.click("立即充值");
        app.click("确认支付");

        JsonObject submit = app.backend.received(SUBMIT).get(0).json();
        assertEquals("13812345678", submit.get("mobile").getAsString());
        assertEquals("CZ50", submit.get("productId").getAsString());
        JsonObject pay = app.backend.received(PAY).get(0).json();
        assertTrue(pay.get("orderId").getAsString().startsWith("CZ"));
        // No pay method was chosen here, and payType 0 is sent; choosing 微信支付 sends 1 instead.
        assertEquals("0", pay.get("payType").getAsString());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(charge.isFinishing());
        // A submitted number joins the history, and getSearchHistory is static, so it can be read
        // without the screen.
        assertEquals(List.of("13812345678"), ChargeAc.getSearchHistory());
    }

    @Test
    public void phoneChecksStopTheSubmit() {
        ChargeAc charge = openChargeTab(true);
        app.click("确认");
        // An empty number and then a ten-digit number are each rejected before any request, so the
        // confirm step never shows.
        app.type(charge, R.id.et_mobile, "");
        app.click("立即充值");
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        app.type(charge, R.id.et_mobile, "1381234567");
        app.click("立即充值");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(app.screen(), app.texts().contains("确认支付"));
        assertTrue(app.backend.received(SUBMIT).isEmpty());
    }

    @Test
    public void userWithoutCommunityIsTurnedAway() {
        ChargeAc charge = openChargeTab(false);
        assertTrue(app.screen(), app.texts().contains("魔盒用户特权，绑定后开放"));
        app.click("确认");
        assertTrue(charge.isFinishing());
        // For an unbound user, confirming closes the screen with RESULT_OK for whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(charge).getResultCode());
    }

    @Test
    public void deletedHistoryNumberStaysDeleted() {
        // Both numbers are saved before ChargeAc starts, and the list below shows the later one
        // first.
        ChargeAc.saveSearchHistory("13900000001");
        ChargeAc.saveSearchHistory("13900000002");
        ChargeAc charge = openChargeTab(true);
        int full = ShadowDisplay.getDefaultDisplay().getHeight();
        // Halving the visible height reads as an open keyboard, which brings up the history list.
        keyboard(charge, full / 2);
        assertTrue(app.screen(), app.texts().containsAll(List.of("139 0000 0002", "139 0000 0001")));
        RecyclerView rows = charge.findViewById(R.id.recycle_view_email);
        // Row 0 holds 13900000002, the later number, and its delete button removes it.
        rows.getChildAt(0).findViewById(R.id.ib_delete_phone).performClick();
        keyboard(charge, full);
        charge.finish();
        // A new ChargeAc reads the history again, so the deletion must have been stored, not only
        // dropped from the adapter.
        ChargeAc again = app.start(ChargeAc.class);
        keyboard(again, full / 2);
        assertTrue(app.screen(), app.texts().contains("139 0000 0001"));
        assertFalse(app.screen(), app.texts().contains("139 0000 0002"));
        keyboard(again, full);
    }

    @Test
    public void moreWelfareAndOrderHistoryOpenTheirScreens() {
        // The userId in preferences is expected in the welfare URL as uid=ymdj10001.
        me.goldze.mvvmhabit.utils.SPUtils.getInstance().put("userId", "10001");
        openChargeTab(true);
        app.click("确认");
        app.click("更多福利");
        Activity web = app.follow();
        assertEquals(WebViewAc.class, web.getClass());
        assertTrue(web.getIntent().getStringExtra("url").contains("uid=ymdj10001"));
        // Finishing the web screen puts ChargeAc back on top for the next click.
        web.finish();
        app.click("充值记录");
        assertEquals(ChargeOrderListAc.class, app.follow().getClass());
    }

    @Test
    public void orderListPagesCancelsPaysAgainAndCopies() {
        String token = logIn(MOBILE);
        // 11 orders make a first page of 10 and a second page of 1; each order gets its own guid
        // and mobile.
        for (int i = 0; i < 11; i++) post(SUBMIT, token, "{\"guid\":\"g" + i + "\",\"mobile\":\"1380000" + (1000 + i) + "\",\"productId\":\"CZ30\"}");
        ChargeOrderListAc list = app.start(ChargeOrderListAc.class);
        SmartRefreshLayout refresh = list.findViewById(R.id.smart_refresh_layout);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals(10, rows.getAdapter().getItemCount());
        // Loading more must request pageIndex 2 and append the one remaining order.
        refresh.autoLoadMore();
        app.idle();
        assertEquals(11, rows.getAdapter().getItemCount());
        assertEquals(2, app.backend.received("ymdj-app-service/mobileRecharge/getRechargeOrderList").get(1).json().get("pageIndex").getAsInt());

        app.click("去支付");
        app.click("确认支付");
        String payFor = app.backend.received(PAY).get(0).json().get("orderId").getAsString();
        assertTrue(payFor.startsWith("CZ"));
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());

        app.click("复制");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // The copied text must appear among the texts on screen.
        assertTrue(app.texts().contains(cm.getPrimaryClip().getItemAt(0).getText().toString()));

        app.click("取消订单");
        app.click("确认");
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.screen(), app.texts().contains("已取消"));
    }

    @Test
    public void weChatPayAnswerReachesTheChargeScreen() {
        ChargeAc charge = openChargeTab(true);
        app.click("确认");
        app.type(charge, R.id.et_mobile, "13812345678");
        app.click("立即充值");
        app.click("微信支付");
        app.click("确认支付");
        assertEquals("1", app.backend.received("ymdj-app-service/mobileRecharge/rechargeOrderPay").get(0).json().get("payType").getAsString());

        // errCode -2 is WeChat's user-cancel code: the entry screen closes, the toast says 支付取消,
        // and ChargeAc stays open.
        assertTrue(weChatAnswers(-2).isFinishing());
        assertEquals("支付取消", ShadowToast.getTextOfLatestToast());
        assertFalse(charge.isFinishing());
        // errCode 0 is success: PaymentSuccessfulAc opens and ChargeAc finishes with RESULT_OK.
        assertEquals(PaymentSuccessfulAc.class, weChatAnswers(0).getClass());
        assertTrue(charge.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(charge).getResultCode());
    }

    /** WeChat hands its pay result to the app's WXPayEntryActivity through the SDK's message channel; returns the last screen opened. */
    private Activity weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // toBundle writes the response fields that the receiving side reads back into a PayResp.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        // Targeting the app's own entry activity makes send start WXPayEntryActivity, which follow
        // then runs.
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://pay";
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return app.follow();
    }

    /** The soft keyboard as the window sees it: the visible frame is the display less the keyboard, then a layout pass runs. */
    private void keyboard(Activity activity, int visibleHeight) {
        // Only the display height changes, and the dispatch lets ChargeAc's global layout listener
        // compare the visible frame with the full height.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(visibleHeight);
        activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        app.idle();
    }

    /** Sends a request to the stand-in as another client of it would (state the tests start from). */
    private static void post(String path, String token, String json) {
        try {
            // The app.base.url property overrides the backend address, falling back to the local
            // port.
            URL url = new URL(System.getProperty("app.base.url", "http://127.0.0.1:18080/") + path);
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            // FToken carries the user's token, the same header the logout check reads from the
            // app's requests.
            c.setRequestProperty("FToken", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Reading the whole response makes the call wait until the backend has handled the
            // request, and a status of 400 or more makes getInputStream throw, failing the setup.
            c.getInputStream().readAllBytes();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
