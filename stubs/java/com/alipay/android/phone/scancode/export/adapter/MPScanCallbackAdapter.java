// Stand-in for the mPaaS scan SDK: only what the app overrides.
package com.alipay.android.phone.scancode.export.adapter;

import android.content.Context;

public abstract class MPScanCallbackAdapter {
    public abstract boolean onScanFinish(Context context, MPScanResult result, MPScanStarter starter);
}
