/*
 * Lists goods of one source (itemFrom) and category (cid) in a two-column grid. On a tap it
 * fetches a promotion link and opens it in a matching installed app, a WeChat mini program or the
 * browser. initData builds the list, loads page 1 through itemList and refreshes cached user data.
 * Load-more raises tbP, and the minId in each response decides whether the next page replaces or
 * extends the list. For sources 0 and 2, a tap first needs an authorization cached in SPUtils;
 * without it, the tap starts the authorization flow instead of opening the item.
 * HighCommissionData routes the returned links to the per-source openers.
 */
package com.evsaza.ui.buy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.evsaza.R;
import com.evsaza.base.App;
import com.evsaza.databinding.FragmentBuyGoodsChildBinding;
import com.evsaza.ui.charge.adapter.ChargeMainAdapter;
import com.evsaza.ymdj_client.entity.HighCommissionEntity;
import com.evsaza.ymdj_client.entity.ItemDetailEntity;
import com.evsaza.ymdj_client.entity.PddDetailEntity;
import com.evsaza.ymdj_client.entity.UserInfoEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.QuickLoginEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.LoginHelper;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.utils.PackageUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import java.net.HttpURLConnection;
import java.net.URL;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class BuyChildFragment extends BaseFragment<FragmentBuyGoodsChildBinding, BaseViewModel> {

    private LoginHelper loginHelper;
    private OrderHelper orderHelper;
    private ChargeMainAdapter chargeMainAdapter;
    /**
     * Set from the server's resultValue in taobaoAuthorize and read only right after that, as the
     * url extra of the authorization screen.
     */
    private String taoBaoUrl;

    /**
     * These query values are passed to orderHelper.itemList on every page. Of them, only itemFrom
     * (from the arguments), minId and tbP change at runtime.
     */
    private int back = 10;
    private int itemFrom = 0;
    private int itemType = 0;
    /**
     * Paging cursor: 1 marks a first load, so itemList replaces the adapter data; after each
     * successful response it takes bean.getMinId(), and any value other than 1 makes the next
     * response append.
     */
    private int minId = 1;
    private int nav = 3;
    private int sort = 0;
    /**
     * One-based page counter. Load-more raises it before the request, and a failed request lowers
     * it again, but never below 1.
     */
    private int tbP = 1;

    /**
     * Category id read from the "id" argument; it is passed to itemList as it stands, so it may be
     * null if the factory got null.
     */
    private String cid;

    //pdd授权状态
    private int mPddPromStatus;

    /**
     * initData reads "itemFrom" and "id" back from these arguments and calls getArguments()
     * without a null check, so the fragment has to be created here and not with the bare
     * constructor.
     */
    public static BuyChildFragment newInstance(int itemFrom, String cid) {
        BuyChildFragment fragment = new BuyChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("itemFrom", itemFrom);
        bundle.putString("id", cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_buy_goods_child;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        loginHelper = new LoginHelper();
        orderHelper = new OrderHelper();
        // A missing "itemFrom" falls back to 0, which both the tap handler and HighCommissionData
        // treat as the first source.
        itemFrom = getArguments().getInt("itemFrom", 0);
        cid = getArguments().getString("id");

        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        // The adapter starts with no data; rows arrive only through itemList, which either
        // replaces or appends them.
        chargeMainAdapter = new ChargeMainAdapter(null);
        binding.recyclerView.setAdapter(chargeMainAdapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
        chargeMainAdapter.setEmptyView(emptyView);

        // Every tap first needs a non-empty stored token. Without one, a QuickLoginEvent carrying
        // 666 goes to EventBus for whichever subscriber handles login, and the item is not opened.
        chargeMainAdapter.setOnItemClickListener((adapter, view, position) -> {
            String token = SPUtils.getInstance().getString("token");
            if (token.equals("")) {
                EventBus.getDefault().post(new QuickLoginEvent(666));
                return;
            }
            // Source 0 checks the cached relation id, 1 and 3 go straight to HighCommissionData,
            // and 2 needs the cached status to be 1. Any other itemFrom value makes the tap do
            // nothing.
            switch (itemFrom) {
                case 0://淘宝
                    startTaoWebData(itemFrom, chargeMainAdapter.getData().get(position).getItemId());
                    break;
                case 1://京东
                case 3://抖音
                    HighCommissionData(itemFrom, chargeMainAdapter.getData().get(position).getItemId());
                    break;
                case 2://拼多多
                    // The cached value comes from getUserInfo or queryPddMemberAuthority. When it
                    // is not 1, this tap only checks or starts authorization, so the user has to
                    // tap again to open the item.
                    if (SPUtils.getInstance().getInt("pddPromstatus") == 1) {
                        HighCommissionData(itemFrom, chargeMainAdapter.getData().get(position).getItemId());
                    } else {
                        queryPddMemberAuthority();
                    }
                    break;
            }
        });

        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page counter goes up before the request, and a failed request lowers it
                // again, so the next load-more asks for the same page.
                tbP++;
                itemList(back, cid, itemFrom, itemType, nav, sort, String.valueOf(tbP));
                // The footer is closed after 500 ms whatever the response. This matters on
                // failure, because the failure path calls only finishRefresh.
                binding.smartRefreshLayout.finishLoadMore(500);
            }
        });
        // Both counters are reset before the first request, so page 1 is asked for and its
        // response replaces the list.
        minId = 1;
        tbP = 1;
        itemList(back, cid, itemFrom, itemType, nav, sort, String.valueOf(tbP));
        // User info is fetched only with a token; it refreshes the two SPUtils keys that the tap
        // handler depends on.
        String token = SPUtils.getInstance().getString("token");
        if (!token.equals("")) {
            getUserInfo();
        }
        //多多进宝初始化
        JinbaoUtil.init(getActivity().getApplicationContext(), bool -> KLog.e("JinbaoUtil..." + bool));
    }

    /**
     * Asks the server for the authorization state. A resultValue of 1 shows a toast and caches the
     * state, any other number starts pddAuthorize, and a false status does nothing.
     */
    private void queryPddMemberAuthority() {
        orderHelper.queryPddMemberAuthority(new RetrofitSubscriber(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean bean) {
                //resultValue  0未授权  1 授权
                if (bean.getStatus()) {
                    mPddPromStatus = Integer.valueOf(bean.getResultValue());
                    if (mPddPromStatus == 1) {
                        ToastUtils.show("授权成功");
                        // Caching 1 here lets the next tap on a source 2 item skip this query and
                        // go straight to HighCommissionData.
                        SPUtils.getInstance().put("pddPromstatus", mPddPromStatus);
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
     * On success it overwrites the cached relation id and authorization status with the server's
     * values; on failure it only shows the message. startTaoWebData and the tap handler read these
     * keys later.
     */
    private void getUserInfo() {
        loginHelper.getUserInfo(new RetrofitSubscriber(new RetrofitInterface<ResultObBean<UserInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<UserInfoEntity> bean) {
                if (bean.getStatus()) {
                    SPUtils.getInstance().put("taobaoRelationId", bean.getData().getTaobaoRelationId());
                    SPUtils.getInstance().put("pddPromstatus", bean.getData().getPddPromstatus());
                } else {
                    ToastUtils.show(bean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, getActivity(), false, false));
    }

    /**
     * 拼多多跳转处理
     */
    public void getPddUrl(HighCommissionEntity highCommissionEntity) {
        // An empty short URL stops here before any app check, whichever path would follow. The
        // order of preference is the installed target app (schema URL through JinbaoUtil), then a
        // WeChat mini program when weAppInfo is present, then the short URL in a browser.
        if (TextUtils.isEmpty(highCommissionEntity.getShortUrl())) {
            ToastUtils.show("抱歉，数据异常！");
            return;
        }
        //拼多多详情
        if (PackageUtils.checkApkExist(getActivity(), "com.xunmeng.pinduoduo")) {
            JinbaoUtil.openPdd(highCommissionEntity.getSchemaUrl(), "uni.UNI8BF038B://");
        } else {
            // Reached only when the target app is missing; WeChat being installed decides between
            // a mini program and the browser.
            if (PackageUtils.isInstallAvilible(getActivity(), "com.tencent.mm")) {
                if (highCommissionEntity.getWeAppInfo() != null) {
                    KLog.e("info", "--------------------------" + new Gson().toJson(highCommissionEntity.getWeAppInfo()));
                    String page_path = highCommissionEntity.getWeAppInfo().getPagePath();
                    // The user name is cut at its first "@": "gh_12ab@app" becomes "gh_12ab". A
                    // name without "@", an empty name or a null name is passed unchanged.
                    launchMiniApp(!TextUtils.isEmpty(highCommissionEntity.getWeAppInfo().getUserName()) && highCommissionEntity.getWeAppInfo().getUserName().contains("@") ? highCommissionEntity.getWeAppInfo().getUserName().substring(0, highCommissionEntity.getWeAppInfo().getUserName().indexOf("@")) : highCommissionEntity.getWeAppInfo().getUserName(),
                            page_path
                    );
                } else {
                    if (TextUtils.isEmpty(highCommissionEntity.getShortUrl())) {
                        ToastUtils.show("抱歉，数据异常！");
                        return;
                    }
                    // With WeChat installed but no weAppInfo, the short URL is opened with
                    // ACTION_VIEW.
                    Uri uri = Uri.parse(highCommissionEntity.getShortUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            } else {
                if (TextUtils.isEmpty(highCommissionEntity.getShortUrl())) {
                    ToastUtils.show("抱歉，数据异常！");
                    return;
                }
                // Without WeChat, the short URL is opened in whatever app handles it.
                String pddActiveUrl = highCommissionEntity.getShortUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pddActiveUrl));
                startActivity(intent);
            }
        }
    }

    private void jumpPddShouquan(PddDetailEntity pddAuthorizeEntity) {
        // With WeChat installed and a non-null entity, the mini program path always wins, and the
        // entity's url is not used. Without WeChat, only the url field is used, and a null entity
        // or empty url just shows a toast.
        if (PackageUtils.isInstallAvilible(getActivity(), "com.tencent.mm")) {
            if (pddAuthorizeEntity != null) {
                launchMiniApp(
                        pddAuthorizeEntity.getUser_name(),
                        pddAuthorizeEntity.getPage_path()

                );
            } else {
                if (pddAuthorizeEntity == null || TextUtils.isEmpty(pddAuthorizeEntity.getUrl())) {
                    ToastUtils.show("抱歉，数据异常！");
                    return;
                }
                Uri uri = Uri.parse(pddAuthorizeEntity.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        } else {
            if (pddAuthorizeEntity == null || TextUtils.isEmpty(pddAuthorizeEntity.getUrl())) {
                ToastUtils.show("抱歉，数据异常！");
                return;
            }
            String pddActiveUrl = pddAuthorizeEntity.getUrl();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pddActiveUrl));
            startActivity(intent);
        }
    }

    /**
     * Does nothing when the WeChat API reports the app as not installed. Any exception from
     * building or sending the request is printed and swallowed, so the user gets no feedback on
     * failure.
     */
    private void launchMiniApp(String id, String page) {
        try {
            if (!App.getmContext().iwxapi.isWXAppInstalled()) {
                return;
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = id;
            // The page path goes into the request unchanged, so an empty or null path is left to
            // WeChat to handle.
            req.path = page;
            req.miniprogramType = 0;
            App.getmContext().iwxapi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 京东跳转处理
     */
    public void getjdUrl(HighCommissionEntity highCommissionEntity) {
        // When the target app is installed, the short URL is handed to App.launchJdApp without an
        // emptiness check. Only the browser path checks for an empty URL first.
        App app = App.getmContext();
        if (PackageUtils.checkApkExist(getActivity(), "com.jingdong.app.mall")) {
            app.launchJdApp(highCommissionEntity.getShortUrl());
        } else {
            if (TextUtils.isEmpty(highCommissionEntity.getShortUrl())) {
                ToastUtils.show("抱歉，数据异常！");
                return;
            }
            String jdUrl = highCommissionEntity.getShortUrl();
            startUrl(jdUrl);
        }
    }

    /**
     * Plain ACTION_VIEW with no resolver check; startActivity throws ActivityNotFoundException if
     * no installed app can handle the URI.
     */
    private void startUrl(String jdUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jdUrl));
        startActivity(intent);
    }

    //获取重定向地址
    private static String getRedirectUrl(String url) {
        // Returns the Location header of the first response, or null when there is no such header
        // or any exception occurs. The request is made on the calling thread, and Android rejects
        // network access on the main thread.
        String redirectUrl = null;
        try {
            URL u = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) u.openConnection();
            // Turning off redirect following keeps the connection on the first 3xx response, whose
            // Location header holds the target. With following on, the final page would be read
            // instead.
            conn.setInstanceFollowRedirects(false);
            conn.setConnectTimeout(5 * 1000);
            // Reading a header field sends the request implicitly, so no explicit connect() is
            // needed.
            redirectUrl = conn.getHeaderField("Location");
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return redirectUrl;
    }

    /**
     * 淘宝登录
     */
    private void AlibcLoginData() {
        // A successful login goes straight on to taobaoAuthorize; a failed or cancelled login is
        // ignored silently.
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {
                taobaoAuthorize();
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 淘宝跳转处理
     */
    private void startTaoWebData(int itemFrom, String itemId) {
        // An empty cached relation id means authorization is still needed. If the checked app is
        // installed, the user logs in through the SDK when not yet logged in and then
        // taobaoAuthorize runs; otherwise a toast asks to install it. Only a non-empty id leads to
        // HighCommissionData for this item.
        String relationId = SPUtils.getInstance().getString("taobaoRelationId");
        if (TextUtils.isEmpty(relationId)) {
            if (PackageUtils.checkApkExist(getActivity(), "com.taobao.taobao")) {
                if (!AlibcLogin.getInstance().isLogin()) {
                    AlibcLoginData();
                } else {
                    taobaoAuthorize();
                }
            } else {
                ToastUtils.show("请先安装手机淘宝");
            }
        } else {
            //商品推广
            HighCommissionData(itemFrom, itemId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 10000 request code matches the one taobaoAuthorize uses. Storing "0" makes the
        // cached relation id non-empty, so the next tap skips authorization, and getUserInfo then
        // replaces it with the server's value when a token exists.
        if (requestCode == 10000 && resultCode == 10000) {
            SPUtils.getInstance().put("taobaoRelationId", "0");
            String token = SPUtils.getInstance().getString("token");
            if (!token.equals(""))
                getUserInfo();
        }
    }

    //淘宝授权
    private void taobaoAuthorize() {
        // On success it opens the returned URL in TaoBaoWebViewActivity for a result, which
        // onActivityResult picks up; on a false status or an error it only shows the message.
        orderHelper.taobaoAuthorize(new RetrofitSubscriber(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean bean) {
                if (bean.getStatus()) {
                    taoBaoUrl = bean.getResultValue();
                    // The server's resultValue is opened in TaoBaoWebViewActivity, which answers
                    // 10000 once the authorization succeeds.
                    startActivityForResult(new Intent(getActivity(), TaoBaoWebViewActivity.class).putExtra("url", taoBaoUrl), 10000);
                } else {
                    ToastUtils.show(bean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, getActivity(), false, true));
    }

    //拼多多授权
    private void pddAuthorize() {
        // Fetches the authorization target and passes its data to jumpPddShouquan, which handles a
        // null entity. A false status or an error only shows the message.
        orderHelper.pddAuthorize(new RetrofitSubscriber(new RetrofitInterface<ResultObBean<PddDetailEntity>>() {
            @Override
            public void onNext(ResultObBean<PddDetailEntity> bean) {
                if (bean.getStatus()) {
                    jumpPddShouquan(bean.getData());
                } else {
                    ToastUtils.show(bean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, getActivity(), false, false));
    }

    /**
     * Requests promotion links for the item with a fixed 0 as the third argument, then opens them
     * by itemFrom, using the same numbers as the tap handler. A success for any other itemFrom
     * value opens nothing.
     */
    private void HighCommissionData(int itemFrom, String itemId) {
        orderHelper.postHighCommission(itemFrom, itemId, 0, new RetrofitSubscriber(new RetrofitInterface<ResultObBean<HighCommissionEntity>>() {
            @Override
            public void onNext(ResultObBean<HighCommissionEntity> bean) {
                if (bean.getStatus()) {
                    switch (itemFrom) {
                        case 0://淘宝
                            // With the checked app installed, the schema URL is opened through the
                            // Baichuan trade SDK; without it, the short URL goes to a browser.
                            if (PackageUtils.isInstallAvilible(getActivity(), "com.taobao.taobao")) {
                                AlibcShowParams alibcShowParams = new AlibcShowParams();
                                alibcShowParams.setOpenType(OpenType.Auto);
                                alibcShowParams.setClientType("taobao");
                                alibcShowParams.setBackUrl("alisdk://");
                                // If the native app cannot open the link, the SDK falls back to
                                // its H5 page instead of failing.
                                alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
                                AlibcTrade.openByUrl(getActivity(), "trade", bean.getData().getSchemaUrl(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, null, null, new AlibcTradeCallback() {
                                    @Override
                                    public void onTradeSuccess(AlibcTradeResult tradeResult) {

                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {
                                        // Only code -1 shows a message; other failure codes are
                                        // ignored.
                                        if (code == -1) {
                                            ToastUtils.show(msg);
                                        }
                                    }
                                });
                            } else {
                                Uri uri = Uri.parse(bean.getData().getShortUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                            break;
                        case 1://京东
                            getjdUrl(bean.getData());
                            break;
                        case 2://拼多多
                            //拼多多高佣
                            getPddUrl(bean.getData());
                            break;
                        case 3://抖音
                            // For source 3, the schema URL opens in the installed app and the
                            // short URL is used otherwise. Any exception, such as a missing
                            // handler, is printed and swallowed.
                            try {
                                if (PackageUtils.checkApkExist(getActivity(), "com.ss.android.ugc.aweme")) {
                                    Uri uri = Uri.parse(bean.getData().getSchemaUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                } else {
                                    Uri uri = Uri.parse(bean.getData().getShortUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                } else {
                    ToastUtils.show(bean.getStatusMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtils.show(message);
            }
        }, getActivity()));
    }

    private void itemList(int back, String cid, int itemFrom, int itemType, int nav, int sort, String tbP) {
        // The page string sent is the field tbP, and the cursor sent is the field minId. Each
        // success updates minId from the response, so the caller must not reset it between
        // load-more calls.
        orderHelper.itemList(back, cid, itemFrom, itemType, minId, nav, sort, String.valueOf(BuyChildFragment.this.tbP), new RetrofitSubscriber(new RetrofitInterface<ResultListBean<ItemDetailEntity>>() {
            @Override
            public void onNext(ResultListBean<ItemDetailEntity> bean) {
                try {
                    if (bean.getStatus()) {
                        // Example: the first load has minId 1, so the refresh ends and the data
                        // replaces the list; if the response then carries a minId of 37, the next
                        // load-more ends the footer and appends.
                        if (minId == 1) {
                            binding.smartRefreshLayout.finishRefresh();
                        } else {
                            binding.smartRefreshLayout.finishLoadMore();
                        }
                        if (minId == 1) {
                            chargeMainAdapter.setNewData(bean.getData());
                        } else {
                            chargeMainAdapter.addData(bean.getData());
                        }
                        // An empty or null page turns load-more off; a later successful page with
                        // items turns it back on.
                        if (bean.getData() == null || bean.getData().isEmpty()) {
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                        } else {
                            binding.smartRefreshLayout.setEnableLoadMore(true);
                        }
                        minId = bean.getMinId();
                        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_default, null);
                        chargeMainAdapter.setEmptyView(emptyView);
                    } else {
                        // On a false status the page counter steps back, so the next load-more
                        // asks for the same page again; minId is left as it was.
                        if (BuyChildFragment.this.tbP > 1) {
                            BuyChildFragment.this.tbP--;
                        }
                        binding.smartRefreshLayout.finishRefresh();
                        ToastUtils.show(bean.getStatusMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String message) {
                // Network or parse errors roll the page back the same way, but the floor of 1
                // keeps a failed first load from going to page 0.
                if (BuyChildFragment.this.tbP > 1) {
                    BuyChildFragment.this.tbP--;
                }
                // finishRefresh runs even after a failed load-more; the footer itself is closed by
                // the delayed finishLoadMore in the listener.
                binding.smartRefreshLayout.finishRefresh();
                ToastUtils.show(message);
            }
        }, getActivity(), false, true));
    }
}
