// Stand-in for the mPaaS scan SDK: only what the app calls.
package com.alipay.android.phone.scancode.export;

public class ScanRequest {
}
