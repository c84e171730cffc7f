// Stand-in for the MVVMHabit library: only what the app calls.
package me.goldze.mvvmhabit.base;

import android.app.Application;

/** Holds the application for the utils (SPUtils, ToastUtils). */
public class BaseApplication {
    private static Application sApplication;

    public static synchronized void setApplication(Application application) {
        sApplication = application;
    }

    /** The running application; the one set by setApplication if it can't be found. */
    public static Application getInstance() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) {
                return app;
            }
        } catch (Exception ignored) {
        }
        return sApplication;
    }
}
