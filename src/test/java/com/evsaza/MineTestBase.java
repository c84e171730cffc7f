package com.evsaza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.ui.base.Constant;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

/** Helpers of the mine-tab tests: a signed-in user, data placed at the stand-in the way the app posts it, results handed back. */
public abstract class MineTestBase extends AppTest {
    static final String MOBILE = "13800138000";
    private String token;

    @After
    public void clearScan() {
        System.clearProperty("app.scan.text");
    }

    /** Signs in as the login screen leaves it: the token and the phone number in the preferences. */
    protected void signIn() {
        token = logIn(MOBILE);
        SPUtils.getInstance().put("Phone", MOBILE);
    }

    /** Starts the app's main screen and opens the mine tab. */
    protected MainActivity mineTab() {
        MainActivity main = app.start(MainActivity.class);
        app.click("我的");
        return main;
    }

    /** Sends a request to the stand-in as the app does (GET when body is null) and returns its answer. */
    protected JsonObject call(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Constant.BASE_URL + path).openConnection();
        c.setRequestProperty("FToken", token);
        c.setRequestProperty("Content-Type", "application/json");
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Binds the user to 翠苑一区 with the given detail address. */
    protected void bindCommunity(String address) throws Exception {
        call("ymdj-app-service/user/bindCommunity", "{\"communityId\":\"C33001\",\"address\":\"" + address + "\"}");
    }

    /** Places an unpaid express pickup order with three codes; returns its code. */
    protected String placeExpressOrder() throws Exception {
        return call("ymdj-app-service/order/placeExpressOrder", "{\"quantity\":3,\"weightSize\":\"1\",\"payType\":0,"
                + "\"pickupJson\":\"[{\\\"pAddress\\\":\\\"菜鸟驿站:小区南门底商\\\",\\\"pCode\\\":\\\"1-1,1-2,1-3\\\"}]\"}")
                .get("resultValue").getAsString().replaceAll(".*out_trade_no=([^&]*).*", "$1");
    }

    /** The user's orders as the stand-in holds them, to move one along the way the runner's side would. */
    @SuppressWarnings("unchecked")
    protected List<JsonObject> orders() throws ReflectiveOperationException {
        return (List<JsonObject>) field(user(), "orders");
    }

    @SuppressWarnings("unchecked")
    protected List<JsonObject> coupons() throws ReflectiveOperationException {
        return (List<JsonObject>) field(user(), "coupons");
    }

    @SuppressWarnings("unchecked")
    private Object user() throws ReflectiveOperationException {
        for (Object u : ((Map<String, Object>) field(field(app.backend, "state"), "users")).values()) {
            if (MOBILE.equals(field(u, "mobile"))) return u;
        }
        throw new AssertionError("no user " + MOBILE);
    }

    private static Object field(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Hands the result that callee finished with back to caller, as Android does. */
    protected void returnResult(Activity caller, Activity callee) {
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        app.idle();
    }

    /** The screen the app asked to start last, without starting it. */
    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps one row of the list under root, or the view viewId inside it (0: the row itself). */
    protected void clickRow(View root, int position, int viewId) {
        View row = ((RecyclerView) root.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        app.idle();
    }

    /** One page of a tab screen (ViewPager2 names its pages f0, f1, ...). */
    protected static View page(FragmentActivity ac, int i) {
        return ac.getSupportFragmentManager().findFragmentByTag("f" + i).getView();
    }

    /** The number of items a list under root shows. */
    protected static int rows(View root) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.recycler_view)).getAdapter()).getData().size();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
