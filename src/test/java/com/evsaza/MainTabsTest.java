/*
 * Starts from SplashAc, follows to MainActivity and checks its bottom navigation, the version
 * prompt and the first-run tutorial. Tab visibility is read from the fragment manager, using the
 * fragment class name as the tag. The tutorial is found among Robolectric's shown dialogs by its
 * Banner view. Finishing the tutorial stores 5566 under splash_doing in the goods preferences, and
 * the version test sets that value before starting.
 */
package com.evsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.evsaza.ui.buy.BuyFragment;
import com.evsaza.ui.charge.ChargeAc;
import com.evsaza.ui.home.HomeFragment;
import com.evsaza.ui.mine.MineFragment;
import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.ui.SplashAc;
import com.evsaza.ymdj_client.ui.login.LoginAc;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** MainActivity's jobs from the start: bottom navigation, version check, first-run tutorial. */
public class MainTabsTest extends AppTest {

    /**
     * SplashAc hands over to the main screen that follow returns; the cast gives access to its
     * fragment manager.
     */
    private FragmentActivity startMain() {
        app.start(SplashAc.class);
        return (FragmentActivity) app.follow();
    }

    private static boolean shown(FragmentActivity main, Class<?> tab) {
        // A tab that was never opened has no fragment, so it counts as not shown.
        androidx.fragment.app.Fragment f = main.getSupportFragmentManager().findFragmentByTag(tab.getName());
        return f != null && f.isVisible();
    }

    /** The shown dialog that holds the tutorial's banner, or null. */
    private static Dialog tutorial() {
        // The shown-dialogs list can still hold closed dialogs, so only one still showing and
        // holding a Banner counts.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.banner) instanceof Banner) return d;
        }
        return null;
    }

    @Test
    public void guestSwitchesHomeAndBuyWhileChargeNeedsLogin() {
        FragmentActivity main = startMain();
        // Opening the buy tab loads the product classes from the backend.
        expect("ymdj-app-service/shopping/productClassify", () -> app.click("购物"));
        assertTrue(shown(main, BuyFragment.class));
        assertFalse(shown(main, HomeFragment.class));
        assertFalse(app.backend.received("ymdj-app-service/shopping/productClassify").isEmpty());
        app.click("首页");
        assertTrue(shown(main, HomeFragment.class));
        // As a guest, both the mine tab and the charge tab open LoginAc, and the selected item
        // stays on home.
        app.click("我的");
        assertEquals(LoginAc.class, app.follow().getClass());
        assertEquals(R.id.action_home, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        app.click("充值");
        assertEquals(LoginAc.class, app.follow().getClass());
        assertFalse(shown(main, MineFragment.class));
    }

    @Test
    public void loggedInUserOpensMineAndCharge() {
        // The name 用户0001 on the mine tab is built from the last four digits of the signed-in
        // number.
        logIn("13800000001");
        FragmentActivity main = startMain();
        expect("ymdj-user-service/ymdjUser/getUserInfo", () -> app.click("我的"));
        assertTrue(shown(main, MineFragment.class));
        assertTrue(app.screen(), app.texts().contains("用户0001"));
        Bundle state = new Bundle();
        // Saves the state and rebuilds the activity from the bundle; the rebuilt instance must
        // show the mine tab again, not the default home tab.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(main, state);
        FragmentActivity again = Robolectric.buildActivity(MainActivity.class).setup(state).get();
        assertTrue(shown(again, MineFragment.class));
        assertFalse(shown(again, HomeFragment.class));
        app.click("充值");
        assertEquals(ChargeAc.class, app.follow().getClass());
    }

    @Test
    public void versionCheckOffersUpdateOnlyWhenNewer() {
        // Sets the value that finishing the tutorial stores, as the last test checks.
        SPUtils.getInstance("goods").put("splash_doing", "5566");
        // With the seed as given the check runs but offers no upgrade.
        expect("fanslife-user-service/version/last", this::startMain);
        assertFalse(app.screen(), app.texts().contains("立即升级"));

        // Setting enabledVersionCode to 136 in the backend seed makes the prompt appear with its
        // release notes.
        app.backend.seed().getAsJsonObject("version").addProperty("enabledVersionCode", "136");
        expect("fanslife-user-service/version/last", this::startMain);
        assertTrue(app.screen(), app.texts().contains("1.修复已知问题\n2.优化使用体验"));
        app.click("立即升级");
        // The upgrade button's intent is read from the started-activity queue instead of being
        // followed.
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=uni.UNI8BF038B", market.getDataString());
    }

    @Test
    public void tutorialShowsOnFirstRunAndItsFinishIsRemembered() {
        startMain();
        Dialog tutorial = tutorial();
        ViewPager2 pager = ((Banner<?, ?>) tutorial.findViewById(R.id.banner)).getViewPager2();
        // swipe to the last of the five pages (the banner's loop keeps a copy of it at index 0)
        for (int i = 0; i < 10 && !app.texts().contains("我知道了"); i++) {
            // The last real page sits at itemCount - 2: five looped pages give seven adapter
            // items, so the last real page is index 5. Up to ten tries with 100 ms of looper time
            // each, until 我知道了 appears.
            pager.setCurrentItem(pager.getAdapter().getItemCount() - 2, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Closing the tutorial stores 5566, so the second start shows no tutorial dialog.
        app.click("我知道了");
        assertFalse(tutorial.isShowing());
        assertEquals("5566", SPUtils.getInstance("goods").getString("splash_doing"));

        startMain();
        assertNull(tutorial());
    }
}
