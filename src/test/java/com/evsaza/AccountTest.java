/*
 * Tests the account screens: each logs a fixed mobile in, starts from SplashAc, opens the mine
 * tab, and moves through screens by clicking visible texts. It then checks the requests the test
 * backend recorded, toasts, on-screen texts, and the intents the app asked to start.
 */
package com.evsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.evsaza.databinding.AcRecommendBinding;
import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.ui.EasyWebActivity;
import com.evsaza.ymdj_client.ui.SplashAc;
import com.evsaza.ymdj_client.ui.login.LoginAc;
import com.evsaza.ymdj_client.ui.login.RecommendAc;
import com.evsaza.ymdj_client.ui.person_center.AboutUsAc;
import com.evsaza.ymdj_client.ui.person_center.PersonInformationAc;
import com.evsaza.ymdj_client.ui.person_center.SettingAc;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import me.goldze.mvvmhabit.utils.SPUtils;

/** Account screens reached from the mine tab: settings, personal information, about us; RecommendAc. */
public class AccountTest extends AppTest {
    private static final String MOBILE = "13800000003";

    /** Logged in, the app started, the mine tab open, then the entry with this text clicked. */
    private Activity openFromMineTab(String entry) {
        // logIn stores the token before SplashAc starts, so the app sees a logged-in user from its
        // first screen.
        logIn(MOBILE);
        app.start(SplashAc.class);
        // follow starts what SplashAc launched; setUpApp has already recorded the privacy policy
        // as accepted.
        app.follow();
        // Opening the mine tab requests user info, and expect waits until that request has reached
        // the backend before the entry is clicked.
        expect("ymdj-user-service/ymdjUser/getUserInfo", () -> app.click("我的"));
        app.click(entry);
        return app.follow();
    }

    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void logoutClearsTokenAndReturnsAsGuest() {
        Activity setting = openFromMineTab("设置");
        assertEquals(SettingAc.class, setting.getClass());
        // The token is read before logout so it can be compared with the FToken header the logout
        // request carried.
        String token = SPUtils.getInstance().getString("token");
        expect("user-service/login/logout", () -> app.click("退出登录"));
        assertEquals(token, app.backend.received("user-service/login/logout").get(0).headers.get("FToken"));
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        // After logout the app starts MainActivity again, and with no token, tapping 我的 leads to
        // LoginAc instead.
        assertEquals(MainActivity.class, app.follow().getClass());
        app.click("我的");
        assertEquals(LoginAc.class, app.follow().getClass());
    }

    @Test
    public void settingsClearCacheOpenPagesAndShowVersion() throws Exception {
        // Writes 2048 zero bytes into the cache dir, which the settings screen shows as 2.00KB
        // (2048 / 1024).
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp").toPath(), new byte[2048]);
        Activity setting = openFromMineTab("设置");
        assertTrue(app.screen(), app.texts().contains("V1.3.5"));
        assertTrue(app.screen(), app.texts().contains("2.00KB"));
        app.click("清除缓存");
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(app.screen(), app.texts().contains("0B"));
        // The files themselves must be gone, not just the shown size reset to 0B.
        assertEquals(0, setting.getCacheDir().list().length);

        app.click("隐私政策");
        // nextStarted only reads the intent without starting it, so the settings screen stays on
        // top for the next click.
        Intent privacy = nextStarted();
        assertEquals(EasyWebActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("隐私政策", privacy.getStringExtra("title"));
        app.click("用户协议");
        Intent agreement = nextStarted();
        assertEquals("用户协议", agreement.getStringExtra("title"));
        assertTrue(agreement.getStringExtra("url").startsWith("https://"));
    }

    @Test
    public void personInformationSavesTheName() {
        Activity person = openFromMineTab("用户0003");
        assertEquals(PersonInformationAc.class, person.getClass());
        assertTrue(app.screen(), app.texts().contains("用户0003"));
        // type sets the text directly, and nothing is saved until 保存 sends updateUserInfo.
        app.type(person, R.id.et_user_name, "小王");
        expect("ymdj-user-service/ymdjUser/updateUserInfo", () -> app.click("保存"));
        assertEquals("小王", app.backend.received("ymdj-user-service/ymdjUser/updateUserInfo").get(0).json().get("userName").getAsString());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(person.isFinishing());
        // Starting again from SplashAc fetches user info anew, so the new name must come back from
        // the backend.
        app.start(SplashAc.class);
        app.follow();
        expect("ymdj-user-service/ymdjUser/getUserInfo", () -> app.click("我的"));
        assertTrue(app.screen(), app.texts().contains("小王"));
    }

    @Test
    public void aboutUsShowsHotlineAndOffersTheCall() {
        Activity about = openFromMineTab("关于我们");
        assertEquals(AboutUsAc.class, about.getClass());
        // Clicking the number opens 联系我们, and 呼叫 then asks for ACTION_DIAL, which only fills in
        // the dialer.
        app.click("4001234567");
        assertTrue(app.screen(), app.texts().contains("联系我们"));
        app.click("呼叫");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
    }

    @Test
    public void recommendOpensWithItsLayout() {
        // Started directly and without logging in; only the data-bound layout and the screen
        // staying open are checked.
        Activity recommend = app.start(RecommendAc.class);
        ViewGroup content = recommend.findViewById(android.R.id.content);
        // The content view's first child is the layout root, so getBinding on it returns the
        // binding only when the activity set its content through data binding.
        assertTrue(DataBindingUtil.getBinding(content.getChildAt(0)) instanceof AcRecommendBinding);
        assertFalse(recommend.isFinishing());
    }
}
