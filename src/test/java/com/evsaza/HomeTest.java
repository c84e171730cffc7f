/*
 * Checks MainActivity's home tab for users set up directly on the backend. It covers the state
 * shown, the coupon dialogs and the prompt for unbound users. It also covers binding a community
 * through the city and search screens, adding a device from a scanned code, opening a box over
 * Bluetooth and marking messages read. Each test first calls user to log in and post its set-up;
 * startMain then builds the home screen and keeps its controller in main. Tests pause and resume
 * that controller to make the screen reload. Robolectric only records the screens the app starts,
 * so open builds the next one by hand and back hands its result to its parent.
 */
package com.evsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.ui.advertisement.HomeAdvertisementAc;
import com.evsaza.ymdj_client.ui.agency_purchase.AgencyPurchaseAc;
import com.evsaza.ymdj_client.ui.base.Constant;
import com.evsaza.ymdj_client.ui.consignment.ConsignmentAc;
import com.evsaza.ymdj_client.ui.coupe.CouponAc;
import com.evsaza.ymdj_client.ui.coupe.ReceiveCouponAc;
import com.evsaza.ymdj_client.ui.device.AddDeviceAc;
import com.evsaza.ymdj_client.ui.express_delivery.ExpressDeliveryAc;
import com.evsaza.ymdj_client.ui.map.BindHousingEstateAc;
import com.evsaza.ymdj_client.ui.message.MessageAc;
import com.evsaza.ymdj_client.ui.message.MessageTypeListAc;
import com.evsaza.ymdj_client.ui.person_center.MineBoxAc;
import com.evsaza.ymdj_client.ui.takeaway.TakeAwayAc;
import com.evsaza.ymdj_client.ui.universal_help.UniversalHelpAc;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Home tab: the logged-in home, binding a community, adding a device, opening a box over BLE, messages. */
public class HomeTest extends AppTest {
    /**
     * The request polled in openBoxOverBluetooth to tell when the open command has been reported.
     */
    private static final String OPERATE = "ymdj-app-service/deviceOperateRecord/operate";
    /**
     * Its shadow records started activities and granted permissions. open and nextStarted read the
     * started activities from it.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Set by startMain and null before that. Kept so a test can pause and resume home to force a
     * refresh.
     */
    private ActivityController<MainActivity> main;
    /**
     * Used by post as the FToken header. addDeviceRefusals replaces it when a second user logs in.
     */
    private String token;

    /**
     * Clears the scan text and the location property after each test, so one test's value cannot
     * reach the next.
     */
    @After
    public void clearDevices() {
        System.clearProperty("app.scan.text");
        System.clearProperty("app.location.city");
    }

    /**
     * A user with a bound community and device sees both on home, and getUserInfo is requested.
     * Each tile click leaves exactly one started intent, so nextStarted pairs every tile with its
     * screen in order.
     */
    @Test
    public void homeShowsUserStateAndOpensServices() {
        user(true, true);
        MainActivity home = startMain();
        assertEquals("翠苑一区", text(home, R.id.toolbar_title));
        assertEquals("我的魔盒", text(home, R.id.tv_device_name));
        assertEquals(View.VISIBLE, home.findViewById(R.id.frame_layout).getVisibility());
        assertFalse(app.backend.received("ymdj-user-service/ymdjUser/getUserInfo").isEmpty());
        assertTrue(app.screen(), app.texts().contains("恭喜获得优惠券"));
        app.click("查看优惠券");
        assertEquals(CouponAc.class, nextStarted());
        String[] entries = {"快递代取", "外卖代送", "代购", "寄件", "万能帮"};
        Class<?>[] screens = {ExpressDeliveryAc.class, TakeAwayAc.class, AgencyPurchaseAc.class, ConsignmentAc.class, UniversalHelpAc.class};
        for (int i = 0; i < entries.length; i++) {
            app.click(entries[i]);
            assertEquals(screens[i], nextStarted());
        }
    }

    /**
     * A user with no community gets one coupon through the activity call. Tapping a service tile
     * starts nothing and shows a bind prompt whose button starts BindHousingEstateAc.
     */
    @Test
    public void unboundUserGetsOneCouponAndTheBindPrompt() {
        user(false, false);
        post("ymdj-app-service/userCoupon/artificialGetCoupon", "{\"activityId\":\"HZ\"}");
        startMain();
        assertTrue(app.screen(), app.texts().contains("恭喜获得一张优惠券"));
        app.click("关闭");
        app.click("快递代取");
        assertNull(nextStarted());
        assertTrue(app.screen(), app.texts().contains("使用前，请先进行绑定"));
        app.click("绑定小区");
        assertEquals(BindHousingEstateAc.class, nextStarted());
    }

    @Test
    public void bindCommunityFromHome() {
        user(false, false);
        // Location permission is granted before home starts, so the bind screen can fill in the
        // city from the location.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity home = startMain();
        app.click("绑定小区");
        Activity bind = open().get();
        assertEquals("杭州市", text(bind, R.id.tv_bind_city));
        assertTrue(texts(bind), texts(bind).contains("翠苑一区") && texts(bind).contains("西溪花园"));
        tap(bind, R.id.tv_bind_city);
        Activity city = open().get();
        // Typing the full city name hides the other city, while the single shared character shows
        // it, so the filter matches by substring.
        app.type(city, R.id.et_search_order, "杭州");
        assertFalse(texts(city).contains("广州市"));
        app.type(city, R.id.et_search_order, "州");
        assertTrue(texts(city), texts(city).contains("广州市"));
        app.click("杭州市");
        // back here takes the child first, the opposite of the ErrandOrderTest helper.
        back(city, bind);
        tap(bind, R.id.tv_search_data);
        Activity search = open().get();
        app.type(search, R.id.et_search_data, "西溪");
        ((TextView) search.findViewById(R.id.et_search_data)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        app.idle();
        assertTrue(last("ymdj-app-service/common/getCommunityData").contains("\"cityId\":\"0571\""));
        assertFalse(texts(search).contains("翠苑一区"));
        app.click("绑定");
        Activity edit = open().get();
        // The edit screen comes pre-filled with the community's full address, and the detail is
        // typed after it.
        assertEquals("杭州市西湖区天目山路西溪花园", text(edit, R.id.et_address_detail));
        app.type(edit, R.id.et_address_detail, "杭州市西湖区天目山路西溪花园3幢201");
        app.click("保存");
        assertTrue(last("ymdj-app-service/user/bindCommunity").contains("\"communityId\":\"C33002\""));
        back(edit, search);
        back(search, bind);
        // Handing the results back through the chain also finishes the bind screen.
        assertTrue(bind.isFinishing());
        // Pausing and resuming home makes it reload, so the title shows the new community.
        main.pause().resume();
        app.idle();
        assertEquals("西溪花园", text(home, R.id.toolbar_title));
    }

    /**
     * Without a location the screen toasts a failure and needs a city picked by hand. One
     * community's row offers a call instead of binding, and tapping it starts ACTION_DIAL with a
     * tel URI. An empty address detail is refused, and no bind request is sent.
     */
    @Test
    public void bindCommunityRefusals() {
        user(false, false);
        System.clearProperty("app.location.city");
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Started directly with the extra type set to 1 instead of from home.
        Activity bind = app.start(BindHousingEstateAc.class, new Intent(context, BindHousingEstateAc.class).putExtra("type", 1));
        assertEquals("获取定位失败", ShadowToast.getTextOfLatestToast());
        tap(bind, R.id.tv_bind_city);
        Activity city = open().get();
        app.click("杭州市");
        back(city, bind);
        clickRow(bind, "文鼎苑");
        app.click("拨打");
        Intent dial = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:057188880009", dial.getDataString());
        clickRow(bind, "西溪花园");
        Activity edit = open().get();
        app.type(edit, R.id.et_address_detail, "");
        app.click("保存");
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        assertTrue(app.backend.received("ymdj-app-service/user/bindCommunity").isEmpty());
    }

    /**
     * The scanned code appears on the add screen, and a missing device name is refused. The bind
     * request carries the name and is followed by ReceiveCouponAc. After a refresh, home shows the
     * new name, and the box screen shows the install position and an empty record list.
     */
    @Test
    public void addDeviceByScanning() {
        user(true, false);
        MainActivity home = startMain();
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty("app.scan.text", "YMDJ0001");
        app.click("还没有绑定设备，点击扫码绑定");
        Activity add = open().get();
        assertEquals(AddDeviceAc.class, add.getClass());
        assertEquals("YMDJ0001", text(add, R.id.tv_device_number));
        app.click("确认添加");
        assertEquals("请输入设备的名称", ShadowToast.getTextOfLatestToast());
        app.type(add, R.id.et_device_name, "门口魔盒");
        app.type(add, R.id.et_user_name, "张三");
        app.type(add, R.id.et_installation_position, "3幢201门口");
        app.click("确认添加");
        assertTrue(last("ymdj-app-service/user/BindDeviceByUser").contains("\"deviceName\":\"门口魔盒\""));
        assertEquals(ReceiveCouponAc.class, nextStarted());
        main.pause().resume();
        app.idle();
        assertEquals("门口魔盒", text(home, R.id.tv_device_name));
        tap(home, R.id.rl_have_bind_box);
        Activity box = open().get();
        assertEquals(MineBoxAc.class, box.getClass());
        assertTrue(texts(box), texts(box).contains("3幢201门口") && texts(box).contains("暂无使用记录"));
    }

    /**
     * A scan that is not a device code is refused with a toast and starts no screen. A code from
     * another community asks for confirmation and is bound once confirmed. A second user opening
     * the add screen for the same code is shown a dialog whose confirm closes the screen.
     */
    @Test
    public void addDeviceRefusals() {
        user(true, false);
        startMain();
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty("app.scan.text", "https://example.com/x");
        app.click("还没有绑定设备，点击扫码绑定");
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        System.setProperty("app.scan.text", "GW0002");
        app.click("还没有绑定设备，点击扫码绑定");
        Activity add = open().get();
        app.click("确认添加");
        assertTrue(app.screen(), app.texts().contains("设备所在小区与当前小区不一致，是否继续绑定？"));
        app.click("确定");
        assertTrue(last("ymdj-app-service/user/BindDeviceByUser").contains("\"deviceCode\":\"GW0002\""));
        token = logIn("13900000002");
        add = app.start(AddDeviceAc.class, new Intent(context, AddDeviceAc.class).putExtra("code", "GW0002"));
        app.click("确定");
        assertTrue(add.isFinishing());
    }

    @Test
    public void openBoxOverBluetooth() {
        user(true, true);
        shadowOf(context).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_ADVERTISE");
        MainActivity home = startMain();
        app.click("开箱");
        // With Bluetooth off, the first tap only toasts. The adapter is then switched on through
        // its shadow.
        assertEquals("请先打开手机蓝牙", ShadowToast.getTextOfLatestToast());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        app.click("开箱");
        // Bounded at five idle rounds, so a missing request fails the assertion below instead of
        // looping forever.
        for (int i = 0; i < 5 && app.backend.received(OPERATE).isEmpty(); i++) app.idle();
        assertTrue(last("ymdj-app-service/device/dynamicPassword").contains("\"version\":\"V1.0\""));
        assertTrue(last(OPERATE).contains("打开设备"));
        Activity ad = open().get();
        assertEquals(HomeAdvertisementAc.class, ad.getClass());
        assertTrue(texts(ad), texts(ad).contains("s跳过"));
        // The ad screen finishes by itself. Up to ten idle rounds are allowed before the assertion
        // fails.
        for (int i = 0; i < 10 && !ad.isFinishing(); i++) app.idle();
        assertTrue(ad.isFinishing());
        tap(home, R.id.rl_have_bind_box);
        Activity box = open().get();
        assertTrue(texts(box), texts(box).contains("打开设备"));
    }

    /**
     * Opening a type's list sends readAll for that type. When the message screen resumes, the
     * count that texts had joined before the type title is gone.
     */
    @Test
    public void messagesMarkedReadWhenOpened() {
        user(false, false);
        startMain();
        app.click("消息");
        ActivityController<? extends Activity> messages = open();
        assertEquals(MessageAc.class, messages.get().getClass());
        assertTrue(texts(messages.get()), texts(messages.get()).contains("1 / 消息通知"));
        clickRow(messages.get(), "消息通知");
        Activity list = open().get();
        assertEquals(MessageTypeListAc.class, list.getClass());
        assertTrue(texts(list), texts(list).contains("欢迎使用"));
        assertTrue(last("ymdj-app-service/messageInform/readAll").contains("消息通知"));
        list.finish();
        // The list is finished by hand, and the message screen is paused and resumed so it reloads
        // its counts.
        messages.pause().resume();
        app.idle();
        assertFalse(texts(messages.get()), texts(messages.get()).contains("1 / 消息通知"));
    }

    // ---------------------------------------------------------------- helpers

    /** A logged-in user, optionally with the community 翠苑一区 and the box YMDJ0001 bound at the stand-in. */
    private void user(boolean community, boolean device) {
        // Logs in, then posts each requested binding with the new token, so set-up happens before
        // any screen starts.
        token = logIn("13900000001");
        if (community) post("ymdj-app-service/user/bindCommunity", "{\"communityId\":\"C33001\",\"address\":\"3幢201\"}");
        if (device) post("ymdj-app-service/user/BindDeviceByUser", "{\"deviceCode\":\"YMDJ0001\",\"deviceName\":\"我的魔盒\"}");
    }

    private void post(String path, String json) {
        try {
            // Uses the app's own BASE_URL, so set-up reaches the same backend the app talks to.
            HttpURLConnection c = (HttpURLConnection) new URL(Constant.BASE_URL + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("FToken", token);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 fails the test. IOException becomes an AssertionError, so
            // callers need no throws clause.
            assertEquals(200, c.getResponseCode());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private String last(String path) {
        java.util.List<backend.Backend.Request> got = app.backend.received(path);
        // Fails with the path as the message when nothing was sent. Otherwise returns the latest
        // body.
        assertFalse(path, got.isEmpty());
        return got.get(got.size() - 1).body;
    }

    private MainActivity startMain() {
        // setup runs the full create-to-resume sequence before the queued work is drained.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        app.idle();
        return main.get();
    }

    /** Starts the next screen the app asked for, keeping its controller (to pause and resume it). */
    private ActivityController<? extends Activity> open() {
        // Takes the next recorded intent, which is then gone from the queue. If none was recorded,
        // next is null and the call fails with a NullPointerException.
        Intent next = shadowOf(context).getNextStartedActivity();
        try {
            ActivityController<? extends Activity> c = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            app.idle();
            return c;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The class of the next screen the app asked to start, without starting it. */
    private Class<?> nextStarted() {
        Intent next = shadowOf(context).getNextStartedActivity();
        try {
            // Also removes the intent from the queue. Returns null when the app started nothing.
            return next == null ? null : Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands the finished child's result back to the screen that started it for a result. */
    private void back(Activity child, Activity parent) {
        // The child must be finishing, or there is no result to deliver.
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        app.idle();
    }

    private void tap(Activity a, int id) {
        // Uses the first view with this id, unlike the indexed tap in ErrandOrderTest.
        a.findViewById(id).performClick();
        app.idle();
    }

    /** Taps the "绑定" button, or the row itself, of the list row that shows this title. */
    private void clickRow(Activity a, String title) {
        View v = find(a.getWindow().getDecorView(), title);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        // Rows reuse this id for their action button. Rows without one are clicked as a whole.
        View button = v.findViewById(R.id.tv_bind_city);
        (button != null ? button : v).performClick();
        app.idle();
    }

    /**
     * Depth-first, matching the full text exactly. It does not check visibility, so a hidden view
     * can match.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The visible texts of one screen, joined by " / ". */
    private static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is not visible hides its whole subtree. Empty texts are skipped, and the
        // separator only goes between entries.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(sb.length() == 0 ? "" : " / ").append(((TextView) v).getText());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    private static String text(Activity a, int id) {
        // Reads the first view found with this id. It fails if that view is missing or is not a
        // TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
