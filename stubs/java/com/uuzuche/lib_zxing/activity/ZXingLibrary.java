// Stand-in for the lib_zxing library: the app only initialises it (scanning goes through the mPaaS stand-in).
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {
    public static void initDisplayOpinion(Context context) {
    }
}
