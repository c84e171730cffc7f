package com.evsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.ui.agency_purchase.AgencyPurchaseAc;
import com.evsaza.ymdj_client.ui.agency_purchase.OutsourcingStrategyAc;
import com.evsaza.ymdj_client.ui.consignment.ConsignmentAc;
import com.evsaza.ymdj_client.ui.express_delivery.ExpressDeliveryAc;
import com.evsaza.ymdj_client.ui.takeaway.TakeAwayAc;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Errand orders from the home tiles: forms, checks, the stand-in's fee, the order post and the pay chooser. */
public class ErrandOrderTest extends AppTest {
    static final String A = "ymdj-app-service/";
    private String token;

    @Before
    public void boundUser() throws Exception {
        token = logIn("13900001111");
        call(A + "user/bindCommunity", "{\"communityId\":\"C33001\",\"address\":\"3幢201\"}");
    }

    @Test
    public void expressPickupPostsCodesAndAlipayLeavesItUnpaid() throws Exception {
        Activity express = open("快递代取");
        app.click("提交订单");
        assertEquals("请添加取件码", toast());
        app.click("+ 添加快递信息");
        Activity editor = app.follow();
        assertTrue(app.screen(), app.texts().contains("菜鸟驿站:小区南门底商"));
        tap(editor, R.id.tv_add_express_delivery, 0);
        app.click("确认");
        assertEquals("取件码不能为空", toast());
        type(editor, 0, "8-1-234");
        app.click("确认");
        back(express, editor);
        assertEquals("￥2.00", text(express, R.id.tv_price));
        app.click("提交订单");
        assertTrue(app.texts().contains("2.0"));
        app.click("确认支付");
        JsonObject order = posted("placeExpressOrder");
        assertEquals("[{\"pAddress\":\"菜鸟驿站:小区南门底商\",\"pCode\":\"8-1-234\"}]", order.get("pickupJson").getAsString());
        assertEquals("1", order.get("weightSize").getAsString());
        assertEquals(0, order.get("payType").getAsInt());
        assertEquals("支付取消", toast());
        assertTrue(express.isFinishing());
        assertEquals("代取快递", unpaidOrders().get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void expressCodeDeletedBelowTheCouponsDropsCouponsAndCode() throws Exception {
        Activity express = expressWithTwoCodes();
        assertEquals("￥3.00", text(express, R.id.tv_price));
        app.click("优惠券");
        Activity coupons = app.follow();
        tap(coupons, R.id.ll_content, 1);
        tap(coupons, R.id.ll_content, 0);
        assertEquals("优惠总金额不能超过订单金额", toast());
        app.click("确定");
        back(express, coupons);
        assertEquals("已选1张优惠券", text(express, R.id.tv_coupon_number));
        assertEquals("￥0.00", text(express, R.id.tv_price));
        tap(express, R.id.tv_delete, 1);
        assertTrue(app.texts().contains("订单金额低于优惠券金额，需要重新选择优惠券"));
        app.click("确定");
        app.click("提交订单");
        app.click("确认支付");
        JsonObject order = posted("placeExpressOrder");
        assertEquals(0, order.getAsJsonArray("couponId").size());
        assertEquals("[{\"pAddress\":\"菜鸟驿站:小区南门底商\",\"pCode\":\"A-1\"}]", order.get("pickupJson").getAsString());
        assertEquals(2.0, unpaidOrders().get(0).getAsJsonObject().get("payMoney").getAsDouble(), 0);
    }

    @Test
    public void expressEditorReopensWithoutTheDeletedCode() {
        Activity express = expressWithTwoCodes();
        tap(express, R.id.tv_delete, 1);
        app.click("菜鸟驿站:小区南门底商");
        Activity again = app.follow();
        List<String> codes = new ArrayList<>();
        for (View v : views(again.getWindow().getDecorView(), R.id.et_express_delivery)) codes.add(((TextView) v).getText().toString());
        assertEquals(List.of("A-1"), codes);
    }

    @Test
    public void takeAwayNeedsAPickupPointAndPostsItsWeight() throws Exception {
        Activity takeAway = open("外卖代送");
        assertEquals("￥3.00", text(takeAway, R.id.tv_price));
        app.click("提交订单");
        assertEquals("请添加取件地址", toast());
        app.click("取餐地点");
        app.click("菜鸟驿站:小区南门底商");
        app.click("确定");
        assertEquals("菜鸟驿站:小区南门底商", text(takeAway, R.id.tv_pickup_address));
        tap(takeAway, R.id.ll_send_address, 0);
        Activity addresses = app.follow();
        app.click("翠苑一区");
        back(takeAway, addresses);
        app.click("物品重量");
        app.click("3-5");
        assertEquals("￥4.00", text(takeAway, R.id.tv_price));
        app.click("提交订单");
        app.click("微信支付");
        app.click("确认支付");
        assertEquals("请先安装微信", toast());
        assertEquals(1, unpaidOrders().size());
        JsonObject order = posted("placeAnOrder");
        assertEquals("菜鸟驿站:小区南门底商", order.get("pickupAddress").getAsString());
        assertEquals("2", order.get("weightSize").getAsString());
        assertEquals(1, order.get("payType").getAsInt());
    }

    @Test
    public void takeAwayQuantityDroppedBelowTheCouponsDropsThem() throws Exception {
        Activity takeAway = open("外卖代送");
        app.click("取餐地点");
        app.click("物业前台:1幢大堂");
        app.click("确定");
        tap(takeAway, R.id.ib_weight_addition, 0);
        tap(takeAway, R.id.ib_weight_addition, 0);
        assertEquals("￥5.00", text(takeAway, R.id.tv_price));
        app.click("优惠券");
        Activity coupons = app.follow();
        tap(coupons, R.id.ll_content, 0);
        tap(coupons, R.id.ll_content, 1);
        app.click("确定");
        back(takeAway, coupons);
        assertEquals("￥1.00", text(takeAway, R.id.tv_price));
        tap(takeAway, R.id.ib_weight_subtraction, 0);
        tap(takeAway, R.id.ib_weight_subtraction, 0);
        assertTrue(app.texts().contains("订单金额低于优惠券金额，需要重新选择优惠券"));
        app.click("确定");
        app.click("提交订单");
        app.click("确认支付");
        assertEquals(0, posted("placeAnOrder").getAsJsonArray("couponId").size());
        assertEquals(3.0, unpaidOrders().get(0).getAsJsonObject().get("payMoney").getAsDouble(), 0);
    }

    @Test
    public void agencyPurchaseBuysInAnOpenStore() throws Exception {
        Activity agency = open("代购");
        app.click("代购攻略");
        assertEquals(OutsourcingStrategyAc.class, app.follow().getClass());
        app.click("代购门店");
        Activity stores = app.follow();
        app.click("百果园");
        assertEquals("该店铺暂停营业", toast());
        app.click("联华超市");
        back(agency, stores);
        assertEquals("联华超市:翠苑一区北门", text(agency, R.id.tv_select_store));
        app.type(agency, R.id.et_order_desc, "两瓶酱油");
        app.click("提交订单");
        assertTrue(app.texts().contains("5.0"));
        app.click("确认支付");
        JsonObject order = posted("bugGoodsAnOrder");
        assertEquals("联华超市:翠苑一区北门", order.get("shopAddress").getAsString());
        assertEquals("两瓶酱油", order.get("orderDesc").getAsString());
        assertEquals(5.0, order.get("orderMoney").getAsDouble(), 0);
        assertEquals("支付取消", toast());
    }

    @Test
    public void photosArePickedUploadedAndSentWithTheOrder() throws Exception {
        Activity agency = open("代购");
        tap(agency, R.id.iv_head, 0);
        ShadowActivity.IntentForResult gallery = shadowOf(agency).getNextStartedActivityForResult();
        assertTrue(gallery.intent.getComponent().getClassName().startsWith("com.luck.picture.lib"));
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            File f = new File(Files.createTempDirectory("photos").toFile(), name);
            Files.write(f.toPath(), new byte[]{1, 2, 3, 4, 5});
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setRealPath(f.getPath());
            picked.add(m);
        }
        shadowOf(agency).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        app.idle();
        List<Backend.Request> uploads = app.backend.received("image-service/image/upload/fsshimgtest");
        assertEquals(2, uploads.size());
        assertTrue(uploads.get(0).body, uploads.get(0).body.endsWith("bytes=5"));
        assertEquals(2, views(agency.getWindow().getDecorView(), R.id.iv_delete).size());
        tap(agency, R.id.iv_delete, 0);
        app.click("提交订单");
        app.click("确认支付");
        JsonObject order = posted("bugGoodsAnOrder");
        assertEquals("不指定购买商店", order.get("shopAddress").getAsString());
        String id = order.get("orderImageId").getAsString();
        assertTrue(id, id.matches("IMG\\d+"));
        assertTrue(unpaidOrders().get(0).getAsJsonObject().get("orderDescImage").getAsString().endsWith(id + ".png"));
    }

    @Test
    public void consignmentNeedsAPickupAddressAndIsPricedByWeightAndCount() throws Exception {
        Activity consignment = open("寄件");
        app.click("提交订单");
        assertEquals("请添加取件地址", toast());
        app.type(consignment, R.id.et_input_address, "5幢门口");
        app.click("物品重量");
        app.click("5-10");
        assertEquals("￥16.0", text(consignment, R.id.tv_price));
        tap(consignment, R.id.ib_weight_addition, 0);
        assertEquals("￥21.0", text(consignment, R.id.tv_price));
        app.click("提交订单");
        assertTrue(app.texts().contains("21.0"));
        app.click("确认支付");
        JsonObject order = posted("deliveryExpressOrder");
        assertEquals("5幢门口", order.get("receiveAddress").getAsString());
        assertEquals("3", order.get("weightSize").getAsString());
        assertEquals(2, order.get("quantity").getAsInt());
        assertEquals("支付取消", toast());
    }

    @Test
    public void universalHelpTakesTheTypesPriceAndNeedsAServiceAddress() throws Exception {
        Activity help = open("万能帮");
        app.click("代扔垃圾");
        assertEquals("2", text(help, R.id.et_commission));
        assertEquals("#代扔垃圾", text(help, R.id.et_order_desc));
        app.click("提交订单");
        assertEquals("请填写服务地址", toast());
        app.type(help, R.id.et_service_address, "3幢201");
        app.click("提交订单");
        assertTrue(app.texts().contains("2.0"));
        app.click("确认支付");
        JsonObject order = posted("agentAnythingOrder");
        assertEquals("#代扔垃圾", order.get("orderDesc").getAsString());
        assertEquals("3幢201", order.get("serviceAddress").getAsString());
        assertEquals(2.0, order.get("orderMoney").getAsDouble(), 0);
    }

    @Test
    public void universalHelpCommissionMustReachTheTypesMinimum() {
        Activity help = open("万能帮");
        app.click("上门维修");
        app.type(help, R.id.et_service_address, "3幢201");
        app.type(help, R.id.et_commission, "5");
        app.click("提交订单");
        assertEquals("小于最低佣金20.00元，请修改后重试", toast());
        assertEquals("20.00", text(help, R.id.et_commission));
        app.type(help, R.id.et_commission, "");
        app.click("提交订单");
        assertEquals("请输入佣金金额", toast());
        assertTrue(app.backend.received(A + "order/agentAnythingOrder").isEmpty());
    }

    @Test
    public void nothingToPayOpensTheSuccessPage() throws Exception {
        Activity help = open("万能帮");
        app.type(help, R.id.et_service_address, "3幢201");
        app.type(help, R.id.et_commission, "0");
        app.click("提交订单");
        assertEquals(-1, posted("agentAnythingOrder").get("payType").getAsInt());
        Activity done = app.follow();
        assertEquals("支付结果", text(done, R.id.tv_title));
        app.click("完成");
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        assertEquals(0, unpaidOrders().size());
    }

    @Test
    public void chosenAddressIsTheOneTheOrderScreensUse() throws Exception {
        call(A + "user/bindCommunity", "{\"communityId\":\"C33002\",\"address\":\"8幢502\"}");
        Class<?>[] screens = {ExpressDeliveryAc.class, TakeAwayAc.class, AgencyPurchaseAc.class, ConsignmentAc.class};
        int[] rows = {R.id.rl_select_address, R.id.ll_send_address, R.id.ll_pickup_address, R.id.ll_select_address};
        Activity order = null;
        for (int i = 0; i < screens.length; i++) {
            order = app.start(screens[i].asSubclass(Activity.class));
            assertEquals("西溪花园", text(order, R.id.tv_address_area));
            tap(order, rows[i], 0);
            Activity addresses = app.follow();
            app.click("翠苑一区");
            back(order, addresses);
            assertEquals(screens[i].getSimpleName(), "翠苑一区", text(order, R.id.tv_address_area));
            assertEquals("3幢201", text(order, R.id.tv_address_detail));
        }
        app.type(order, R.id.et_input_address, "5幢门口");
        app.click("提交订单");
        app.click("确认支付");
        assertEquals("C33001", posted("deliveryExpressOrder").get("communityId").getAsString());
    }

    /** The express screen with codes typed for the first pickup point. */
    private Activity expressWithTwoCodes() {
        Activity express = open("快递代取");
        app.click("+ 添加快递信息");
        Activity editor = app.follow();
        tap(editor, R.id.tv_add_express_delivery, 0);
        tap(editor, R.id.tv_add_express_delivery, 0);
        type(editor, 0, "A-1");
        type(editor, 1, "A-2");
        app.click("确认");
        back(express, editor);
        return express;
    }

    private Activity open(String tile) {
        app.start(MainActivity.class);
        app.click(tile);
        return app.follow();
    }

    /** Hands a finished screen's result to the screen that started it; its window goes as the screen closes. */
    private void back(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        ShadowActivity c = shadowOf(child);
        child.getWindowManager().removeViewImmediate(child.getWindow().getDecorView());
        shadowOf(parent).receiveResult(child.getIntent(), c.getResultCode(), c.getResultIntent());
        app.idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void tap(Activity a, int id, int index) {
        views(a.getWindow().getDecorView(), id).get(index).performClick();
        app.idle();
    }

    /** Types a pickup code into the n-th code field of the editor, which listens only while the field has focus. */
    private void type(Activity editor, int n, String code) {
        TextView field = (TextView) views(editor.getWindow().getDecorView(), R.id.et_express_delivery).get(n);
        field.requestFocus();
        field.setText(code);
        app.idle();
    }

    private static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        List<View> todo = new ArrayList<>(List.of(root));
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            if (v.getVisibility() != View.VISIBLE) continue;
            if (v.getId() == id) out.add(v);
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) todo.add(((ViewGroup) v).getChildAt(i));
        }
        return out;
    }

    private JsonObject posted(String order) {
        List<Backend.Request> r = app.backend.received(A + "order/" + order);
        return JsonParser.parseString(r.get(r.size() - 1).body).getAsJsonObject();
    }

    private JsonArray unpaidOrders() throws Exception {
        return call(A + "order/getUserOrderList?type=%E5%BE%85%E6%94%AF%E4%BB%98&pageIndex=1&pageSize=10", null).getAsJsonArray("data");
    }

    /** A call to the stand-in as this user from outside the app (set-up and checks). */
    private JsonObject call(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("app.base.url", "http://127.0.0.1:18080/") + path).openConnection();
        c.setRequestProperty("FToken", token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
