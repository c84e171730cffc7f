// Stand-in for the GY one-key login SDK: the receiver the app subclasses; only the init broadcast arrives.
package com.g.gysdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class GyMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.hasExtra("init")) {
            onInit(context, intent.getBooleanExtra("init", false));
        }
    }

    public abstract void onInit(Context context, boolean success);

    public abstract void onError(Context context, GYResponse response);

    public abstract void onGyUidReceived(Context context, String gyuid);
}
