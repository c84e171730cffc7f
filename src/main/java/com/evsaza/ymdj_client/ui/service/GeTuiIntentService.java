/*
 * Handles Getui push callbacks, acting only on pass-through messages. Each payload is parsed from
 * JSON into a PayLoadBean and turned into a notification built from its title and body. The
 * activity opened on tap is chosen from substrings of the payload URL. The buidId counter is
 * shared across messages and serves as both notification id and PendingIntent request code, while
 * the other callbacks only log or do nothing.
 */
package com.evsaza.ymdj_client.ui.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import com.evsaza.R;
import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.entity.PayLoadBean;
import com.evsaza.ymdj_client.event.RefreshHomeEvent;
import com.evsaza.ymdj_client.ui.coupe.CouponAc;
import com.evsaza.ymdj_client.ui.order.OrderDetailAc;
import com.evsaza.ymdj_client.ui.person_center.MineBoxAc;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import me.goldze.mvvmhabit.utils.KLog;

import org.greenrobot.eventbus.EventBus;

public class GeTuiIntentService extends GTIntentService {
    private final String TAG = "GeTuiIntentService.class";
    private final int FLAG = 1000;

    /**
     * Starts at 1230 and is incremented after every posted notification, so earlier notifications
     * are not replaced. Their PendingIntents also keep separate request codes, so
     * FLAG_UPDATE_CURRENT never overwrites an earlier notification's extras.
     */
    private int buidId = 1230;

    public GeTuiIntentService() {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // 透传消息的处理
        String data = new String(msg.getPayload());
        KLog.e("getui", "----" + data);
        Gson gson = new Gson();
        PayLoadBean bean = gson.fromJson(data, PayLoadBean.class);
        NotificationManager mNManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        // From Android O a notification needs a channel. Creating one whose id already exists does
        // not add a second channel, so calling this for every message keeps a single channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("订单通知", "订单通知", NotificationManager.IMPORTANCE_DEFAULT);
            mNManager.createNotificationChannel(notificationChannel);
            builder = new NotificationCompat.Builder(GeTuiIntentService.this, "订单通知");
        } else {
            builder = new NotificationCompat.Builder(GeTuiIntentService.this);
        }
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setContentTitle(bean.getMTitle());
        builder.setContentText(bean.getMBody());
        builder.setAutoCancel(true);
        // High priority, the default sound, vibration and lights, and the full-screen intent set
        // below together ask the system to surface the notification prominently.
        builder.setPriority(Notification.PRIORITY_HIGH);
        builder.setWhen(System.currentTimeMillis());// 设置创建的日期时间

        builder.setSmallIcon(R.mipmap.app_logo);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo));
        Intent intent;
        // The checks run in order and the first match wins, so a URL containing both "orderList"
        // and "coupon" opens OrderDetailAc. A URL matching none of them opens MainActivity.
        if (bean.getUrl().contains("orderList")) {
            intent = new Intent(GeTuiIntentService.this, OrderDetailAc.class);
            // The business id is passed under the "communityId" extra key.
            intent.putExtra("communityId", bean.getBusinessId());
        } else if (bean.getUrl().contains("boxManage")) {
            // The refresh event is posted as soon as the message arrives, whether or not the user
            // ever taps the notification.
            EventBus.getDefault().post(new RefreshHomeEvent(103));
            intent = new Intent(GeTuiIntentService.this, MineBoxAc.class);
        } else if (bean.getUrl().contains("coupon")) {
            intent = new Intent(GeTuiIntentService.this, CouponAc.class);
        } else {
            intent = new Intent(GeTuiIntentService.this, MainActivity.class);
        }
        // Every target activity receives the raw payload JSON under "payload".
        intent.putExtra("payload", data);
        // FLAG_IMMUTABLE stops other apps from filling in this intent, and the buidId request code
        // keeps each notification's intent distinct.
        PendingIntent pendingIntent = PendingIntent.getActivity(GeTuiIntentService.this, buidId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);   //点击后才触发的intent，通过intent再传递到下一个页面
        builder.setContentIntent(pendingIntent);
        builder.setFullScreenIntent(pendingIntent, true);
        Notification notification = builder.build();
        mNManager.notify(buidId, notification);   //id是通知的唯一标识
        buidId++;   //每次发送通知时，需要修改id（唯一标识）


    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        KLog.e(TAG, "onReceiveClientId -> clientid = " + clientId);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        KLog.e(TAG, "onReceiveCommandResult -> cmdMessage = " + new Gson().toJson(cmdMessage));

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        KLog.e("onNotificationMessageArrived", new Gson().toJson(msg));
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        KLog.e("onNotificationMessageClicked", new Gson().toJson(msg));
    }

    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    private void sendMessage(String data, int what) {
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = data;
    }
}
