/*
 * Receives the SDK's init, error and uid callbacks and ignores all three, since every override has
 * an empty body.
 */
package com.evsaza.ymdj_client.ui.login;

import android.content.Context;

import com.g.gysdk.GYResponse;
import com.g.gysdk.GyMessageReceiver;

public class GYReceiver extends GyMessageReceiver {
    @Override
    public void onInit(Context context, boolean b) {

    }

    @Override
    public void onError(Context context, GYResponse gyResponse) {

    }

    @Override
    public void onGyUidReceived(Context context, String s) {

    }
}
