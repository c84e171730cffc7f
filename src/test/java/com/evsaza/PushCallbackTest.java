/*
 * Checks the app's push wiring under Robolectric: the push SDK's service and receiver as the
 * manifest declares them, and GeTuiIntentService turning pass-through messages into notifications
 * whose taps open the screen that the message URL names. It also checks how RetrofitSubscriber
 * handles a Throwable that is not an Exception, and that the stored login is cleared when the
 * session expires. The tests read started services, broadcasts and posted notifications back from
 * the Robolectric shadows of the application, NotificationManager and PendingIntent.
 */
package com.evsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evsaza.ui.charge.ChargeAc;
import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.coupe.CouponAc;
import com.evsaza.ymdj_client.ui.login.GYReceiver;
import com.evsaza.ymdj_client.ui.order.OrderDetailAc;
import com.evsaza.ymdj_client.ui.person_center.MineBoxAc;
import com.evsaza.ymdj_client.ui.service.GeTuiIntentService;
import com.evsaza.ymdj_client.ui.service.GetuiPushService;
import com.igexin.sdk.message.GTTransmitMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PushCallbackTest extends AppTest {
    /**
     * Robolectric's application; shadowOf(context) records the services it starts and the
     * broadcasts it sends.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void pushSdksStartTheDeclaredServiceAndReceiver() throws Exception {
        // Takes the first service started since the application came up, before the test itself
        // has started anything.
        Intent service = shadowOf(context).getNextStartedService();
        assertEquals(GetuiPushService.class.getName(), service.getComponent().getClassName());
        // The manifest runs the service in a process of its own, named as the package name
        // followed by :pushservice.
        assertEquals(context.getPackageName() + ":pushservice",
                context.getPackageManager().getServiceInfo(service.getComponent(), 0).processName);
        // Runs the service's onCreate and onStartCommand with flags 0 and start id 1; after that
        // it is expected to have sent a broadcast to the receiver.
        Robolectric.buildService(GetuiPushService.class, service).create().startCommand(0, 1);
        Intent gy = null;
        // Keeps the last explicit broadcast, meaning one with a component set, and skips implicit
        // ones.
        for (Intent i : shadowOf(context).getBroadcastIntents()) if (i.getComponent() != null) gy = i;
        assertEquals(GYReceiver.class.getName(), gy.getComponent().getClassName());
        // getReceiverInfo resolves only components declared in the manifest, so this also shows
        // that the receiver is declared.
        assertEquals(GYReceiver.class.getName(), context.getPackageManager().getReceiverInfo(gy.getComponent(), 0).name);
    }

    @Test
    public void passThroughMessageBecomesNotificationThatOpensItsScreen() throws Exception {
        logIn("13800000021");
        GeTuiIntentService service = Robolectric.buildService(GeTuiIntentService.class).create().get();
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Each pair holds a message URL and the screen its notification must open; both orderList
        // URLs lead to the order detail.
        Object[][] routes = {{"app://orderList?id=1", OrderDetailAc.class}, {"app://boxManage", MineBoxAc.class},
                {"app://coupon", CouponAc.class}, {"app://home", MainActivity.class}, {"app://orderList?id=2", OrderDetailAc.class}};
        PendingIntent order = null;
        int id = 0;
        for (Object[] route : routes) {
            // The counter appended to businessId gives each message its own id; the first id ends
            // in 0 and is the orderCode checked at the end.
            String json = "{\"mTitle\":\"订单通知\",\"mBody\":\"骑手已接单\",\"url\":\"" + route[0] + "\",\"businessId\":\"2024010112000" + id++ + "\"}";
            GTTransmitMessage msg = new GTTransmitMessage();
            msg.setPayload(json.getBytes(StandardCharsets.UTF_8));
            service.onReceiveMessageData(service, msg);
            List<Notification> all = shadowOf(nm).getAllNotifications();
            // The newest notification is the last one in the shadow's list.
            Notification n = all.get(all.size() - 1);
            assertEquals("订单通知", n.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("骑手已接单", n.extras.getString(Notification.EXTRA_TEXT));
            // FLAG_IMMUTABLE must be set, because Android 12 requires every PendingIntent to state
            // its mutability.
            assertTrue((shadowOf(n.contentIntent).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
            Intent tap = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(((Class<?>) route[1]).getName(), tap.getComponent().getClassName());
            // The whole JSON payload travels with the tap intent under the extra payload.
            assertEquals(json, tap.getStringExtra("payload"));
            // Keeps the first message's intent, the one for the order URL with id=1.
            if (order == null) order = n.contentIntent;
        }
        // Five notifications remain, so no message replaced an earlier one.
        assertEquals(5, shadowOf(nm).getAllNotifications().size());
        order.send();
        assertEquals(OrderDetailAc.class, app.follow().getClass());
        // The detail loads the order by the message's businessId, not by the id in the URL.
        assertEquals("20240101120000", app.backend.received("ymdj-app-service/order/getOrderDetailByUser").get(0).query.get("orderCode"));
    }

    @Test
    public void nonExceptionThrowableReachesTheListenerOnce() {
        List<String> errors = new ArrayList<>();
        RetrofitSubscriber<Object> subscriber = new RetrofitSubscriber<>(new RetrofitInterface<Object>() {
            @Override
            public void onError(int code, String msg) {
                errors.add(code + " " + msg);
            }

            @Override
            public void onNext(Object result) {
            }
        }, context, false, false);
        // StackOverflowError is an Error, not an Exception, yet the listener still gets code 400
        // with 网络超时; comparing the whole list shows it was called exactly once.
        subscriber.onError(new StackOverflowError());
        assertEquals(List.of("400 网络超时"), errors);
    }

    @Test
    public void sessionExpiryClearsTheLogin() {
        logIn("13800000023");
        me.goldze.mvvmhabit.utils.SPUtils.getInstance().put("userId", "10001");
        // Resets the backend after the login, so that, as this test expects, the next request from
        // ChargeAc is answered as for an expired session.
        app.backend.reset();
        app.start(ChargeAc.class);
        assertEquals("", me.goldze.mvvmhabit.utils.SPUtils.getInstance().getString("token"));
        assertEquals("", me.goldze.mvvmhabit.utils.SPUtils.getInstance().getString("userId"));
        // The login is cleared, but the login-timeout text is not the last toast shown.
        assertNotEquals("登录超时,请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
