/*
 * Covers the mine tab and the screens reached from it. Each test signs in and places data at the
 * backend through the same HTTP paths the app posts to. It then opens MainActivity's mine tab and
 * checks texts, started intents, toasts and requests received. Screens that return results get
 * them by hand through returnResult. Screens that are only asked for are read from the
 * started-intent queue. The authorisation tests share one setup that binds a box and adds phones
 * before opening its list.
 */
package com.evsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.ui.address.SelectAddressAc;
import com.evsaza.ymdj_client.ui.base.Constant;
import com.evsaza.ymdj_client.ui.coupe.CouponAc;
import com.evsaza.ymdj_client.ui.coupe.ReceiveCouponAc;
import com.evsaza.ymdj_client.ui.message.MessageAc;
import com.evsaza.ymdj_client.ui.order.AllOrderListAc;
import com.evsaza.ymdj_client.ui.person_center.AboutUsAc;
import com.evsaza.ymdj_client.ui.person_center.AddressManagementAc;
import com.evsaza.ymdj_client.ui.person_center.CreateAddressAc;
import com.evsaza.ymdj_client.ui.person_center.MineBoxAc;
import com.evsaza.ymdj_client.ui.person_center.PersonInformationAc;
import com.evsaza.ymdj_client.ui.person_center.SettingAc;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** Mine tab, coupons, addresses and authorisations, from the app's start against the stand-in. */
public class MineTest extends MineTestBase {

    @Test
    public void mineTabShowsUserCountsAndOpensEachEntry() throws Exception {
        // Signed in, bound to a community and holding one unpaid express order before the tab
        // opens.
        signIn();
        bindCommunity("3幢101");
        placeExpressOrder();
        MainActivity main = mineTab();
        // Both texts come from 13800138000: the name is 用户 plus the last four digits, and the
        // masked phone keeps the first three and last four.
        assertTrue(app.screen(), app.texts().containsAll(Arrays.asList("用户8000", "138****8000", "3张")));
        assertTrue(shown(main, R.id.frame_layout));
        // Each row holds the entry text, the activity it must start, the start page (for the order
        // screens only) and a text that screen must show.
        Object[][] entries = {{"全部订单", AllOrderListAc.class, 0, "退款/售后"}, {"待支付", AllOrderListAc.class, 1, "退款/售后"},
                {"待使用", AllOrderListAc.class, 2, "退款/售后"}, {"待服务", AllOrderListAc.class, 3, "退款/售后"},
                {"已完成", AllOrderListAc.class, 4, "退款/售后"}, {"优惠券", CouponAc.class, 0, "失效"}, {"我的盒子", MineBoxAc.class, 0, "我的魔盒"},
                {"通知消息", MessageAc.class, 0, "消息中心"}, {"地址管理", AddressManagementAc.class, 0, "3幢101"}, {"关于我们", AboutUsAc.class, 0, "客服电话"},
                {"设置", SettingAc.class, 0, "退出登录"}, {"用户8000", PersonInformationAc.class, 0, "昵称"}};
        for (Object[] e : entries) {
            app.click((String) e[0]);
            // Reading the queued intent consumes it, so each entry is checked against the start
            // its own click asked for.
            Intent next = nextStarted();
            assertEquals((String) e[0], ((Class<?>) e[1]).getName(), next.getComponent().getClassName());
            // the screen as the app asked for it, closed again before the next entry
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(((Class<?>) e[1]).asSubclass(Activity.class), next).setup();
            app.idle();
            assertTrue(app.screen(), app.texts().contains((String) e[3]));
            // The five order entries share one screen and differ only in the ViewPager2 page it
            // opens at, from 0 to 4.
            if (e[1] == AllOrderListAc.class) assertEquals(e[2], ((ViewPager2) screen.get().findViewById(R.id.vp_data)).getCurrentItem());
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void scanningCouponCodeReceivesCoupons() {
        signIn();
        // The scan needs camera permission; app.scan.text sets the scanned text to a coupon link
        // for activity SCAN01, and clearScan removes the property after each test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty("app.scan.text", Constant.BASE_URL + "coupon/receive?activityId=SCAN01&from=coupon-host.example");
        mineTab();
        app.click("扫一扫");
        Activity received = app.follow();
        assertEquals(ReceiveCouponAc.class, received.getClass());
        // Receiving gives three coupons, and the artificialGetCoupon body names the scanned
        // activity.
        assertEquals("3", ((TextView) received.findViewById(R.id.tv_coupon_num)).getText().toString());
        assertEquals("SCAN01", app.backend.received("ymdj-app-service/userCoupon/artificialGetCoupon").get(0).json().get("activityId").getAsString());
        app.click("查看优惠券");
        assertEquals(CouponAc.class, app.follow().getClass());
    }

    @Test
    public void scanningUsedOrForeignCodeTellsWhy() {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty("app.scan.text", Constant.BASE_URL + "coupon/receive?activityId=SCAN01&from=coupon-host.example");
        mineTab();
        app.click("扫一扫");
        // The first scan's started screen is dropped from the queue, so the second scan of the
        // same code must end in the already-received toast.
        nextStarted();
        app.click("扫一扫");
        assertEquals("您已领取过该优惠券", toast());
        // A link outside the coupon path gets the invalid-code toast and starts nothing.
        System.setProperty("app.scan.text", "https://example.com/other");
        app.click("扫一扫");
        assertEquals("无效的二维码", toast());
        assertNull(nextStarted());
    }

    @Test
    public void couponListShowsUsableAndExpiredTabsPaged() throws Exception {
        signIn();
        List<JsonObject> coupons = coupons();
        // Adds twelve coupons straight into the user's backend list: T0 to T10 have status 0 and
        // T11 has status 2, which the 失效 tab shows.
        for (int n = 0; n < 12; n++) {
            JsonObject c = new JsonObject();
            c.addProperty("couponId", "T" + n);
            c.addProperty("couponMoney", "2");
            c.addProperty("validDate", "2030-01-01");
            c.addProperty("couponFrom", "测试券");
            c.addProperty("couponStatus", n < 11 ? 0 : 2);
            coupons.add(c);
        }
        mineTab();
        app.click("优惠券");
        FragmentActivity ac = (FragmentActivity) app.follow();
        // The usable tab's first page shows ten rows, one short of the eleven usable coupons
        // added.
        assertEquals(10, rows(page(ac, 0)));
        assertTrue(app.screen(), app.texts().contains("全国通用"));
        ((SmartRefreshLayout) page(ac, 0)).autoLoadMore();
        app.idle();
        // The expected count is recomputed from the backend list, so any coupons the user held
        // before are included.
        assertEquals(coupons().stream().filter(c -> c.get("couponStatus").getAsInt() == 0).count(), rows(page(ac, 0)));
        app.click("失效");
        // Only T11 is listed here, marked 已过期.
        assertEquals(1, rows(page(ac, 1)));
        assertTrue(app.screen(), app.texts().contains("已过期"));
    }

    @Test
    public void addressManagementListsAndEditsAnAddress() throws Exception {
        signIn();
        bindCommunity("3幢101");
        mineTab();
        app.click("地址管理");
        Activity list = app.follow();
        assertTrue(app.screen(), app.texts().containsAll(Arrays.asList("翠苑一区", "3幢101")));
        // The edit form opens prefilled with the bound detail address; saving posts
        // editUserAddress with the new text.
        app.click("编辑");
        Activity edit = app.follow();
        assertEquals("3幢101", ((TextView) edit.findViewById(R.id.et_address_detail)).getText().toString());
        app.type(edit, R.id.et_address_detail, "5幢202");
        app.click("保存");
        assertEquals("保存成功", toast());
        assertEquals("5幢202", app.backend.received("ymdj-app-service/user/editUserAddress").get(0).json().get("address").getAsString());
        // The list shows the new detail once the edit screen's result is handed back.
        returnResult(list, edit);
        assertTrue(app.screen(), app.texts().contains("5幢202"));
    }

    @Test
    public void addressManagementAddsThroughBindHousingEstate() {
        signIn();
        // Location permissions are granted before the bind screen lists 翠苑一区, while the address
        // list starts empty.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        mineTab();
        app.click("地址管理");
        Activity list = app.follow();
        assertTrue(app.screen(), app.texts().contains("暂无地址"));
        app.click("新建地址");
        Activity bind = app.follow();
        assertTrue(app.screen(), app.texts().contains("翠苑一区"));
        // Tapping the city field of row 0 opens the edit form for that community.
        clickRow(bind.getWindow().getDecorView(), 0, R.id.tv_bind_city);
        Activity edit = app.follow();
        // An empty detail is refused with a toast.
        app.type(edit, R.id.et_address_detail, "");
        app.click("保存");
        assertEquals("请填写详细地址", toast());
        app.type(edit, R.id.et_address_detail, "7幢303");
        app.click("保存");
        assertEquals("绑定成功", toast());
        // Results are handed back innermost first: from edit to bind, then from bind to the list.
        returnResult(bind, edit);
        returnResult(list, bind);
        assertTrue(app.screen(), app.texts().contains("7幢303"));
    }

    @Test
    public void selectAndCreateAddressWorkWhenStartedDirectly() throws Exception {
        signIn();
        bindCommunity("3幢101");
        // Started directly rather than from the tab, SelectAddressAc still shows the bound
        // address.
        app.start(SelectAddressAc.class);
        assertTrue(app.screen(), app.texts().contains("3幢101"));
        app.click("新建地址");
        assertEquals(CreateAddressAc.class, app.follow().getClass());
    }

    @Test
    public void authorisationManagementListsAddsAndDeletes() throws Exception {
        // One phone is authorised, shown masked as 139****0001.
        Activity auth = authorisations(1);
        assertTrue(app.screen(), app.texts().contains("139****0001"));
        app.click("添加授权");
        Activity add = app.follow();
        app.click("确认授权");
        assertEquals("请输入手机号", toast());
        // Seven digits get the invalid-number toast; the eleven-digit number below is accepted.
        app.type(add, R.id.et_phone, "1390000");
        app.click("确认授权");
        assertEquals("请输入正确的手机号", toast());
        app.type(add, R.id.et_phone, "13900000002");
        // 跑腿 selects the text sent as authDesc.
        app.click("跑腿");
        app.click("确认授权");
        assertEquals("添加成功", toast());
        // Index 1, because authorisations(1) already posted one addAuthInfo through call, so the
        // app's request is the second.
        JsonObject sent = app.backend.received("ymdj-app-service/userAuth/addAuthInfo").get(1).json();
        assertEquals("YMDJ0001/13900000002/跑腿", sent.get("deviceCode").getAsString() + "/" + sent.get("authMobile").getAsString() + "/" + sent.get("authDesc").getAsString());
        returnResult(auth, add);
        assertTrue(app.screen(), app.texts().contains("139****0002"));
        app.click("删除授权");
        // After confirming, exactly one delete reaches the backend, and both the screen and
        // getAuthList show one entry left.
        app.click("确认");
        assertEquals("删除成功", toast());
        assertEquals(1, app.backend.received("ymdj-app-service/userAuth/deleteAuthInfo").size());
        assertEquals(1, rows(auth.getWindow().getDecorView()));
        assertEquals(1, call("ymdj-app-service/userAuth/getAuthList?deviceCode=YMDJ0001&pageIndex=1&pageSize=10", null).getAsJsonArray("data").size());
    }

    @Test
    public void authorisationStopsAtEightPhones() throws Exception {
        // With eight phones authorised, the add entry shows the limit message and starts no
        // screen.
        authorisations(8);
        app.click("添加授权");
        assertTrue(app.screen(), app.texts().contains("授权设备数已达上限，无法添加授权"));
        assertNull(nextStarted());
    }

    /** A box bound by the user with n phones authorised at the stand-in; opens its authorisation list from the mine tab. */
    private Activity authorisations(int n) throws Exception {
        signIn();
        bindCommunity("3幢101");
        // Binds box YMDJ0001 to the signed-in user before phones are added to it.
        call("ymdj-app-service/user/BindDeviceByUser", "{\"deviceCode\":\"YMDJ0001\",\"deviceName\":\"我家魔盒\",\"realName\":\"张三\",\"deviceAddress\":\"门口\"}");
        for (int i = 1; i <= n; i++) {
            // Phone i is 1390000000 followed by i, so n = 1 gives 13900000001.
            call("ymdj-app-service/userAuth/addAuthInfo", "{\"deviceCode\":\"YMDJ0001\",\"authMobile\":\"1390000000" + i + "\",\"authDesc\":\"家人\",\"authType\":\"1\"}");
        }
        // The list is reached through the mine tab, 我的盒子 and then 授权管理.
        mineTab();
        app.click("我的盒子");
        app.follow();
        app.click("授权管理");
        return app.follow();
    }

}
