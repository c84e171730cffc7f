package com.evsaza.ymdj_client.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModel;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.evsaza.R;
import com.evsaza.base.App;
import com.evsaza.databinding.ActivityWebBinding;
import com.evsaza.ui.buy.SearchWelfareActivity;
import com.evsaza.ymdj_client.entity.HighCommissionEntity;
import com.evsaza.ymdj_client.entity.PddDetailEntity;
import com.evsaza.ymdj_client.entity.UserInfoEntity;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.LoginHelper;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.base.BaseAgentWebActivity;
import com.evsaza.ymdj_client.utils.PackageUtils;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

public class EasyWebActivity extends BaseAgentWebActivity<ViewModel, ActivityWebBinding> {
    /**
     * Page address from the "url" extra; assigned in onCreate and assigned again each time getUrl
     * is called.
     */
    private String url;


    private Toolbar mToolbar;
    private TextView mTitleTextView;

    /**
     * Leaves out the "title" extra, so setTitle shows the page's own title, cut to 10 characters.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, EasyWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * A non-empty title here takes precedence over any page title in setTitle.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, EasyWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .init();
        mToolbar = findViewById(R.id.toolbar);
        mTitleTextView = findViewById(R.id.toolbar_title);
        if (getIntent() != null) {
            mTitleTextView.setText(getIntent().getStringExtra("title"));
            url = getIntent().getStringExtra("url");
            KLog.e(url + "....url");
        }
        // Toolbar back steps through web history first; only when mAgentWeb.back() reports nothing
        // to go back to does the activity finish with result 10000, the same result the
        // authorization-success callback sets.
        mToolbar.setNavigationOnClickListener(v -> {
            if (!mAgentWeb.back()) {
                setResult(10000, new Intent());
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(ActivityWebBinding binding) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        buildAgentWeb();
    }

    @Override
    protected WebChromeClient getWebChromeClient() {
        return super.getWebChromeClient();
    }

    @Override
    protected WebViewClient getWebViewClient() {
        // Wraps a BridgeWebViewClient so JsBridge messages still reach the inherited
        // mBridgeWebView while each navigation first goes through startUrlJump.
        return new WebViewClient() {
            BridgeWebViewClient mBridgeWebViewClient = new BridgeWebViewClient(mBridgeWebView);

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // startUrlJump runs only for its side effects; whether loading is overridden is
                // decided by the bridge client alone.
                startUrlJump(url);
                return mBridgeWebViewClient.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startUrlJump(request.getUrl().toString());
                }
                // When the bridge consumes the URL as a JsBridge message it returns true; any
                // other URL falls to the default client handling.
                if (mBridgeWebViewClient.shouldOverrideUrlLoading(view, request.getUrl().toString())) { //使用BridgeWebViewClient 解析JsBridge
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, request);
            }
        };
    }

    /**
     * itemFrom holds the platform code of the last goods link: "0", "1" or "2"; itemId is the item
     * identifier from the same link.
     */
    private String itemFrom;
    private String itemId;

    /**
     * Matches the URL against the prefixes in order and acts on the first match. It returns true
     * for goodssearch, goodsdetail, payment and the authorization callback, and false for openTB,
     * openPDD, openJD, goodsbuy and anything unmatched.
     */
    private boolean startUrlJump(String url) {
        KLog.e("info", "-----------------" + url);
        Uri uri;
        if (url.startsWith("app://openTB")) {
            if (PackageUtils.isInstallAvilible(mContext, "com.taobao.taobao")) {
                AlibcShowParams alibcShowParams = new AlibcShowParams();
                alibcShowParams.setOpenType(OpenType.Auto);
                alibcShowParams.setClientType("taobao");
                alibcShowParams.setBackUrl("alisdk://");
                alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
                // Alibc opens the target with automatic open type and falls back to an H5 page if
                // the native open fails; only failure code -1 shows its message, and other codes
                // are silent.
                AlibcTrade.openByUrl(mContext, "trade", Uri.parse(url).getQueryParameter("url"), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, null, null, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        if (i == -1) {
                            ToastUtils.showShort(s);
                        }
                    }
                });
            } else {
                // When the com.taobao.taobao package is missing, the inner URL goes to whatever
                // activity handles ACTION_VIEW.
                uri = Uri.parse(Uri.parse(url).getQueryParameter("url"));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        } else if (url.startsWith("app://openPDD")) {
            // Unlike the other open links, no install check happens here; JinbaoUtil receives the
            // inner URL and the fixed return scheme.
            JinbaoUtil.openPdd(Uri.parse(url).getQueryParameter("url"), "uni.UNI8BF038B://");
        } else if (url.startsWith("app://openJD")) {
            // When com.jingdong.app.mall is installed, the shared App instance launches it with
            // the inner URL; otherwise that URL is opened through ACTION_VIEW.
            App app = App.getmContext();
            if (PackageUtils.isInstallAvilible(mContext, "com.jingdong.app.mall")) {
                app.launchJdApp(Uri.parse(url).getQueryParameter("url"));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Uri.parse(url).getQueryParameter("url"))));
            }
        } else if (url.startsWith("app://goodsbuy")) {
            uri = Uri.parse(url);
            itemFrom = uri.getQueryParameter("itemFrom");
            itemId = uri.getQueryParameter("itemId");
            // "1" goes straight to highCommissionData; "2" does so only when the stored
            // pddPromstatus is 1, else it checks authorization; "0" first makes sure a relation id
            // exists; any other code does nothing.
            switch (itemFrom) {
                case "1":
                    highCommissionData(Integer.valueOf(itemFrom), itemId);
                    break;
                case "2":
                    if (SPUtils.getInstance().getInt("pddPromstatus") == 1) {
                        highCommissionData(Integer.valueOf(itemFrom), itemId);
                    } else {
                        //授权
                        queryPddMemberAuthority();
                    }
                    break;
                case "0":
                    startTaoWebData(Integer.valueOf(itemFrom), itemId);
                    break;
            }
        } else if (url.contains("app://goodssearch?")) {
            String itemFrom = Uri.parse(url).getQueryParameter("type");
            Intent intent = new Intent(mContext, SearchWelfareActivity.class);
            intent.putExtra("ItemFrom", itemFrom);
            startActivity(intent);
            return true;
        } else if (url.contains("app://goodsdetail?")) {
            uri = Uri.parse(url);
            itemFrom = uri.getQueryParameter("itemFrom");
            itemId = uri.getQueryParameter("itemId");
            switch (itemFrom) {
                case "1":
                    highCommissionData(Integer.valueOf(itemFrom), itemId);
                    break;
                case "2":
                    if (SPUtils.getInstance().getInt("pddPromstatus") == 1) {
                        highCommissionData(Integer.valueOf(itemFrom), itemId);
                    } else {
                        //授权
                        queryPddMemberAuthority();
                    }
                    break;
                case "0":
                    startTaoWebData(Integer.valueOf(itemFrom), itemId);
                    break;
            }
            return true;
        } else if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipay")) {
            try {
                boolean isSuccess = false;
                if (url.startsWith("weixin://wap/pay?")) {
                    if (PackageUtils.isInstallAvilible(this, "com.tencent.mm")) {
                        isSuccess = true;
                    }
                } else {
                    if (PackageUtils.isInstallAvilible(this, "com.alipay.android.app")) {
                        isSuccess = true;
                    } else if (PackageUtils.isInstallAvilible(this, "com.eg.android.AlipayGphone")) {
                        isSuccess = true;
                    }
                }
                if (isSuccess) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("客官，请先安装支付App哦~");
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("客官，请先安装支付App哦~");
            }
            return true;
        } else if (url.contains("callback/taobaoAuthorizeResult")) {
            Uri uri1 = Uri.parse(url);
            String status = uri1.getQueryParameter("status");
            if (status.equals("success")) {
                setResult(10000, new Intent());
                finish();

            } else {
                String msg = uri1.getQueryParameter("content");
                ToastUtils.showShort(msg);
            }

            return true;
        }
        return false;
    }

    /**
     * 拼多多授权查询
     */
    private void queryPddMemberAuthority() {
        // A resultValue of 1 means the account is already authorized. It is stored as
        // pddPromstatus so later "2" links go straight to highCommissionData; any other value
        // starts pddAuthorize. A false status shows nothing.
        new OrderHelper().queryPddMemberAuthority(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onNext(ResultObBean bean) {
                if (bean.getStatus()) {
                    boolean pddPromstatus = Integer.valueOf(bean.getResultValue()) == 1;
                    if (pddPromstatus) {
                        com.hjq.toast.ToastUtils.show("授权成功");
                        SPUtils.getInstance().put("pddPromstatus", Integer.valueOf(bean.getResultValue()));
                    } else {
                        pddAuthorize();
                    }
                }
            }
        }, this, false, false));
    }

    /**
     * An empty taobaoRelationId means the account has no binding yet. With com.taobao.taobao
     * installed, it logs in through Alibc if needed and then runs taobaoAuthorize; otherwise it
     * shows a toast. Only a stored id leads on to highCommissionData.
     */
    private void startTaoWebData(int itemFrom, String itemId) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("taobaoRelationId"))) {
            if (PackageUtils.checkApkExist(this, "com.taobao.taobao")) {
                if (!AlibcLogin.getInstance().isLogin()) {
                    AlibcLoginData();
                } else {
                    taobaoAuthorize();
                }
            } else {
                com.hjq.toast.ToastUtils.show("请先安装手机淘宝");
            }
        } else {
            highCommissionData(itemFrom, itemId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the stored relation id and pddPromstatus on every resume while a token is
        // stored, so returning from an authorization in another app updates the flags before the
        // next goods link is tapped.
        if (!SPUtils.getInstance().getString("token").equals("")) {
            getUserInfo();
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Network errors are ignored here; only a false status shows its message.
        new LoginHelper().getUserInfo(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<UserInfoEntity>>() {
            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onNext(ResultObBean<UserInfoEntity> bean) {
                if (bean.getStatus()) {
                    SPUtils.getInstance().put("taobaoRelationId", bean.getData().getTaobaoRelationId());
                    SPUtils.getInstance().put("pddPromstatus", bean.getData().getPddPromstatus());
                } else {
                    com.hjq.toast.ToastUtils.show(bean.getStatusMessage());
                }
            }
        }, this, false, false));
    }

    /**
     * 拼多多授权接口
     */
    private void pddAuthorize() {
        // The server returns either mini-program data (user name and page path) or a plain URL;
        // jumpPddShouquan picks between them.
        new OrderHelper().pddAuthorize(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<PddDetailEntity>>() {
            @Override
            public void onError(int code, String msg) {
                com.hjq.toast.ToastUtils.show(msg);
            }

            @Override
            public void onNext(ResultObBean<PddDetailEntity> bean) {
                if (bean.getStatus()) {
                    PddDetailEntity entity = bean.getData();
                    jumpPddShouquan(entity);
                } else {
                    com.hjq.toast.ToastUtils.show(bean.getStatusMessage());
                }
            }
        }, this, false, false));
    }

    /**
     * 跳转拼多多授权
     *
     * @param entity 拼多多信息
     */
    private void jumpPddShouquan(PddDetailEntity entity) {
        // With com.tencent.mm installed and a non-empty user name, the mini program is launched.
        // Otherwise the entity URL is opened through ACTION_VIEW, and a null entity or an empty
        // URL shows a toast and stops.
        if (PackageUtils.isInstallAvilible(this, "com.tencent.mm")) {
            if (entity != null && !TextUtils.isEmpty(entity.getUser_name())) {
                launchMiniApp(entity.getUser_name(), entity.getPage_path());
            } else {
                if (entity == null || TextUtils.isEmpty(entity.getUrl())) {
                    com.hjq.toast.ToastUtils.show("抱歉，数据异常！");
                    return;
                }
                Uri uri = Uri.parse(entity.getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        } else {
            if (entity == null || TextUtils.isEmpty(entity.getUrl())) {
                com.hjq.toast.ToastUtils.show("抱歉，数据异常！");
                return;
            }
            String url = entity.getUrl();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    /**
     * 高佣链接
     */
    private void highCommissionData(int itemFrom, String itemId) {
        // Posts itemFrom, itemId and a fixed 0, then opens the returned link by platform. 0 uses
        // Alibc with schemaUrl when com.taobao.taobao is installed, or shortUrl in a viewer
        // otherwise. 1 goes to getjdUrl and 2 to getPddUrl; other codes do nothing.
        new OrderHelper().postHighCommission(itemFrom, itemId, 0, new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<HighCommissionEntity>>() {
            @Override
            public void onError(int code, String msg) {
                com.hjq.toast.ToastUtils.show(msg);
            }

            @Override
            public void onNext(ResultObBean<HighCommissionEntity> response) {
                if (response.getStatus()) {
                    // itemFrom here is the captured int parameter, not the String field.
                    switch (itemFrom) {
                        case 0:
                            boolean isSuccess = false;
                            if (PackageUtils.isInstallAvilible(EasyWebActivity.this, "com.taobao.taobao")) {
                                isSuccess = true;
                            }
                            if (isSuccess) {
                                AlibcShowParams alibcShowParams = new AlibcShowParams();
                                alibcShowParams.setOpenType(OpenType.Auto);
                                alibcShowParams.setClientType("taobao");
                                alibcShowParams.setBackUrl("alisdk://");
                                alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
                                AlibcTrade.openByUrl(EasyWebActivity.this, "trade", response.getData().getSchemaUrl(), null, new android.webkit.WebViewClient(), new android.webkit.WebChromeClient(), alibcShowParams, null, null, new AlibcTradeCallback() {
                                    @Override
                                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                                    }

                                    @Override
                                    public void onFailure(int i, String s) {
                                        if (i == -1) {
                                            com.hjq.toast.ToastUtils.show(s);
                                        }
                                    }
                                });
                            } else {
                                Uri uri = Uri.parse(response.getData().getShortUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                            break;
                        case 1:
                            getjdUrl(response.getData());
                            break;
                        case 2:
                            getPddUrl(response.getData());
                            break;
                    }
                } else {
                    ToastUtils.showShort(response.getStatusMessage());
                }
            }
        }, this));
    }

    /**
     * 打开拼多多商品链接
     */
    public void getPddUrl(HighCommissionEntity data) {
        // An empty shortUrl is rejected up front, even though the installed-app branch below opens
        // schemaUrl instead.
        if (TextUtils.isEmpty(data.getShortUrl())) {
            com.hjq.toast.ToastUtils.show("抱歉，数据异常！");
            return;
        }
        // Order of attempts: com.xunmeng.pinduoduo installed opens schemaUrl; otherwise, with
        // com.tencent.mm installed and weAppInfo present, a mini program is launched; all other
        // cases open shortUrl through ACTION_VIEW.
        if (PackageUtils.checkApkExist(this, "com.xunmeng.pinduoduo")) {
            JinbaoUtil.openPdd(data.getSchemaUrl(), "uni.UNI8BF038B://");
        } else {
            if (PackageUtils.isInstallAvilible(this, "com.tencent.mm")) {
                if (data.getWeAppInfo() != null) {
                    String page_path = data.getWeAppInfo().getPagePath();
                    String raw_id;
                    // Keeps only the part before "@": "gh_abc@app" becomes "gh_abc". A name
                    // without "@", or an empty one, is passed on unchanged.
                    if (!TextUtils.isEmpty(data.getWeAppInfo().getUserName())
                            && data.getWeAppInfo().getUserName().contains("@")) {
                        raw_id = data.getWeAppInfo().getUserName().substring(0, data.getWeAppInfo().getUserName().indexOf("@"));
                    } else {
                        raw_id = data.getWeAppInfo().getUserName();
                    }
                    launchMiniApp(raw_id, page_path);
                } else {
                    if (TextUtils.isEmpty(data.getShortUrl())) {
                        com.hjq.toast.ToastUtils.show("抱歉，数据异常！");
                        return;
                    }
                    Uri uri = Uri.parse(data.getShortUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            } else {
                if (TextUtils.isEmpty(data.getShortUrl())) {
                    com.hjq.toast.ToastUtils.show("抱歉，数据异常！");
                    return;
                }
                String url = data.getShortUrl();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }
    }

    /**
     * 打开京东商品链接
     */
    public void getjdUrl(HighCommissionEntity data) {
        // When com.jingdong.app.mall is installed, shortUrl goes to launchJdApp without the empty
        // check the viewer branch has. Any exception is only printed, so a failure here shows
        // nothing to the user.
        try {
            App app = App.getmContext();
            if (PackageUtils.checkApkExist(this, "com.jingdong.app.mall")) {
                app.launchJdApp(data.getShortUrl());
            } else {
                if (TextUtils.isEmpty(data.getShortUrl())) {
                    com.hjq.toast.ToastUtils.show("抱歉，数据异常！");
                    return;
                }
                startUrl(data.getShortUrl());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Returns without any message when the SDK reports the chat app is not installed, and always
     * requests the release build of the mini program.
     */
    private void launchMiniApp(String mini_id, String mini_path) {
        if (!App.getmContext().iwxapi.isWXAppInstalled()) {
            return;
        }
        WXLaunchMiniProgram.Req launchMiniProgramReq = new WXLaunchMiniProgram.Req();
        launchMiniProgramReq.userName = mini_id;  // 填小程序原始id
        launchMiniProgramReq.path = mini_path;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
        launchMiniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        App.getmContext().iwxapi.sendReq(launchMiniProgramReq);
    }

    /**
     * Shows the Alibc login; only a successful login continues to taobaoAuthorize, and a failure
     * shows the SDK's message.
     */
    private void AlibcLoginData() { //数据授权
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                taobaoAuthorize();
            }

            @Override
            public void onFailure(int i, String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    /**
     * 淘宝授权接口
     */

    private void taobaoAuthorize() {
        // The server returns an authorization page address in resultValue, which is opened through
        // Alibc with the same show parameters and -1 failure handling as the other Alibc calls.
        new OrderHelper().taobaoAuthorize(new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onError(int code, String msg) {
                com.hjq.toast.ToastUtils.show(msg);
            }

            @Override
            public void onNext(ResultObBean resultObBean) {
                if (resultObBean.getStatus()) {
                    String str = resultObBean.getResultValue();
                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                    alibcShowParams.setOpenType(OpenType.Auto);
                    alibcShowParams.setClientType("taobao");
                    alibcShowParams.setBackUrl("alisdk://");
                    alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
                    AlibcTrade.openByUrl(EasyWebActivity.this, "trade", str, null, new android.webkit.WebViewClient(), new android.webkit.WebChromeClient(), alibcShowParams, null, null, new AlibcTradeCallback() {
                        @Override
                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            if (i == -1) {
                                com.hjq.toast.ToastUtils.show(s);
                            }
                        }
                    });
                } else {
                    com.hjq.toast.ToastUtils.show(resultObBean.getStatusMessage());
                }
            }
        }, this, false, true));
    }


    @Override
    protected ViewGroup getAgentWebParent() {
        return (ViewGroup) findViewById(R.id.container);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Lets AgentWeb consume the key first, such as Back while web history remains; only
        // unhandled keys reach the activity.
        if (mAgentWeb != null && mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Works only on a non-empty page title. Titles over 10 characters become their first 10 plus
     * "...", so 14 characters show as 13. A non-empty "title" extra is shown instead, set again on
     * each page title change.
     */
    @Override
    protected void setTitle(WebView view, String title) {
        super.setTitle(view, title);
        if (!TextUtils.isEmpty(title)) {
            if (title.length() > 10) {
                title = title.substring(0, 10).concat("...");
            }
            if (TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                mTitleTextView.setText(title);
            } else {
                mTitleTextView.setText(getIntent().getStringExtra("title"));
            }
        }

    }

    /**
     * 获取url
     */
    @Override
    protected String getUrl() {
        // Reads the extra again on each call, so the result does not rest on the assignment made
        // in onCreate.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
        }
        return url;
    }
}
