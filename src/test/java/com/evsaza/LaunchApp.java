/*
 * Resolves the activity the manifest marks as launcher within the app's own package and starts it
 * through AppDriver, then prints the screen. Then it clicks each non-blank entry of the app.clicks
 * property in the order listed. Each click acts on whatever screen the previous step left, and any
 * activity it opened is followed before the screen is printed again.
 */
package com.evsaza;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.internal.TextListener;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from its manifest launcher under Robolectric, with the stand-in backend running, prints what the
 * screen shows, then clicks each text of -Dapp.clicks (comma separated) in turn, following the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    /**
     * Runs this class through JUnitCore with text output, so it can also run as a plain program;
     * the exit code is 0 only when the run succeeded.
     */
    public static void main(String[] args) {
        JUnitCore core = new JUnitCore();
        core.addListener(new TextListener(System.out));
        System.exit(core.run(LaunchApp.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        AppDriver app = new AppDriver();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Restricting ACTION_MAIN with CATEGORY_LAUNCHER to the app's package finds this app's
        // launcher activity and no other.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // The launcher intent is made explicit to the resolved class, so the activity still
        // receives the MAIN action and LAUNCHER category.
        app.start(cls, main.setClassName(RuntimeEnvironment.getApplication(), cls.getName()));
        System.out.println("== launched " + cls.getName());
        System.out.println(app.screen());
        // Entries are trimmed, so "我的, 设置" clicks 我的 and then 设置; an unset property gives only a
        // blank entry, which is skipped.
        for (String text : System.getProperty("app.clicks", "").split(",")) {
            if (text.trim().isEmpty()) continue;
            app.click(text.trim());
            Activity opened = app.follow();
            System.out.println("== clicked " + text.trim() + (opened != null ? ", opened " + opened.getClass().getName() : ""));
            System.out.println(app.screen());
        }
    }
}
