package com.evsaza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Drives the app as a user would: starts screens, waits for the stand-in backend's answers, reads and clicks texts. */
public class AppDriver {
    public final Backend backend;
    /** RxJava work the app has scheduled (its requests on io threads, their answers on the main thread) and not finished. */
    private static final java.util.concurrent.atomic.AtomicInteger pending = new java.util.concurrent.atomic.AtomicInteger();
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    public AppDriver() {
        System.setProperty("app.location.city", System.getProperty("app.location.city", "杭州市"));
        System.setProperty("app.location.adcode", System.getProperty("app.location.adcode", "330106"));
        System.setProperty("app.location.citycode", System.getProperty("app.location.citycode", "0571"));
        backend = Backend.start();
        pending.set(0);
        io.reactivex.plugins.RxJavaPlugins.setScheduleHandler(run -> {
            pending.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    pending.decrementAndGet();
                }
            };
        });
        // blankj's utilities keep an earlier test's application, and its preferences, in static fields
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        try {
            java.lang.reflect.Field map = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            map.setAccessible(true);
            ((java.util.Map<?, ?>) map.get(null)).clear();
            // and the foreground listeners of earlier tests' MainActivity, which removes its own only when destroyed
            Class<?> impl = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
            java.lang.reflect.Field instance = impl.getDeclaredField("INSTANCE"), listeners = impl.getDeclaredField("mStatusListeners");
            instance.setAccessible(true);
            listeners.setAccessible(true);
            ((List<?>) listeners.get(instance.get(null))).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts an activity the way the app starts it, then waits for its first answers. */
    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        idle();
        return c.get();
    }

    public <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    /** Starts the activities that the app asked to start since the last call; returns the last one. */
    public Activity follow() {
        Activity last = null;
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) continue;
            try {
                last = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return last;
    }

    /** Runs the main looper until the backend's answers have arrived and nothing more is queued. */
    public void idle() {
        for (int quiet = 0, i = 0; quiet < 3 && i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean busy = pending.get() > 0 || backend.busy() || !shadowOf(Looper.getMainLooper()).isIdle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
    }

    /** The visible texts of every window, top window last. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.getVisibility() == View.VISIBLE) collect(root, out);
        }
        return out;
    }

    public String screen() {
        return String.join(" / ", texts());
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Clicks the topmost visible view showing this text (or its clickable parent), then waits. */
    public void click(String text) {
        View found = null;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root.getVisibility() != View.VISIBLE) continue;
            View v = find(root, text);
            if (v != null) found = v;
        }
        if (found == null) throw new AssertionError("no view shows \"" + text + "\" on: " + screen());
        View target = found;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        idle();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (text.equals(String.valueOf(v.getContentDescription()))) return v;
        return null;
    }

    /** Types into a text field found by id. */
    public void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }
}
