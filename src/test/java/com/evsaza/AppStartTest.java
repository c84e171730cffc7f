/*
 * Tests the first launch without AppTest's setup, so each test builds its own AppDriver and
 * decides whether the privacy policy was accepted. Acceptance, refusal, and a guest's tap on the
 * mine tab are followed from SplashAc onwards.
 */
package com.evsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.evsaza.base.App;
import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.ui.SplashAc;
import com.evsaza.ymdj_client.ui.login.LoginAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartAsksPrivacyThenShowsHomeFromBackend() {
        AppDriver app = new AppDriver();
        // reset gives the backend a fresh state for the checks on received requests below.
        app.backend.reset();
        SplashAc splash = app.start(SplashAc.class);
        assertTrue(app.screen(), app.texts().contains("同意"));
        app.click("同意");
        // The acceptance is stored under DB_NAME_POLICY, the same entry the other tests write
        // directly.
        assertTrue(SPUtils.getInstance("DB_NAME_POLICY").getBoolean("IsPrivacyPolicy"));
        // Accepting also fills App's iwxapi field.
        assertNotNull(App.getmContext().iwxapi);
        Activity main = app.follow();
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(splash.isFinishing());
        assertTrue(app.screen(), app.texts().contains("快递代取"));
        // The home screen's content comes from the backend, as the received ad space request
        // shows.
        assertFalse(app.backend.received("fanslife-user-service/ad/getAdSpaceAd").isEmpty());
    }

    @Test
    public void declinedPrivacyClosesTheApp() {
        AppDriver app = new AppDriver();
        SplashAc splash = app.start(SplashAc.class);
        app.click("不同意");
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance("DB_NAME_POLICY").getBoolean("IsPrivacyPolicy"));
    }

    @Test
    public void guestTapOnMineLeadsToLogin() {
        AppDriver app = new AppDriver();
        app.backend.reset();
        // The acceptance is written before SplashAc starts, so the privacy step is already passed
        // and no token is stored.
        SPUtils.getInstance("DB_NAME_POLICY").put("IsPrivacyPolicy", true);
        app.start(SplashAc.class);
        app.follow();
        app.click("我的");
        assertEquals(LoginAc.class, app.follow().getClass());
    }
}
