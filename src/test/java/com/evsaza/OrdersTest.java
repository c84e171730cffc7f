/*
 * Drives the order list and order detail screens through the app helper from MineTestBase, and
 * checks visible texts, toasts and the requests app.backend records. Each test signs in, binds a
 * community and places an order. It then edits that order's JSON with accept to play the runner's
 * part before it opens the screens. The assertions rely on the screens reading those same objects,
 * so every edit must come before the screen that shows it is opened. Pay flows are followed only
 * as far as the pay request and the toast that ends them.
 */
package com.evsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evsaza.ymdj_client.ui.order.OrderDetailAc;
import com.evsaza.ymdj_client.ui.order.ReplacementOrderAc;
import com.evsaza.ymdj_client.ui.order.SendExpressDeliveryOrderAc;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Orders from the mine tab: list, cancel, supplement pay, detail and its supplement screens, against the stand-in. */
public class OrdersTest extends MineTestBase {

    @Test
    public void unpaidTabListsPlacedOrderAndCancelsIt() throws Exception {
        signIn();
        bindCommunity("3幢101");
        String code = placeExpressOrder();
        mineTab();
        app.click("待支付");
        FragmentActivity list = (FragmentActivity) app.follow();
        // Page 1 of the list's pager is the page the 待支付 entry leads to; its rows are counted
        // again after the cancel.
        View unpaid = page(list, 1);
        assertTrue(app.screen(), app.texts().containsAll(Arrays.asList("代取快递", "待接单", "1-1", "共3件")));
        // Presses the cancel button of the first row, which opens a confirm dialog that the next
        // line answers.
        clickRow(unpaid, 0, R.id.tv_cancel);
        app.click("确认");
        assertEquals("取消成功", toast());
        assertEquals(code, app.backend.received("ymdj-app-service/order/cancelOrder").get(0).query.get("orderCode"));
        // The cancel changes the stored order itself: its orderStatus becomes -1.
        assertEquals(-1, orders().get(0).get("orderStatus").getAsInt());
        assertEquals(0, rows(unpaid));
        assertTrue(app.screen(), app.texts().contains("暂无订单"));
    }

    @Test
    public void listPaysSupplementThroughPayChooser() throws Exception {
        signIn();
        bindCommunity("3幢101");
        String code = placeExpressOrder();
        // Status 1 with replacementStatus 1 and money 5 gives a taken order with a supplement fee
        // of 5 due; because the fee is a double, it shows below as ￥5.0.
        accept(orders().get(0), 1, 1, 5);
        mineTab();
        app.click("全部订单");
        FragmentActivity list = (FragmentActivity) app.follow();
        assertTrue(app.screen(), app.texts().containsAll(Arrays.asList("补单费用", "￥5.0")));
        // Once accept has set payStatus 1, the order leaves page 1 and shows once on page 3.
        assertEquals(0, rows(page(list, 1)));
        assertEquals(1, rows(page(list, 3)));
        assertTrue(app.screen(), app.texts().contains("已接单"));
        clickRow(page(list, 0), 0, R.id.tv_pay);
        assertTrue(app.screen(), app.texts().contains("5.0"));
        app.click("确认支付");
        JsonObject sent = app.backend.received("ymdj-app-service/order/repalacementPay").get(0).json();
        // Joins orderCode and payType so that one assertion checks both; 0 is what is sent here
        // without picking a method, while picking 微信支付 in the last test sends 1.
        assertEquals(code + "/0", sent.get("orderCode").getAsString() + "/" + sent.get("payType").getAsInt());
        assertEquals("支付取消", toast());
    }

    @Test
    public void detailShowsProgressAndCopiesOrderNumber() throws Exception {
        signIn();
        bindCommunity("3幢101");
        String code = placeExpressOrder();
        JsonObject order = orders().get(0);
        // Status 2 fills pickupOrderDate, so the progress shows both 已接单 and 已取货;
        // replacementStatus 0 leaves no supplement fee due.
        accept(order, 2, 0, 0);
        // Added after accept so that the detail also has a pickup photo URL, which points at the
        // loopback address.
        order.addProperty("pickupOrderImage", "http://127.0.0.1/img/p1.png");
        Activity detail = openDetail();
        assertTrue(app.screen(), app.texts().containsAll(Arrays.asList("服务中", code, "已接单", "已取货", "共3件")));
        app.click("查看详情");
        // The runner's mobile from accept appears with its middle four digits replaced by
        // asterisks, and the pickup time appears only as month-day hour:minute.
        assertTrue(app.screen(), app.texts().containsAll(Arrays.asList("取货时间", "137****1111", "05-01 10:30")));
        app.click("复制");
        assertEquals("复制成功", toast());
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the order code as the first item of the primary clip.
        assertEquals(code, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(OrderDetailAc.class, detail.getClass());
    }

    @Test
    public void supplementDetailPaysThroughPayChooser() throws Exception {
        signIn();
        bindCommunity("3幢101");
        String code = placeExpressOrder();
        accept(orders().get(0), 1, 1, 5);
        openDetail();
        assertTrue(app.screen(), app.texts().containsAll(Arrays.asList("待支付补单费", "￥5.0")));
        app.click("补单详情");
        Activity replacement = app.follow();
        assertEquals(ReplacementOrderAc.class, replacement.getClass());
        assertTrue(app.screen(), app.texts().contains("等待支付"));
        app.click("去支付");
        app.click("确认支付");
        // The supplement screen pays for the same order and sends its orderCode.
        assertEquals(code, app.backend.received("ymdj-app-service/order/repalacementPay").get(0).json().get("orderCode").getAsString());
        assertEquals("支付取消", toast());
    }

    @Test
    public void sendingFeeDetailPaysThroughPayChooser() throws Exception {
        signIn();
        bindCommunity("3幢101");
        // Places a sending order by calling the backend path directly instead of through
        // placeExpressOrder; the detail then labels the 12 set by accept as a pending express fee.
        call("ymdj-app-service/order/deliveryExpressOrder", "{\"quantity\":1,\"weightSize\":\"1\",\"payType\":0,\"receiveAddress\":\"1幢大堂\"}");
        accept(orders().get(0), 1, 1, 12);
        openDetail();
        assertTrue(app.screen(), app.texts().containsAll(Arrays.asList("待支付快递费", "寄送详情")));
        app.click("寄送详情");
        assertEquals(SendExpressDeliveryOrderAc.class, app.follow().getClass());
        app.click("去支付");
        app.click("微信支付");
        app.click("确认支付");
        // Choosing 微信支付 sends payType 1; WeChat is not installed in the test environment, which
        // leads to the toast.
        assertEquals(1, app.backend.received("ymdj-app-service/order/repalacementPay").get(0).json().get("payType").getAsInt());
        assertEquals("请先安装微信", toast());
    }

    /** Moves an order along as the runner's side does: paid, taken (status 1, picked up 2; a step's time is empty until reached), with a supplement fee pending (replacementStatus 1). */
    private static void accept(JsonObject order, int status, int replacementStatus, double money) {
        order.addProperty("payStatus", 1);
        order.addProperty("orderStatus", status);
        order.addProperty("handleOrderMobile", "13700001111");
        // handleOrderDate is filled for every status, so the accepted step always has a time.
        order.addProperty("handleOrderDate", "2024-05-01 10:00:00");
        order.addProperty("pickupOrderDate", status >= 2 ? "2024-05-01 10:30:00" : "");
        // Only status 3 or higher fills completeDate; the tests here pass 1 or 2, so it stays
        // empty.
        order.addProperty("completeDate", status >= 3 ? "2024-05-01 11:00:00" : "");
        order.addProperty("replacementStatus", replacementStatus);
        order.addProperty("replacementMoney", money);
    }

    /** Opens the first order of the full list from the mine tab. */
    private Activity openDetail() {
        // Starts again from the mine tab, so the caller's edits to the order are already in place
        // when the list loads.
        mineTab();
        app.click("全部订单");
        FragmentActivity list = (FragmentActivity) app.follow();
        // Page 0 is the full order list that 全部订单 opens; clicking its first row leads to that
        // order's detail.
        clickRow(page(list, 0), 0, 0);
        return app.follow();
    }
}
