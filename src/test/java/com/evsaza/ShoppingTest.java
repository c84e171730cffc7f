/*
 * Drives the shopping tab of MainActivity and the screens it leads to, checking on-screen texts,
 * the URLs the app hands to other apps, and the requests app.backend records. The helpers find
 * views by text across every window, dialogs included, and click the nearest clickable ancestor.
 * They also pass links through the app's own WebViewClient and read the last ACTION_VIEW intent.
 * Screens opened for a result are started with openForResult and answered with returnResult, which
 * share the asked field, so the two must be called in that order. install registers apps with the
 * shadow PackageManager for the tests whose flow depends on an installed app.
 */
package com.evsaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SPUtils;
import com.evsaza.ui.buy.BuyFragment;
import com.evsaza.ui.buy.BuyVegetablesAc;
import com.evsaza.ui.buy.MallOrderListAc;
import com.evsaza.ui.buy.PDDWebViewActivity;
import com.evsaza.ui.buy.SearchWelfareActivity;
import com.evsaza.ui.buy.TaoBaoWebViewActivity;
import com.evsaza.ymdj_client.MainActivity;
import com.evsaza.ymdj_client.ui.EasyWebActivity;
import com.evsaza.ymdj_client.ui.login.LoginAc;
import com.evsaza.ymdj_client.ui.tiktok.NewTiktokMainAc;
import com.evsaza.ymdj_client.ui.tiktok.TiktokMainAc;
import com.evsaza.ymdj_client.ui.webview.WebViewAc;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/** Shopping tab, search, mall orders, Douyin screens, web pages and the clipboard link offer, from the app's start. */
public class ShoppingTest extends AppTest {
    private static final String MOBILE = "13800000010";
    /**
     * Holds the request intent that openForResult captures and returnResult replays, so
     * openForResult must run first in the same test.
     */
    private Intent asked;

    @Before
    public void returningUser() {
        // Runs before every test, so each start finds splash_doing already stored in the goods
        // preferences.
        SPUtils.getInstance("goods").put("splash_doing", "5566");
    }

    /**
     * Returns MainActivity itself with the 购物 tab selected, not the shopping fragment.
     */
    private Activity shop() {
        Activity main = app.start(MainActivity.class);
        app.click("购物");
        return main;
    }

    /** Clicks the topmost visible text containing part (list rows lead with an icon span). */
    private void tap(String part) {
        TextView found = null;
        // WindowManagerGlobal lists the root of every window, so texts in dialogs and popups are
        // found as well as those in the activity.
        for (View root : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            TextView t = find(root, part);
            // A match in a later window replaces an earlier one, so the most recently added window
            // wins.
            if (t != null) found = t;
        }
        assertNotNull("no \"" + part + "\" on: " + app.screen(), found);
        // Climbs to the first clickable ancestor, because list rows take the click on their
        // container rather than on the text.
        View v = found;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Runs the work the click posted before the test goes on.
        app.idle();
    }

    private static TextView find(View v, String part) {
        // A hidden view hides its whole subtree from the search.
        if (v.getVisibility() != View.VISIBLE) return null;
        // Matches by contains, so a text that begins with an icon span still matches on its
        // visible part.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return (TextView) v;
        if (v instanceof ViewGroup) {
            // Children are searched from last to first, so the child drawn on top wins over its
            // earlier siblings.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                TextView t = find(((ViewGroup) v).getChildAt(i), part);
                if (t != null) return t;
            }
        }
        return null;
    }

    private void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        app.idle();
    }

    private static <T extends View> T first(View v, Class<T> type) {
        // Checks only the candidate's own visibility, unlike find, which stops at any hidden
        // ancestor; children are searched in order, so the first match in tree order is returned.
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = first(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    private static WebView web(Activity a) {
        // Returns the first visible WebView anywhere in the activity's window.
        return first(a.getWindow().getDecorView(), WebView.class);
    }

    /** The page follows a link: the app's web client decides first, as the WebView does. */
    private void navigate(WebView w, String url) {
        if (!shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, url)) w.loadUrl(url);
        app.idle();
    }

    /** The URL the app last handed to another app (browser, shopping app), or null. */
    private static String viewed() {
        String url = null;
        Intent i;
        // Drains the whole queue of started activities, so a second call returns null unless
        // something new was started in between; the banner step relies on this.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(i.getAction())) url = i.getDataString();
        }
        return url;
    }

    /** Starts the screen the app opened for a result; returnResult hands its result back when it has finished, as Android does. */
    private Activity openForResult() {
        // Peeks rather than takes, leaving the intent in the queue for app.follow to start.
        asked = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return app.follow();
    }

    private void returnResult(Activity waiting, Activity done) {
        // The opened screen must already have called finish, which is when Android would return
        // its result.
        assertTrue(done.isFinishing());
        // Delivers the finished screen's result code and data to the waiting activity's
        // onActivityResult for the saved request.
        shadowOf(waiting).receiveResult(asked, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        app.idle();
    }

    /**
     * Registers a package with only its name set, so that a lookup of pkg in the package manager
     * finds it.
     */
    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private String sent(String path, String key) {
        List<Backend.Request> l = app.backend.received(path);
        // Fails, naming the path, when no request went there.
        assertFalse(path + " not asked", l.isEmpty());
        Backend.Request r = l.get(l.size() - 1);
        // Reads the key from the JSON body when the last request has one, and otherwise from its
        // query string.
        return r.json() != null ? r.json().get(key).getAsString() : r.query.get(key);
    }

    @Test
    public void shoppingTabShowsBannerAggregateAndPlatformGoodsWithLoadMore() {
        Activity main = shop();
        List<String> t = app.texts();
        assertTrue(app.screen(), t.contains("限时抢购") && t.contains("山野坚果") && t.contains("已售8800件"));
        assertTrue(app.screen(), app.screen().contains("保湿补水面膜20片"));
        assertFalse(app.backend.received("ymdj-app-service/common/getBannerInfo").isEmpty());
        // The 京东 platform tab asks for its goods with itemFrom 1.
        app.click("京东");
        assertEquals("1", sent("ymdj-app-service/shopping/itemList", "itemFrom"));
        assertTrue(app.screen(), app.screen().contains("无线蓝牙耳机降噪运动款") && app.texts().contains("数码"));
        // The goods list's refresh layout is the first visible SmartRefreshLayout inside the
        // vp_data pager.
        SmartRefreshLayout goods = first(main.findViewById(R.id.vp_data), SmartRefreshLayout.class);
        goods.autoLoadMore();
        app.idle();
        // The load-more request asks for page 2, both as minId and as tbP.
        assertEquals("2", sent("ymdj-app-service/shopping/itemList", "minId"));
        assertEquals("2", sent("ymdj-app-service/shopping/itemList", "tbP"));
        assertTrue(app.screen().contains("无线蓝牙耳机降噪运动款"));
    }

    @Test
    public void tappedGoodsAreConvertedAndOpenTheAppsFallback() {
        logIn(MOBILE);
        Activity main = shop();
        // When logged in, a tap converts the goods: its item id is sent as para, and the returned
        // link ending in s/dy101 is handed to another app.
        tap("保湿补水面膜20片");
        assertEquals("dy101", sent("ymdj-app-service/shopping/postHighComission", "para"));
        assertTrue(viewed().endsWith("s/dy101"));
        // Reaches the banner through the fragment registered under BuyFragment's class name.
        Banner banner = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag(BuyFragment.class.getName()).getView().findViewById(R.id.banner);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, and each page view
        // is tagged with its banner position.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (Integer.valueOf(0).equals(pages.getChildAt(i).getTag(com.youth.banner.R.id.banner_pos_key))) pages.getChildAt(i).performClick();
        }
        app.idle();
        // Without the Taobao app installed, the banner item only shows this toast.
        assertEquals("请先安装手机淘宝", ShadowToast.getTextOfLatestToast());
        // Nothing new was handed off after the earlier viewed call emptied the queue.
        assertNull(viewed());
    }

    @Test
    public void guestTapOnGoodsOrMyOrdersAsksForLogin() {
        shop();
        tap("保湿补水面膜20片");
        // As a guest, both the goods tap and 我的订单 lead to the login screen.
        assertEquals(LoginAc.class, app.follow().getClass());
        app.click("我的订单");
        assertEquals(LoginAc.class, app.follow().getClass());
        // No conversion request goes out for a guest.
        assertTrue(app.backend.received("ymdj-app-service/shopping/postHighComission").isEmpty());
    }

    @Test
    public void searchUsesHotKeysSortAndPlatformTabs() {
        logIn(MOBILE);
        Activity main = shop();
        main.findViewById(R.id.rl_search).performClick();
        Activity search = app.follow();
        assertEquals(SearchWelfareActivity.class, search.getClass());
        // The hot keys show, and the history starts empty.
        assertTrue(app.screen(), app.texts().contains("蓝牙耳机") && app.texts().contains("暂无搜索记录"));
        app.click("坚果");
        // Clicking a hot key searches at once, on the tab whose itemFrom is 3.
        assertEquals("3", sent("ymdj-app-service/shopping/superSearch", "itemFrom"));
        app.click("淘宝");
        // Switching tabs searches again with the same keyword.
        assertEquals("坚果", sent("ymdj-app-service/shopping/superSearch", "keyword"));
        assertTrue(app.screen(), app.screen().contains("坚果礼盒每日坚果混合装750g"));
        app.type(search, R.id.et_search_order, "g");
        app.click("搜索");
        String shown = texts(search.getWindow().getDecorView());
        // texts joins the visible texts in tree order, so comparing indexOf values compares the
        // order of the results on screen.
        assertTrue(shown, shown.contains("高山红茶") && shown.indexOf("坚果礼盒") < shown.indexOf("高山红茶"));
        app.click("价格");
        // Sorting by price sends sort 3, and the two results swap places.
        assertEquals("3", sent("ymdj-app-service/shopping/superSearch", "sort"));
        shown = texts(search.getWindow().getDecorView());
        assertTrue(shown, shown.contains("坚果礼盒") && shown.indexOf("高山红茶") < shown.indexOf("坚果礼盒"));
        app.click("京东");
        assertEquals("1", sent("ymdj-app-service/shopping/superSearch", "itemFrom"));
    }

    @Test
    public void searchRefusesEmptyTextAndKeepsTenNewestKeys() {
        logIn(MOBILE);
        SearchWelfareActivity search = app.start(SearchWelfareActivity.class);
        // A text made only of spaces counts as empty.
        app.type(search, R.id.et_search_order, "  ");
        app.click("搜索");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertTrue(app.backend.received("ymdj-app-service/shopping/superSearch").isEmpty());
        // Runs eleven searches, k1 to k11, into a history that holds ten.
        for (int i = 1; i <= 11; i++) {
            app.type(search, R.id.et_search_order, "k" + i);
            app.click("搜索");
        }
        List<String> keys = SearchWelfareActivity.getSearchHistory();
        assertEquals(10, keys.size());
        // The history lists the newest first: k11 heads it, and k1, the oldest, is dropped.
        assertEquals("k11", keys.get(0));
        assertFalse(keys.contains("k1"));
        // a longer history left by an earlier version is cut when read
        SPUtils.getInstance().put("search", "a@#peng#@b@#peng#@c@#peng#@d@#peng#@e@#peng#@f@#peng#@g@#peng#@h@#peng#@i@#peng#@j@#peng#@k@#peng#@l");
        // The twelve entries a to l stored above are read back as nine.
        assertEquals(9, SearchWelfareActivity.getSearchHistory().size());
    }

    /** The texts of the ViewPager2 page the screen shows. */
    private static String page(Activity a) {
        ViewPager2 vp = a.findViewById(R.id.vp_data);
        // ViewPager2's first child is its inner RecyclerView, and the holder at the current item
        // is the page on screen.
        return texts(((RecyclerView) vp.getChildAt(0)).findViewHolderForAdapterPosition(vp.getCurrentItem()).itemView);
    }

    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        // Each visible TextView adds its text and " / ", parent before children; a layout holding
        // the texts A and B gives "A / B / ".
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + " / " : "");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    @Test
    public void mallOrdersListPerPlatformAndCopyTheOrderId() {
        logIn(MOBILE);
        shop();
        app.click("我的订单");
        Activity orders = app.follow();
        assertEquals(MallOrderListAc.class, orders.getClass());
        // The order list opens on all platforms, which is sent as orderFrom -1.
        assertEquals("-1", sent("ymdj-app-service/order/getThirdOrderListV2", "orderFrom"));
        assertTrue(page(orders), page(orders).contains("TB20240501001") && page(orders).contains("JD20240502002"));
        app.click("京东");
        assertEquals("1", sent("ymdj-app-service/order/getThirdOrderListV2", "orderFrom"));
        // The 京东 tab narrows the list to that platform's order.
        assertTrue(page(orders), page(orders).contains("JD20240502002") && !page(orders).contains("TB20240501001"));
        ViewPager2 vp = orders.findViewById(R.id.vp_data);
        // Adapter position 3 is the 京东 page, and its copy button copies that order's id.
        find(((RecyclerView) vp.getChildAt(0)).findViewHolderForAdapterPosition(3).itemView, "复制").performClick();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JD20240502002", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyVegetablesShowsTheNotice() {
        shop();
        app.click("买菜");
        Activity veg = app.follow();
        assertEquals(BuyVegetablesAc.class, veg.getClass());
        // The buy button of the vegetables screen shows the notice instead of opening anything.
        tap(veg, R.id.iv_buy);
        assertTrue(app.screen(), app.texts().contains("功能正在开发中"));
    }

    @Test
    public void douyinScreensShowGoodsAndLiveRooms() {
        logIn(MOBILE);
        Activity main = shop();
        tap(main, R.id.iv_tik_tok_live);
        Activity tiktok = app.follow();
        assertEquals(TiktokMainAc.class, tiktok.getClass());
        assertTrue(app.screen(), app.texts().contains("小美的美妆直播间"));
        tap("阿强零食铺");
        // Douyin items convert with itemFrom 4, and the live room's link ends in s/live002.
        assertEquals("4", sent("ymdj-app-service/shopping/postHighComission", "itemFrom"));
        assertTrue(viewed().endsWith("s/live002"));
        app.click("抖音好物");
        assertTrue(app.screen(), app.texts().contains("美妆") && app.screen().contains("手撕牛肉干250g"));
        tap("手撕牛肉干250g");
        assertTrue(viewed().endsWith("s/dy104"));
        // NewTiktokMainAc is started directly rather than reached from the tab.
        assertEquals(NewTiktokMainAc.class, app.start(NewTiktokMainAc.class).getClass());
        assertTrue(app.texts().contains("抖音直播好物"));
    }

    @Test
    public void webPagesLoadTheirUrlAndRunAppLinks() {
        logIn(MOBILE);
        shop();
        app.click("规则");
        EasyWebActivity page = (EasyWebActivity) app.follow();
        // The rule page shows its title and loads the h5/couponRule page.
        assertTrue(app.texts().contains("规则说明"));
        WebView w = web(page);
        assertTrue(shadowOf(w).getLastLoadedUrl(), shadowOf(w).getLastLoadedUrl().endsWith("h5/couponRule"));
        navigate(w, "app://goodsdetail?itemFrom=1&itemId=jd102");
        assertEquals("jd102", sent("ymdj-app-service/shopping/postHighComission", "para"));
        assertTrue(viewed().endsWith("s/jd102"));
        navigate(w, "app://openJD?url=https://item.jd.example/1");
        assertEquals("https://item.jd.example/1", viewed());
        navigate(w, "app://goodssearch?type=1");
        Activity search = app.follow();
        assertEquals(SearchWelfareActivity.class, search.getClass());
        assertTrue(search.findViewById(R.id.tv_jingdong).isSelected());
        app.click("坚果");
        assertEquals("1", sent("ymdj-app-service/shopping/superSearch", "itemFrom"));
        // The lowercase taobaoAuthorizeResult path also finishes the page, in this case with
        // result code 10000.
        navigate(w, "https://x.example/callback/taobaoAuthorizeResult?status=success");
        assertTrue(page.isFinishing());
        assertEquals(10000, shadowOf(page).getResultCode());

        WebViewAc plain = app.start(WebViewAc.class, new Intent(RuntimeEnvironment.getApplication(), WebViewAc.class)
                .putExtra("url", "https://welfare.example/list"));
        // WebViewAc loads the url extra exactly as given.
        assertEquals("https://welfare.example/list", shadowOf(web(plain)).getLastLoadedUrl());
        navigate(web(plain), "weixin://wap/pay?prepayid=1");
        // A weixin: link is handed to another app instead of being loaded.
        assertEquals("weixin://wap/pay?prepayid=1", viewed());
    }

    @Test
    public void taobaoAuthorisationPageAnswers10000ToTheGoodsList() {
        // With the Taobao app installed, tapping Taobao goods first requests taobaoAuthorize and
        // opens the authorization page for a result.
        install("com.taobao.taobao");
        logIn(MOBILE);
        Activity main = shop();
        app.click("淘宝");
        tap("高腰显瘦牛仔半身裙");
        assertFalse(app.backend.received("ymdj-app-service/shopping/taobaoAuthorize").isEmpty());
        Activity auth = openForResult();
        assertEquals(TaoBaoWebViewActivity.class, auth.getClass());
        WebView w = web(auth);
        assertTrue(shadowOf(w).getLastLoadedUrl().endsWith("h5/taobaoAuthorize"));
        navigate(w, "https://x.example/api/Callback/TaobaoAuthorizeResult?status=fail&content=授权失败");
        // A fail result leaves the page open.
        assertFalse(auth.isFinishing());
        // Counts the user-info requests so far, so that a new one after success can be detected.
        int before = app.backend.received("ymdj-user-service/ymdjUser/getUserInfo").size();
        navigate(w, "https://x.example/api/Callback/TaobaoAuthorizeResult?status=success");
        // Success finishes the page, and its result reaches MainActivity, which reloads the user
        // info; the relation id stored after that starts with R.
        returnResult(main, auth);
        assertTrue(app.backend.received("ymdj-user-service/ymdjUser/getUserInfo").size() > before);
        assertTrue(SPUtils.getInstance().getString("taobaoRelationId").startsWith("R"));
    }

    @Test
    public void clipboardLinkIsOfferedAndConverted() {
        logIn(MOBILE);
        // Copied before MainActivity starts, so the start-up finds the link in the clipboard.
        copy("【京东】65W快充 https://u.jd.example/abc");
        app.start(MainActivity.class);
        assertTrue(app.screen(), app.texts().contains("识别到商品链接"));
        // Choosing 京东 in the offer converts the whole clipboard text, sent as para with itemFrom
        // 1.
        app.click("京东");
        assertEquals("1", sent("ymdj-app-service/shopping/postHighComission", "itemFrom"));
        assertEquals("【京东】65W快充 https://u.jd.example/abc", sent("ymdj-app-service/shopping/postHighComission", "para"));
        assertTrue(viewed().contains("/s/link"));
        // The offer is gone once a choice is made.
        assertFalse(app.texts().contains("识别到商品链接"));
    }

    @Test
    public void clipboardPddLinkOpensAuthorisationPageThatAnswers100() {
        logIn(MOBILE);
        // For this link, choosing 拼多多 requests pddAuthorize and opens the authorization page for a
        // result.
        copy("https://p.pdd.example/goods?id=1");
        Activity main = app.start(MainActivity.class);
        app.click("拼多多");
        assertFalse(app.backend.received("ymdj-app-service/shopping/pddAuthorize").isEmpty());
        Activity auth = openForResult();
        assertEquals(PDDWebViewActivity.class, auth.getClass());
        assertTrue(shadowOf(web(auth)).getLastLoadedUrl().endsWith("h5/pddAuthorize"));
        // pddPromstatus is not yet 1 before the page answers.
        assertFalse(SPUtils.getInstance().getInt("pddPromstatus") == 1);
        // Reaching the mall page counts as done; the page then finishes, and its result sets
        // pddPromstatus to 1.
        navigate(web(auth), "https://mobile.yangkeduo.com/duo_cms_mall.html?pid=1");
        returnResult(main, auth);
        assertEquals(1, SPUtils.getInstance().getInt("pddPromstatus"));
    }

    @Test
    public void pddRankingWithWechatOpensTheMiniProgramNotTheBrowser() {
        // With WeChat installed, the third ranking entry requests PDD authorization but hands no
        // URL to another app.
        install("com.tencent.mm");
        logIn(MOBILE);
        Activity main = shop();
        RecyclerView top = main.findViewById(R.id.recycler_view_top);
        top.findViewHolderForAdapterPosition(2).itemView.performClick();
        app.idle();
        assertFalse(app.backend.received("ymdj-app-service/shopping/pddAuthorize").isEmpty());
        assertNull(viewed());
    }

    /**
     * Sets a plain-text primary clip with an empty label, as a user copying text would.
     */
    private static void copy(String text) {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("", text));
    }
}
