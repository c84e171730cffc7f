/*
 * Builds the shopping home tab: a top banner, shortcut tiles, timed flash-sale slots, promotional
 * images, and a category pager whose pages are filtered by the selected order source (itemFrom).
 * initData wires the views and adapters first and then calls initHttp. initHttp's server callbacks
 * fill the adapters and install the click handlers that link to the server data. A tap on a
 * product-type link resolves an itemFrom code and item id and asks the server for a commission
 * link through HighCommissionData, which hands off to the matching shopping app, a WeChat mini
 * program, or a browser. Taobao and Pinduoduo links first pass authorization checks that use
 * values cached in SPUtils ("token", "taobaoRelationId", "pddPromstatus").
 */
package com.evsaza.ui.buy;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evsaza.R;
import com.evsaza.base.App;
import com.evsaza.databinding.FragmentBuyBinding;
import com.evsaza.ui.buy.adapter.BrandAdapter;
import com.evsaza.ui.buy.adapter.FastBuyAdapter;
import com.evsaza.ui.buy.adapter.HeartGoodsAdapter;
import com.evsaza.ui.buy.adapter.HomeTimeBannerAdapter;
import com.evsaza.ui.buy.adapter.SelectBrandGoodsAdapter;
import com.evsaza.ui.buy.adapter.TopBannerImageAdapter;
import com.evsaza.ui.buy.adapter.TopGoodsAdapter;
import com.evsaza.ymdj_client.entity.BuyBannerEntity;
import com.evsaza.ymdj_client.entity.CategoryListEntity;
import com.evsaza.ymdj_client.entity.HighCommissionEntity;
import com.evsaza.ymdj_client.entity.MainAggregateEntity;
import com.evsaza.ymdj_client.entity.PddDetailEntity;
import com.evsaza.ymdj_client.entity.UserInfoEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.QuickLoginEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.EasyWebActivity;
import com.evsaza.ymdj_client.ui.api.helper.LoginHelper;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.api.helper.PersonHelper;
import com.evsaza.ymdj_client.ui.tiktok.TiktokMainAc;
import com.evsaza.ymdj_client.utils.CountDownView;
import com.evsaza.ymdj_client.utils.GlideLoader;
import com.evsaza.ymdj_client.utils.PackageUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.xunmeng.duoduojinbao.JinbaoUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Its state is shared across several asynchronous callbacks. The adapters are created once in
 * initAdapter and later only refilled. The category lists are rebuilt on each source switch, and
 * bannerDetailEntities is replaced on each banner load, so click and page listeners read the
 * latest data.
 */
public class BuyFragment extends BaseFragment<FragmentBuyBinding, BaseViewModel> {


    /**
     * Holds the tab titles, kept in step with fragmentList. Both are cleared and refilled in the
     * same loop in getProductCategory, so index i in each list refers to the same category.
     */
    private List<String> mTitleDataList = new ArrayList<>();
    /**
     * Holds one child page per category, built for the itemFrom value that was current when the
     * categories were fetched. createFragment returns these instances by position.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Selects the source used by the category pager. It starts at 3, which matches the marker that
     * initData shows first. Each source button rewrites it and refetches the categories.
     */
    private int itemFrom = 3;//订单来源 0-淘宝订单，1-京东订单',2-多多进宝'3-抖音订单);
    private TopGoodsAdapter topGoodsAdapter;
    private BrandAdapter brandAdapter;
    private SelectBrandGoodsAdapter selectGoodsAdapter;
    private HeartGoodsAdapter xinxuanGoodsAdapter;
    private HeartGoodsAdapter pinkageGoodsAdapter;
    /**
     * Replaced wholesale by each successful getBannerInfo. The top banner's page listener and
     * click listener index into it by banner position, so it must hold the same list the banner
     * adapter was built from.
     */
    private List<BuyBannerEntity>  bannerDetailEntities = new ArrayList<>();
    private OrderHelper orderHelper;
    private PersonHelper personHelper;//首页
    private FastBuyAdapter fastBuyAdapter;
    private HomeTimeBannerAdapter homeTimeBannerAdapter;
    private int back = 10;
    private int minId = 1;
    private String tbP = "1";
    private int hourType = 0;
    /**
     * Keeps the current mediator so the next category load can detach it before a new one is
     * attached to the same TabLayout and ViewPager2.
     */
    private TabLayoutMediator tabLayoutMediator;

    /**
     * Packs the page position into the arguments bundle under the key "position" and returns a
     * new, otherwise unconfigured fragment.
     */
    public static BuyFragment newInstance(int position) {
        BuyFragment fragment = new BuyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_buy;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // Makes the status bar use dark icons, colours the navigation bar white, and treats the
        // toolbar as the title bar so it is padded below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .titleBar(binding.includeToolBar.toolbar)
                .init();
        orderHelper = new OrderHelper();
        personHelper = new PersonHelper();
        // Calling stop before start restarts autoplay from a known state. The lifecycle observer
        // added next lets the banner pause and resume with this fragment.
        binding.banner.setIndicator(new CircleIndicator(getActivity()));
        binding.banner.stop();
        binding.banner.start();//banner轮播功能， 开启
        binding.banner.addBannerLifecycleObserver(BuyFragment.this)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Shows the secondary image of the banner entry now on screen in ivTop.
                        // Positions are taken to index bannerDetailEntities directly, so it must
                        // stay the same list the banner adapter was given.
                        GlideLoader.loadBanner(getActivity(),bannerDetailEntities.get(position).getAncillaryImg(),binding.ivTop);

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        binding.includeToolBar.rlSearch.setOnClickListener(v -> {//搜索
            startActivity(SearchWelfareActivity.class);
        });

        //手动取消掉Indicator
        binding.tablayout.setSelectedTabIndicator(null);
        // Styles tabs by selection: the selected tab is bold, 16 and dark, and unselected tabs are
        // regular, 14 and grey. The default indicator was removed just above, so this text change
        // is the only visible mark of selection.
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab may lack the custom layout, for example one created by the mediator rather
                // than refreshCount. The layout is inflated on demand so that tv_title exists
                // before it is styled.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView txtTitle = tab.getCustomView().findViewById(R.id.tv_title);
                txtTitle.setTextColor(Color.parseColor("#30303C"));
                txtTitle.setTextSize(16);
                txtTitle.setTypeface(Typeface.DEFAULT_BOLD);//加粗
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                TextView txtTitle = tab.getCustomView().findViewById(R.id.tv_title);
                txtTitle.setTextColor(Color.parseColor("#666677"));
                txtTitle.setTextSize(14);
                txtTitle.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.llBuyVegetables.setOnClickListener(v -> {
            startActivity(BuyVegetablesAc.class);
        });
        // The starting markers match the initial itemFrom of 3, so the fourth source shows as
        // chosen before any tap.
        binding.ivSwitchTiktok.setVisibility(View.VISIBLE);
        binding.ivSwitchTb.setVisibility(View.INVISIBLE);
        binding.ivSwitchJd.setVisibility(View.INVISIBLE);
        binding.ivSwitchPdd.setVisibility(View.INVISIBLE);
        // Each source button does the same three steps: set itemFrom, show only its own marker
        // image, and reload categories for that source. The four handlers differ only in the code
        // and the marker.
        binding.llTaoBao.setOnClickListener(v -> {
            itemFrom = 0;
            binding.ivSwitchTb.setVisibility(View.VISIBLE);
            binding.ivSwitchJd.setVisibility(View.INVISIBLE);
            binding.ivSwitchPdd.setVisibility(View.INVISIBLE);
            binding.ivSwitchTiktok.setVisibility(View.INVISIBLE);
            getProductCategory(itemFrom);
        });
        binding.llJd.setOnClickListener(v -> {
            itemFrom = 1;
            binding.ivSwitchTb.setVisibility(View.INVISIBLE);
            binding.ivSwitchJd.setVisibility(View.VISIBLE);
            binding.ivSwitchPdd.setVisibility(View.INVISIBLE);
            binding.ivSwitchTiktok.setVisibility(View.INVISIBLE);
            getProductCategory(itemFrom);
        });
        binding.llPdd.setOnClickListener(v -> {
            itemFrom = 2;
            binding.ivSwitchTb.setVisibility(View.INVISIBLE);
            binding.ivSwitchJd.setVisibility(View.INVISIBLE);
            binding.ivSwitchPdd.setVisibility(View.VISIBLE);
            binding.ivSwitchTiktok.setVisibility(View.INVISIBLE);
            getProductCategory(itemFrom);
        });

        binding.llTiktok.setOnClickListener(v -> {
            itemFrom = 3;
            binding.ivSwitchTiktok.setVisibility(View.VISIBLE);
            binding.ivSwitchTb.setVisibility(View.INVISIBLE);
            binding.ivSwitchJd.setVisibility(View.INVISIBLE);
            binding.ivSwitchPdd.setVisibility(View.INVISIBLE);
            getProductCategory(itemFrom);
        });
        // Opens the order list only for a logged-in user. Otherwise isLogin posts the quick-login
        // event and nothing opens.
        binding.includeToolBar.tvMineOrder.setOnClickListener(v -> {
            if (isLogin()) {
                startActivity(MallOrderListAc.class);
            }
        });
        // Adapters must exist before initHttp runs, because every network callback calls
        // setNewData on them. initTime also registers a page listener that reads fastBuyAdapter.
        initAdapter();
        initTime();
        initApp();
        initHttp();
        // Pull-to-refresh reruns the full load. mainAggregate's callback ends the refresh
        // animation on success, status failure, and error alike.
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initHttp();
            }
        });


        // Initialises the Jinbao library with the application context and logs its callback
        // message. getPddUrl later depends on this library through JinbaoUtil.openPdd.
        JinbaoUtil.init(getActivity().getApplicationContext(), s -> KLog.e("JinbaoUtil..." + s));

        binding.includeToolBar.tvRuleTips.setOnClickListener(v -> {
            getCouponRuleUrl();
        });

    }

    /**
     * Starts four independent requests, each updating its own part of the screen when it returns.
     * They are also rerun by pull-to-refresh and two seconds after the flash-sale countdown ends.
     */
    final void initHttp(){
        getProductCategory(itemFrom);
        getBannerInfo();
        mainAggregate();
        // User info is only fetched when a token is stored. That fetch refreshes the cached
        // taobaoRelationId and pddPromstatus that the link routing reads.
        if (!SPUtils.getInstance().getString("token").equals("")) {
            getUserInfo();
        }
    }

    private void initApp() {
        // Fades the toolbar and the llApp strip from transparent to opaque as the app bar
        // collapses, using the base colours default_color and theme_bg.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is zero or negative while collapsing, so negating it gives the
            // distance scrolled. For example, a scroll range of 2700 gives a divisor of 500, so an
            // offset of -250 gives alpha 0.5. Values above 1 are clamped so the colour never gets
            // more than fully opaque.
            float alpha = -verticalOffset * 1.0f / (appBarLayout.getTotalScrollRange() - 2200);
            if (alpha > 1) {
                alpha = 1;
            }
            binding.includeToolBar.toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.default_color), alpha));
            binding.llApp.setBackgroundColor(changeAlpha(getResources().getColor(R.color.theme_bg), alpha));

        });
    }

    /**
     * Treats a non-empty stored token as logged in. Otherwise it posts QuickLoginEvent(666) on the
     * default EventBus so a subscriber can start login, and returns false so the caller does
     * nothing more.
     */
    private boolean isLogin() {
        if (!SPUtils.getInstance().getString("token").equals("")) {
            return true;
        } else {
            EventBus.getDefault().post(new QuickLoginEvent(666));
            return false;
        }
    }

    /**
     * Keeps the RGB channels and scales only the colour's own alpha by fraction, truncating toward
     * zero.
     */
    public int changeAlpha(int color, float fraction) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // For example, an opaque colour (alpha 255) with fraction 0.5 gives (int) 127.5 = 127. A
        // fraction of 0 gives a fully transparent colour.
        int alpha = (int) (Color.alpha(color) * fraction);

        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Styles the flash-sale countdown's hour, minute and second boxes, and links the small slot
     * banner to the slot grid. The countdown itself only starts once mainAggregate supplies a
     * target time.
     */
    private void initTime() {
        // Pauses any running countdown before restyling it. mainAggregate pauses again before
        // setting a new time, so a reload never leaves two counts running.
        binding.includeTime.countdownView.pauseCountDown();

        binding.includeTime.countdownView.setHourTvBackgroundRes(R.drawable.round_black)
                .setHourTvTextColorHex("#FFFFFF")
                .setHourTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourTvTextSize(12)
                .setHourColonTvBackgroundColorHex("#00FFFFFF")
                .setHourColonTvSize(12, 0)
                .setHourColonTvTextColorHex("#333333")
                .setHourColonTvGravity(CountDownView.CountDownViewGravity.GRAVITY_CENTER)
                .setHourColonTvTextSize(12)
                .setMinuteTvBackgroundRes(R.drawable.round_black)
                .setMinuteTvTextColorHex("#FFFFFF")
                .setMinuteTvTextSize(12)
                .setMinuteColonTvSize(12, 0)
                .setMinuteColonTvTextColorHex("#333333")
                .setMinuteColonTvTextSize(12)
                .setSecondTvBackgroundRes(R.drawable.round_black)
                .setSecondTvTextColorHex("#FFFFFF")
                .setSecondTvTextSize(12)
                .setCountDownEndListener(() -> {
                    // When the countdown reaches zero, the whole page reloads after a 2000 ms
                    // delay, which picks up the next slot and its new end time. The Handler is
                    // created on the thread running this callback.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initHttp();
                        }
                    }, 2000);
                });

        // The slot banner loops by itself. Its page listener keeps the grid's highlighted slot in
        // step with the banner page.
        binding.includeTime.bannerTime.isAutoLoop(true);
        binding.includeTime.bannerTime.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Leaves exactly one slot selected: the one matching the banner position. Only
                // items whose flag actually changes are rebound. For example, moving from page 0
                // to page 1 clears item 0, sets item 1, and notifies only those two rows.
                for (int i = 0; i < fastBuyAdapter.getData().size(); i++) {
                    if (position != i && fastBuyAdapter.getData().get(i).isSelect()) {
                        fastBuyAdapter.getData().get(i).setSelect(false);
                        fastBuyAdapter.notifyItemChanged(i);
                    } else if (position == i && !fastBuyAdapter.getData().get(position).isSelect()) {
                        fastBuyAdapter.getData().get(position).setSelect(true);
                        fastBuyAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Creates every adapter empty (null data) and attaches it to its RecyclerView. Real data
     * arrives later through setNewData in the network callbacks, and the top tiles and flash-sale
     * slots get fixed 4- and 3-column grids.
     */
    private void initAdapter() {
        //topGoods
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        binding.recyclerViewTop.setLayoutManager(gridLayoutManager);
        topGoodsAdapter = new TopGoodsAdapter(null);
        binding.recyclerViewTop.setAdapter(topGoodsAdapter);
        // The tiles are routed by their title. One fixed title is treated as a product link, a
        // second opens the short-video screen, and any other tile opens its URL in the in-app web
        // page. All three require login.
        topGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isLogin()) {
                if (topGoodsAdapter.getData().get(position).getTitle().equals("拼多多榜单")) {
                    // The tile URL carries the source and product in its query. For example,
                    // "…?itemFrom=2&itemId=99" gives itemFrom "2" and itemId "99". The local
                    // itemFrom string shadows the field of the same name and does not change it.
                    Uri uri = Uri.parse(topGoodsAdapter.getData().get(position).getUrl());

                    String itemFrom = uri.getQueryParameter("itemFrom");  //0 淘宝，1京东 2拼多多 3抖音
                    String itemId = uri.getQueryParameter("itemId");  //url端商品ID
                    // Source "0" goes through the Taobao relation check in startTaoWebData. Source
                    // "2" needs pddPromstatus 1 and otherwise starts the Pinduoduo authorization
                    // query. Any other code asks for the commission link directly.
                    switch (itemFrom) {
                        case "0":
                            startTaoWebData(Integer.valueOf(itemFrom), itemId);

                            break;
                        case "2":

                            // A cached pddPromstatus of 1 means the account was already
                            // authorized, so the link is requested. Otherwise the authorization
                            // state is queried and, if it is still missing, the authorization flow
                            // starts instead of opening the item.
                            if (SPUtils.getInstance().getInt("pddPromstatus") == 1) {
                                HighCommissionData(Integer.valueOf(itemFrom), itemId);
                            } else {
                                queryPddMemberAuthority();
                            }
                            break;
                        default:
                            HighCommissionData(Integer.valueOf(itemFrom), itemId);

                            break;

                    }
                } else if (topGoodsAdapter.getData().get(position).getTitle().equals("抖音榜单")) {
                    // Opens the short-video screen with type 0. The live image in mainAggregate
                    // opens the same screen with type 1.
                    Intent intent = new Intent();
                    intent.putExtra("type",0);
                    intent.setClass(getActivity(), TiktokMainAc.class);
                    startActivity(intent);
                } else {
                    // The stored token is appended as the first query parameter ("?ftoken="). This
                    // assumes the tile URL has no query of its own.
                    EasyWebActivity.start(getActivity(),
                            topGoodsAdapter.getData().get(position).getUrl()
                                    + "?ftoken=" + SPUtils.getInstance().getString("token")
                    );
                }
            }

        });

        //brand
        brandAdapter = new BrandAdapter(null);
        // The brand list uses the RecyclerView's layout manager as set in the layout. Its click
        // handler and URL are installed later in mainAggregate, because both come from the server
        // response.
        binding.recyclerViewLeft.setAdapter(brandAdapter);

        //selectGoods
        selectGoodsAdapter = new SelectBrandGoodsAdapter(R.layout.item_selected_goods, null);
        binding.recyclerViewRight.setAdapter(selectGoodsAdapter);

        //商品精选
        xinxuanGoodsAdapter = new HeartGoodsAdapter(null);
        binding.includeGoods.recyclerViewXinxuan.setAdapter(xinxuanGoodsAdapter);

        //低价爆款
        pinkageGoodsAdapter = new HeartGoodsAdapter(null);
        binding.includeGoods.recyclerViewPricePinkage.setAdapter(pinkageGoodsAdapter);

        //限时抢购
        fastBuyAdapter = new FastBuyAdapter(null);
        // Three columns for the flash-sale slots. Row selection is driven by the slot banner's
        // page listener in initTime.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 3);
        binding.includeTime.recyclerViewTime.setLayoutManager(gridLayoutManager2);
        binding.includeTime.recyclerViewTime.setAdapter(fastBuyAdapter);


    }

    /**
     * Request code 10000 is the one taobaoAuthorize uses to open the authorization web page. Only
     * a result code of 10000 from that page is handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10000:
                // Storing "0" makes the relation id non-empty, so startTaoWebData skips
                // authorization from now on. getUserInfo then overwrites it with the server's
                // value when a token exists.
                if (resultCode == 10000) {//裂开解绑 刷新用户信息
                    SPUtils.getInstance().put("taobaoRelationId", "0");
                    if (!SPUtils.getInstance().getString("token").equals("")) {
                        getUserInfo();
                    }
                }
                break;
        }
    }

    /**
     * 查询多多绑定信息
     */
    private void queryPddMemberAuthority() {
        // Asks the server whether the account is authorized for Pinduoduo. A result of 1 is cached
        // in pddPromstatus; any other value starts pddAuthorize. Status failures are silent, and
        // only transport errors show a toast.
        orderHelper.queryPddMemberAuthority(new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean entity) {
                if (entity.getStatus()) {
                    // resultValue is parsed as an integer, so a value that is not a number throws
                    // inside this callback.
                    int pddPromstatus = Integer.valueOf(entity.getResultValue());//获取的结果 1 已授权 2 未授权
                    if (pddPromstatus == 1) {
                        ToastUtils.show("授权成功");
                        SPUtils.getInstance().put("pddPromstatus", pddPromstatus);
                    } else {
                        pddAuthorize();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                com.blankj.utilcode.util.ToastUtils.showShort(message);
            }
        }, getActivity(), false, false));
    }

    /**
     * Refreshes the two cached flags that the link routing reads. It runs on every initHttp with a
     * token, and again after the Taobao authorization page returns.
     */
    private void getUserInfo() {
        new LoginHelper().getUserInfo(new RetrofitSubscriber<ResultObBean<UserInfoEntity>>(new RetrofitInterface<ResultObBean<UserInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<UserInfoEntity> entity) {
                if (entity.getStatus()) {
                    // Overwrites the local "0" placeholder from onActivityResult with the server's
                    // relation id, and replaces pddPromstatus so the next Pinduoduo tap uses the
                    // latest state.
                    SPUtils.getInstance().put("taobaoRelationId", entity.getData().getTaobaoRelationId());
                    SPUtils.getInstance().put("pddPromstatus", entity.getData().getPddPromstatus());
                } else {
                    ToastUtils.show(entity.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, getActivity(), false, false));
    }

    /**
     * 多多授权
     */
    private void pddAuthorize() {
        // Fetches the authorization target from the server and passes it to jumpPddShouquan. A
        // failed status or error only shows a message.
        orderHelper.pddAuthorize(new RetrofitSubscriber<ResultObBean<PddDetailEntity>>(new RetrofitInterface<ResultObBean<PddDetailEntity>>() {
            @Override
            public void onNext(ResultObBean<PddDetailEntity> entity) {
                if (entity.getStatus()) {
                    jumpPddShouquan(entity.getData());
                } else {
                    ToastUtils.show(entity.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, getActivity(), false, false));
    }

    /**
     * 拼多多去授权
     */
    private void jumpPddShouquan(PddDetailEntity detailEntity) {
        // Prefers the WeChat mini program when WeChat is installed and a page path is given. It
        // falls back to opening the URL with ACTION_VIEW when there is no path or no WeChat. Any
        // exception is caught and printed without a message to the user.
        try {
            if (PackageUtils.isInstallAvilible(getActivity(), "com.tencent.mm")) {

                if (detailEntity != null && !TextUtils.isEmpty(detailEntity.getPage_path())) {
                    launchMiniApp(detailEntity.getUser_name(), detailEntity.getPage_path());

                } else {
                    // When WeChat is present but there is no page path, the plain URL is the only
                    // remaining target. A missing entity or empty URL stops here with a toast.
                    if (detailEntity == null || TextUtils.isEmpty(detailEntity.getUrl())) {
                        ToastUtils.show("抱歉，数据异常！");
                        return;
                    }
                    Uri uri = Uri.parse(detailEntity.getUrl());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            } else {
                // Without WeChat, the URL is checked and opened directly in whatever app handles
                // ACTION_VIEW for it.
                if (TextUtils.isEmpty(detailEntity.getUrl())) {
                    ToastUtils.show("抱歉，数据异常！");
                    return;
                }
                String H5webviewPath = detailEntity.getUrl();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(H5webviewPath)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the flash-sale slot times in mainAggregate, for example "2024-01-01 12:00:00". It
     * uses the device's default time zone.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 首页分析
     */
    private void mainAggregate() {
        // Fills most of the page from one aggregate response. On success it builds the slot banner
        // and countdown, fills the top, brand, hand-sample, featured and low-price lists, and
        // installs the click handlers for each block. Every outcome ends the pull-to-refresh
        // animation.
        personHelper.mainAggregate(new RetrofitSubscriber<ResultObBean<MainAggregateEntity>>(new RetrofitInterface<ResultObBean<MainAggregateEntity>>() {
            @Override
            public void onNext(ResultObBean<MainAggregateEntity> entity) {
                if (entity.getStatus()) {
                    // The refresh animation is ended first, so a later exception in this block
                    // does not leave the spinner running.
                    binding.smartRefreshLayout.finishRefresh();
                    //首页限时抢购banner
                    homeTimeBannerAdapter = new HomeTimeBannerAdapter(entity.getData().getFastBuyList()
                            , getActivity(), entity.getData().getFastBuyUrl());
                    // A new slot banner adapter is built on each load, using the slot list and the
                    // shared flash-sale URL from the response.
                    binding.includeTime.bannerTime.setAdapter(homeTimeBannerAdapter);
                    // Marks the first slot selected before the list is handed to fastBuyAdapter
                    // below, so the first grid cell starts highlighted, matching the banner's
                    // first page.
                    if (entity.getData().getFastBuyList() != null && !entity.getData().getFastBuyList().isEmpty()) {
                        entity.getData().getFastBuyList().get(0).setSelect(true);
                    }
                    // The live image is only shown and made clickable when the response includes
                    // live data. Otherwise it keeps whatever visibility the layout gave it.
                    if (entity.getData().getDyLive() != null)
                    {
                        binding.ivTikTokLive.setVisibility(View.VISIBLE);
                        GlideLoader.loadDefault(getActivity(), entity.getData().getDyLive().getImage(), binding.ivTikTokLive);
                        binding.ivTikTokLive.setOnClickListener((v)->{
                            if (isLogin()&&entity.getData().getDyLive().getUrl().startsWith("app://")
                                    &&entity.getData().getDyLive().getUrl().contains("dyLive"))
                            {
                                Intent intent = new Intent();
                                intent.putExtra("type",1);
                                intent.setClass(getActivity(), TiktokMainAc.class);
                                startActivity(intent);
                            }

                        });
                    }

                    // The countdown targets the second slot's start time, index 1. With zero or
                    // one slot, time stays 0 and the countdown is left paused.
                    long time = 0L;
                   try {
                       if (entity.getData().getFastBuyList() != null && !entity.getData().getFastBuyList().isEmpty()) {
                           // The second slot marks the end of the current sale. For example, a
                           // second slot at 12:00:00 read at 11:59:00 gives (time - now) / 1000 =
                           // 60 seconds on the countdown.
                           if (entity.getData().getFastBuyList().size() > 1) {
                               time = simpleDateFormat.parse(entity.getData().getFastBuyList().get(1).dateTime).getTime();
                           }
                           binding.includeTime.countdownView.pauseCountDown();
                           if (time > 0L) {
                               // If the parsed time is already past, the value passed is negative.
                               // The countdown view decides how it handles that.
                               binding.includeTime.countdownView.setCountTime((time - System.currentTimeMillis()) / 1000);
                               binding.includeTime.countdownView.startCountDown();
                           }

                       }
                   } catch (ParseException e) {
                       e.printStackTrace();
                   }
                    // setNewData replaces each list outright. The slot grid gets the same list
                    // whose first item was marked selected above.
                    fastBuyAdapter.setNewData(entity.getData().getFastBuyList());
                    topGoodsAdapter.setNewData(entity.getData().getTopItems());

                    // The brand block shows a single aggregate item, so its data is wrapped in a
                    // one-element list. The raw List type lets it hold whatever getBrandData
                    // returns.
                    List brandDataEntity=new ArrayList<>();
                    brandDataEntity.add(entity.getData().getBrandData());
                    brandAdapter.setNewData(brandDataEntity);
                    selectGoodsAdapter.setNewData(entity.getData().getHandSampleDataList());//手货直拍
                    // Each tap on the brand item opens the brand page with the token appended, and
                    // only for a logged-in user. The handler is re-registered on every load so it
                    // reads the newest response.
                    brandAdapter.setOnItemClickListener((adapter, view, position) -> {
                        if (isLogin()) {
                            EasyWebActivity.start(getActivity(),
                                    entity.getData().getBrandDataUrl()
                                            + "?ftoken=" + SPUtils.getInstance().getString("token")
                            );
                        }
                    });
                    // The token is read once here when building the stored URL. The click handler
                    // above reads it again at tap time.
                    brandAdapter.setUrl(entity.getData().getBrandDataUrl()
                            + "?ftoken=" + SPUtils.getInstance().getString("token"));
                    selectGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
                        if (isLogin()) {
                            EasyWebActivity.start(getActivity(),
                                    entity.getData().getHandSampleDataUrl()
                                            + "?ftoken=" + SPUtils.getInstance().getString("token"));
                        }

                    });

                    //明星特卖
                    if (entity.getData().getTbLiveItemData() != null) {
                        // Each optional promo image below follows the same rule: load the image
                        // and attach a login-gated click that opens its URL with the token. If a
                        // block is missing from the response, its view keeps its previous image
                        // and handler.
                        GlideLoader.loadDefault(getActivity(), entity.getData().getTbLiveItemData().getImage(), binding.ivCelebritySpecialSession);
                        binding.ivCelebritySpecialSession.setOnClickListener((v) -> {
                            if (isLogin()) {
                                EasyWebActivity.start(getActivity(),
                                        entity.getData().getTbLiveItemData().getUrl()
                                                + "?ftoken=" + SPUtils.getInstance().getString("token"));
                            }
                        });
                    }
                    // Same pattern for the top-right image. It is skipped entirely when the
                    // response has no such data.
                    if (entity.getData().getMaoChaoData() != null) {
                        GlideLoader.loadDefault(getActivity(), entity.getData().getMaoChaoData().getImage(), binding.ivRightTop);
                        binding.ivRightTop.setOnClickListener((v) -> {
                            if (isLogin()) {
                                EasyWebActivity.start(getActivity(),
                                        entity.getData().getMaoChaoData().getUrl()
                                                + "?ftoken=" + SPUtils.getInstance().getString("token"));
                            }

                        });
                    }
                    //0元拿星球
                    if (entity.getData().getFreeShippingData() != null) {
                        GlideLoader.loadDefault(getActivity(), entity.getData().getFreeShippingData().getImage(), binding.ivDistanceIndex);
                        binding.ivDistanceIndex.setOnClickListener((v) -> {
                            if (isLogin()) {
                                EasyWebActivity.start(getActivity(),
                                        entity.getData().getFreeShippingData().getUrl()
                                                + "?ftoken=" + SPUtils.getInstance().getString("token"));
                            }

                        });
                    }

                    //商品精选
                    xinxuanGoodsAdapter.setNewData(Arrays.asList(entity.getData().getHighItems().getImage().split(";")));//加载图片
                    // The featured block's image field is a ';'-separated list split into one cell
                    // per image. For example, "a.png;b.png" gives two cells. Every cell opens the
                    // same featured URL, so the position is ignored.
                    xinxuanGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {//设置点击事件
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (isLogin()) {
                                EasyWebActivity.start(getActivity(), entity.getData().getHighItems().getUrl()
                                        + "?ftoken=" + SPUtils.getInstance().getString("token"));
                            }
                        }
                    });
                    //低价爆款
                    pinkageGoodsAdapter.setNewData(Arrays.asList(entity.getData().getLowPricePinkageData().getImage().split(";")));
                    // The low-price block works the same way: its images are split on ';', and any
                    // cell opens the one low-price URL with the token appended.
                    pinkageGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (isLogin()) {
                                EasyWebActivity.start(getActivity(), entity.getData().getLowPricePinkageData().getUrl()
                                        + "?ftoken=" + SPUtils.getInstance().getString("token"));
                            }
                        }
                    });

                } else {
                    // On a failed status the page keeps its previous content. The only changes are
                    // ending the refresh animation and showing the server message.
                    binding.smartRefreshLayout.finishRefresh();
                    ToastUtils.show(entity.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                // On a transport error the refresh animation still ends, so the pull-to-refresh
                // spinner never hangs.
                binding.smartRefreshLayout.finishRefresh();
                ToastUtils.show(message);
            }
        }, getActivity(), false, false));
    }


    /**
     * Loads the top banner. On success it replaces bannerDetailEntities, rebuilds the banner
     * adapter from the same list, and installs a click handler that routes product links.
     */
    private void getBannerInfo() {
        personHelper.getBannerInfo(new RetrofitSubscriber<ResultListBean<BuyBannerEntity>>(new RetrofitInterface<ResultListBean<BuyBannerEntity>>() {
            @Override
            public void onNext(ResultListBean<BuyBannerEntity> entity) {
                if (entity.getStatus()) {
                    // The list is replaced before the adapter is set, so the page and click
                    // listeners index the same data the banner shows.
                    bannerDetailEntities = entity.getData();
                    TopBannerImageAdapter bannerImageAdapter = new TopBannerImageAdapter(entity.getData(), getActivity());
                    binding.banner.setAdapter(bannerImageAdapter);
                    binding.banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(Object data, int position) {
                            if (isLogin() && bannerDetailEntities.get(position).getLinkUrl().startsWith("app://goodsbuy")) {
                                Uri uri = Uri.parse(bannerDetailEntities.get(position).getLinkUrl());

                                String itemFrom = uri.getQueryParameter("itemFrom");  //0 淘宝，1京东 2拼多多 3抖音
                                String itemId = uri.getQueryParameter("itemId");  //url端商品ID
                                // Routes by source exactly like the top tiles: "0" through the
                                // Taobao relation check, "2" through the Pinduoduo authorization
                                // state, and any other code straight to the commission request.
                                switch (itemFrom) {
                                    case "0":
                                        startTaoWebData(Integer.valueOf(itemFrom), itemId);
                                        break;
                                    case "2":
                                        if (SPUtils.getInstance().getInt("pddPromstatus") == 1) {
                                            HighCommissionData(Integer.valueOf(itemFrom), itemId);
                                        } else {
                                            queryPddMemberAuthority();
                                        }
                                        break;
                                    default:
                                        HighCommissionData(Integer.valueOf(itemFrom), itemId);
                                        break;

                                }
                            }

                        }
                    });

                } else {
                    ToastUtils.show(entity.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, getActivity(), false, false));
    }

    /**
     * 高佣-查询商品URL
     */
    private void HighCommissionData(int itemFrom, String itemId) {

        // Requests the commission link for an item, then opens it according to the source code
        // captured in the closure. Codes 0 to 3 each have a branch. Any other code gets a
        // successful response but opens nothing.
        orderHelper.postHighCommission(itemFrom, itemId, 0, new RetrofitSubscriber<ResultObBean<HighCommissionEntity>>(new RetrofitInterface<ResultObBean<HighCommissionEntity>>() {
            @Override
            public void onNext(ResultObBean<HighCommissionEntity> entity) {
                if (entity.getStatus()) {
                    switch (itemFrom) {
                        case 0: //淘宝
                            // Taobao is opened through the Alibaba trade SDK only when its app is
                            // installed. Without it, the short URL goes to any ACTION_VIEW
                            // handler.
                            if (PackageUtils.isInstallAvilible(getActivity(), "com.taobao.taobao")) {
                                AlibcShowParams showParams = new AlibcShowParams();
                                showParams.setOpenType(OpenType.Auto);
                                showParams.setClientType("taobao");
                                showParams.setBackUrl("alisdk://");
                                // With Auto open type, a failed native jump falls back to the H5
                                // page rather than failing outright.
                                showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
                                AlibcTrade.openByUrl(getActivity(), "trade", entity.getData().getSchemaUrl(), null, new WebViewClient(), new WebChromeClient(), showParams, null, null, new AlibcTradeCallback() {

                                    @Override
                                    public void onTradeSuccess(AlibcTradeResult tradeResult) {

                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        // Only failure code -1 is shown to the user. Other SDK
                                        // failure codes are ignored.
                                        if (code == -1) {
                                            ToastUtils.show(msg);
                                        }
                                    }
                                });//跳转淘宝

                            } else {
                                // The short URL is used as the browser target whenever the native
                                // app is absent.
                                Uri uri = Uri.parse(entity.getData().getShortUrl());

                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }

                            break;
                        case 1://京东
                            getjdUrl(entity.getData());
                            break;
                        case 2://拼多多
                            getPddUrl(entity.getData());
                            break;
                        case 3://抖音
                            // Source 3 opens the schema URL when its app package is present, and
                            // otherwise the short URL. Both go through ACTION_VIEW.
                            if (PackageUtils.checkApkExist(getActivity(),"com.ss.android.ugc.aweme")){
                                Uri uri = Uri.parse(entity.getData().getSchemaUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }else {
                                Uri uri = Uri.parse(entity.getData().getShortUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }

                            break;
                    }
                } else {
                    ToastUtils.show(entity.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, getActivity(), false, false));
    }

    /**
     * 授权
     */
    private void taobaoAuthorize() {
        // Gets the Taobao authorization page from the server and opens it for result with request
        // code 10000. onActivityResult then handles the unbinding result.
        orderHelper.taobaoAuthorize(new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean entity) {
                if (entity.getStatus()) {
                    // 拿到跳转地址直接跳转
                    String url = entity.getResultValue();
                    // The page URL comes from resultValue and is passed under the extra key "url".
                    startActivityForResult(new Intent(getActivity(), TaoBaoWebViewActivity.class).putExtra("url", url), 10000);//淘宝授权页
                } else {
                    ToastUtils.show(entity.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, getActivity(), false, false));
    }

    /**
     * Opens a JD link in order of preference: the JD app via App.launchJdApp, then a WeChat mini
     * program, then the in-app web page (with WeChat), or the system browser (without WeChat).
     * Exceptions are caught and printed.
     */
    public void getjdUrl(HighCommissionEntity hashMap) {
        try {
            //判断是否安装京东app
            App app = App.getmContext();
            // The installed JD app is handed the short URL, not the schema URL.
            if (PackageUtils.checkApkExist(getActivity(), "com.jingdong.app.mall")) {

                app.launchJdApp(hashMap.getShortUrl());

            } else {
                // WeChat is checked through the application's IWXAPI. This branch uses App's own
                // launchMiniApp rather than the one in this class.
                if (app.iwxapi.isWXAppInstalled()) {//判断是否安装微信app
                    if (hashMap.getWeAppInfo() != null) {
                        String path = hashMap.getWeAppInfo().getPagePath();
                        app.launchMiniApp(hashMap.getWeAppInfo().getUserName(), path);
                    } else {
                        if (TextUtils.isEmpty(hashMap.getShortUrl())) {
                            ToastUtils.show("抱歉，数据异常！");
                            return;
                        }
                        //跳H5
                        EasyWebActivity.start(getActivity(), hashMap.getShortUrl());
                    }

                } else {
                    if (TextUtils.isEmpty(hashMap.getShortUrl())) {
                        ToastUtils.show("抱歉，数据异常！");
                        return;
                    }
                    // With neither app installed, the short URL opens in any ACTION_VIEW handler
                    // instead of the in-app web page.
                    String H5webviewPath = hashMap.getShortUrl();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(H5webviewPath)));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a Pinduoduo link: through the Jinbao library when the Pinduoduo app is installed, else
     * a WeChat mini program, else the short URL via ACTION_VIEW. An empty short URL stops
     * everything here, even when the app path would not need it.
     */
    public void getPddUrl(HighCommissionEntity hashMap) {

        // Because this check returns early, every later branch can rely on a non-empty short URL.
        if (TextUtils.isEmpty(hashMap.getShortUrl())) {
            ToastUtils.show("抱歉，数据异常！");
            return;
        }
        if (PackageUtils.checkApkExist(getActivity(), "com.xunmeng.pinduoduo")) {
            // The schema URL is opened with a fixed return scheme, so the user can come back to
            // this app.
            JinbaoUtil.openPdd(hashMap.getSchemaUrl(), "uni.UNI8BF038B://");
        } else {
            if (PackageUtils.isInstallAvilible(getActivity(), "com.tencent.mm")) {
                if (hashMap.getWeAppInfo() != null) {
                    KLog.e("info", "--------------------------" + new Gson().toJson(hashMap.getWeAppInfo()));
                    String path = hashMap.getWeAppInfo().getPagePath();
                    //小程序原始id含@时，去掉@及其后的字符
                    String pddUserName = "";
                    // Strips the '@' and everything after it from the mini program id before
                    // launching. For example, "gh_abc@app" becomes "gh_abc", while an id without
                    // '@' is used unchanged.
                    if (!TextUtils.isEmpty(hashMap.getWeAppInfo().getUserName()) && hashMap.getWeAppInfo().getUserName().contains("@")) {
                        pddUserName = hashMap.getWeAppInfo().getUserName().substring(0, hashMap.getWeAppInfo().getUserName().indexOf("@"));
                    } else {
                        pddUserName = hashMap.getWeAppInfo().getUserName();
                    }
                    launchMiniApp(pddUserName, path);

                } else {
                    if (TextUtils.isEmpty(hashMap.getShortUrl())) {
                        ToastUtils.show("抱歉，数据异常！");
                        return;
                    }
                    Uri uri = Uri.parse(hashMap.getShortUrl());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            } else {
                if (TextUtils.isEmpty(hashMap.getShortUrl())) {
                    ToastUtils.show("抱歉，数据异常！");
                    return;
                }
                String H5webviewPath = hashMap.getShortUrl();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(H5webviewPath)));
            }
        }
    }

    /**
     * Fetches the rules page URL and opens it in the in-app web page with its title. An empty URL
     * on a successful status shows the status message instead.
     */
    private void getCouponRuleUrl() {
        orderHelper.getCouponRuleUrl(new RetrofitSubscriber<ResultObBean<String>>(new RetrofitInterface<ResultObBean<String>>() {
            @Override
            public void onNext(ResultObBean<String> entity) {
                if (entity.getStatus()) {
                    // A successful status alone is not enough: an empty resultValue is treated
                    // like a failure.
                    if (!TextUtils.isEmpty(entity.getResultValue()))
                        EasyWebActivity.start(getActivity(), entity.getResultValue(), "规则说明");
                    else
                        ToastUtils.show(entity.getStatusMessage());
                } else {
                    ToastUtils.show(entity.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, getActivity(), false, false));
    }

    /**
     * 获取分类列表
     */
    private void getProductCategory(int itemFrom) {
        // Rebuilds the category pager for the given source. It refills titles and child pages in
        // parallel, sets a fresh adapter, replaces the tab mediator, and then restyles the tabs.
        // Any exception while rebuilding is printed, and the old pager state may be left partly
        // cleared.
        orderHelper.getProductCategory(itemFrom, new RetrofitSubscriber<ResultListBean<CategoryListEntity>>(new RetrofitInterface<ResultListBean<CategoryListEntity>>() {
            @Override
            public void onNext(ResultListBean<CategoryListEntity> entity) {
                if (entity.getStatus()) {
                    try {
                        // Both lists are cleared together and filled in one loop, so getItemCount
                        // (title count) always matches the number of fragments available.
                        mTitleDataList.clear();
                        fragmentList.clear();
                        for (int i = 0; i < entity.getData().size(); i++) {
                            mTitleDataList.add(entity.getData().get(i).getName());
                            fragmentList.add(BuyChildFragment.newInstance(itemFrom, entity.getData().get(i).getId()));
                        }
                        // A new adapter is set on every load so ViewPager2 drops the pages of the
                        // previous source. It is bound to the activity's fragment manager and
                        // lifecycle.
                        binding.vpData.setAdapter(new FragmentStateAdapter(getActivity()) {
                            @Override
                            public Fragment createFragment(int position) {
                                return fragmentList.get(position);
                            }

                            @Override
                            public int getItemCount() {
                                return mTitleDataList.size();
                            }
                        });
                        // The old mediator is detached before the new one is attached, so only one
                        // mediator drives the TabLayout. Its title callback reads mTitleDataList
                        // by position.
                        if (tabLayoutMediator != null) {
                            tabLayoutMediator.detach();
                        }
                        tabLayoutMediator = new TabLayoutMediator(binding.tablayout, binding.vpData,
                                (tab, position) -> tab.setText(mTitleDataList.get(position))
                        );
                        tabLayoutMediator.attach();
                        // Runs after attach so the tabs end up as custom-layout tabs. The
                        // selection listener in initData then finds tv_title on them.
                        refreshCount();
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else {
                    ToastUtils.show(entity.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, getActivity(), false, false));
    }

    /**
     * 正常小程序
     */
    private void launchMiniApp(String userName, String path) {
        try {
            // Returns quietly when WeChat is absent. Callers such as getPddUrl and jumpPddShouquan
            // have already checked for WeChat, so this is a second guard, and exceptions from the
            // request are printed.
            if (!App.getmContext().iwxapi.isWXAppInstalled()) {
                return;
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 填小程序原始id
            req.path = path;
            req.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
            App.getmContext().iwxapi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*获取淘宝url的重定向*/
    private static String getRedirectUrl(String url) {
        // Returns the Location header of the first response without following it. The result is
        // null when the request fails or there is no redirect. On Android the network call must
        // run off the main thread.
        String redirectUrl = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Redirects are disabled so the header can be read from the first response. A 5000 ms
            // limit applies only to connecting; reading has no timeout set here.
            connection.setInstanceFollowRedirects(false);
            connection.setConnectTimeout(5000);
            redirectUrl = connection.getHeaderField("Location");
            connection.disconnect();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return redirectUrl;
    }

    /**
     * Shows the Taobao login screen through the Alibaba SDK. After a successful login it goes
     * straight on to server-side authorization; a failed login does nothing.
     */
    private void AlibcLoginData() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                // The login result and user details are not used. Only the success itself triggers
                // taobaoAuthorize.
                taobaoAuthorize();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }

    /**
     * Gates Taobao links on a stored relation id. Without one, the user is sent through login and
     * authorization if the Taobao app is installed, or shown an install prompt if not, and the
     * link is not opened on that tap.
     */
    private void startTaoWebData(int itemFrom, String itemId) {
        // An empty relation id means no authorization yet. The "0" stored after unbinding counts
        // as non-empty and passes this check.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("taobaoRelationId"))) {
            if (PackageUtils.checkApkExist(getActivity(), "com.taobao.taobao")) {
                //判断是否登录淘宝
                if (!AlibcLogin.getInstance().isLogin()) {
                    AlibcLoginData();//登录淘宝

                } else {
                    taobaoAuthorize();

                }
            } else {
                ToastUtils.show("请先安装手机淘宝");
            }
        } else {
            // With a relation id present, the commission link is requested and opened directly.
            HighCommissionData(itemFrom, itemId);
        }

    }

    /**
     * Replaces every tab with a custom-layout tab in the regular typeface, one per title, in list
     * order. The selected tab's bold style is applied later by the selection listener.
     */
    private void refreshCount() {
        binding.tablayout.removeAllTabs();
        for (int i = 0; i < mTitleDataList.size(); i++) {
            TabLayout.Tab tab = binding.tablayout.newTab();
            // Each tab gets the custom layout before its text is set, because tv_title only exists
            // inside that layout.
            tab.setCustomView(R.layout.custom_tab_layout_text);
            TextView txtTitle = tab.getCustomView().findViewById(R.id.tv_title);
            txtTitle.setTypeface(Typeface.DEFAULT);
            txtTitle.setText(mTitleDataList.get(i));
            binding.tablayout.addTab(tab);
        }
    }
}
