// Stand-in for the mPaaS scan SDK: type only.
package com.alipay.android.phone.scancode.export.adapter;

public interface MPScanStarter {
}
