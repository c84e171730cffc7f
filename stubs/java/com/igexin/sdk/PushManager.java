// Stand-in for the GeTui push SDK: only what the app calls. Initialises; no pushes arrive.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private IUserLoggerInterface logger;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        log("initialize");
    }

    public void setDebugLogger(Context context, IUserLoggerInterface logger) {
        this.logger = logger;
    }

    public boolean bindAlias(Context context, String alias) {
        log("bindAlias " + alias);
        return true;
    }

    private void log(String s) {
        if (logger != null) {
            logger.log(s);
        }
    }
}
