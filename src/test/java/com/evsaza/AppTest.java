package com.evsaza;

import com.blankj.utilcode.util.SPUtils;
import com.evsaza.base.App;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Base of the job tests: a fresh stand-in backend state, the privacy policy accepted as the launcher records it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected AppDriver app;

    @Before
    public void setUpApp() {
        app = new AppDriver();
        app.backend.reset();
        SPUtils.getInstance("DB_NAME_POLICY").put("IsPrivacyPolicy", true);
        App.getmContext().initSdk("default");
    }

    /** Logs a user in at the stand-in and stores the token where the app reads it. */
    protected String logIn(String mobile) {
        String token = app.backend.login(mobile);
        me.goldze.mvvmhabit.utils.SPUtils.getInstance().put("token", token);
        return token;
    }

    /** Runs the action, then waits until a request to the path has reached the stand-in. */
    protected void expect(String path, Runnable action) {
        int n = app.backend.received(path).size();
        action.run();
        for (int i = 0; i < 50 && app.backend.received(path).size() <= n; i++) app.idle();
        app.idle();
    }
}
