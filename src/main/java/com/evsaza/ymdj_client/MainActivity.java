/*
 * Main screen of the client: it swaps the home, buy and mine fragments under a bottom navigation
 * bar and opens the charge screen as a separate activity. On creation, and whenever the app
 * returns to the foreground, it reads the clipboard. If the text looks like a link, it offers a
 * platform dialog and sends the link to the server to be converted. It then opens the result in
 * the matching shopping app, a WeChat mini program or a browser. Several flows share cached
 * preferences: "token" gates login, while "taobaoRelationId" and "pddPromstatus" skip
 * authorization steps. The request methods and onActivityResult write those cached values. It also
 * checks for a newer version, shows an unpaid-order badge, and starts the one-tap login flow.
 */
package com.evsaza.ymdj_client;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.Utils;
import com.evsaza.R;
import com.evsaza.base.App;
import com.evsaza.databinding.AcMainBinding;
import com.evsaza.ui.buy.BuyFragment;
import com.evsaza.ui.buy.PDDWebViewActivity;
import com.evsaza.ui.buy.TaoBaoWebViewActivity;
import com.evsaza.ui.charge.ChargeAc;
import com.evsaza.ui.home.HomeFragment;
import com.evsaza.ui.mine.MineFragment;
import com.evsaza.ymdj_client.entity.HighCommissionEntity;
import com.evsaza.ymdj_client.entity.PddDetailEntity;
import com.evsaza.ymdj_client.entity.PersonalDataEntity;
import com.evsaza.ymdj_client.entity.UserInfoEntity;
import com.evsaza.ymdj_client.entity.VersionEntity;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.event.QuickLoginEvent;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.LoginHelper;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;
import com.evsaza.ymdj_client.ui.login.BeginnerTutorialPopup;
import com.evsaza.ymdj_client.ui.login.GeTuiLoginActivity;
import com.evsaza.ymdj_client.ui.login.LoginAc;
import com.evsaza.ymdj_client.utils.DialogUtils;
import com.evsaza.ymdj_client.utils.PackageUtils;
import com.evsaza.ymdj_client.utils.ToolUtils;
import com.evsaza.ymdj_client.weight.LoadingDialog;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.google.android.material.badge.BadgeDrawable;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.just.agentweb.AgentWebConfig;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements LoadingDialog.DialogCallBack to receive the buttons of the version-update dialog.
 * Implements OnDownloadListener to draw download progress inside that same dialog.
 */
public class MainActivity extends BaseActivity<AcMainBinding, BaseViewModel> implements LoadingDialog.DialogCallBack, OnDownloadListener {

    /**
     * Created lazily by showFragment and then reused. After recreation, onCreate looks them up
     * again by tag so the restored instances are shown instead of duplicated.
     */
    private HomeFragment homeFragment;
    private BuyFragment buyFragment;
    private MineFragment mineFragment;
    private ChargeAc chargeFragment;
    /**
     * Position codes stored under POSITION and switched on in showFragment; they are not menu item
     * ids.
     */
    private static final int FRAGMENT_HOME = 0;
    private static final int FRAGMENT_MINE = 1;
    private static final int FRAGMENT_BUY = 2;
    private static final int FRAGMENT_CHARGE = 3;
    private static final String TAG = MainActivity.class.getName();
    private static final String SELECT_ITEM = "bottomNavigationSelectItem";
    private static final String POSITION = "position";
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press is
     * always more than 2000 ms after it.
     */
    private long mExitTime;
    private DownloadManager manager;
    /**
     * Version-update dialog built in setVersionUpdate; downloading dismisses it once progress
     * reaches 100.
     */
    private Dialog dialog;
    private int mType;
    /**
     * Views inside the update dialog. They are looked up in onButtonClicked and are read by
     * downloading and error.
     */
    private TextView tv_new_version;
    private ProgressBar notificationProgress;
    private TextView tv_update_version, tv_progress, tv_update_cancel;
    /**
     * Download progress as a whole percent, 0 to 100 for normal input.
     */
    private int currProgress;
    private OrderHelper orderHelper;
    private String taoBaoUrl;
    /**
     * Download URL taken from the latest version check.
     */
    private String url;
    /**
     * Last position passed to showFragment; onSaveInstanceState stores it so onCreate can show the
     * same fragment again.
     */
    private int currentPosition = FRAGMENT_HOME;
    /**
     * Kept so onDestroy can unregister the same listener instance that onCreate registered.
     */
    private Utils.OnAppStatusChangedListener appStatusListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEvent only receives QuickLoginEvent
        // while this activity exists.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .init();
        // After recreation the fragment manager has already re-added the fragments, so only the
        // references are recovered, by the class-name tags that showFragment uses. If these
        // lookups were skipped, showFragment would add a second copy on top of each restored
        // fragment.
        if (savedInstanceState != null) {
            homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getName());
            buyFragment = (BuyFragment) getSupportFragmentManager().findFragmentByTag(BuyFragment.class.getName());
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
            // A bundle without the key yields 0, which is FRAGMENT_HOME.
            showFragment(savedInstanceState.getInt(POSITION));
            binding.bottomNavigation.setSelectedItemId(savedInstanceState.getInt(SELECT_ITEM));
        } else {
            showFragment(FRAGMENT_HOME);
        }
        // Must exist before setVersionUpdate and the clipboard callbacks run, because they send
        // their requests through it.
        orderHelper = new OrderHelper();
        // A null tint list lets the menu icons keep their own drawable colours instead of one
        // tint.
        binding.bottomNavigation.setItemIconTintList(null);
        // Returning true marks the tapped item as selected even when isLogin() refused the charge
        // tab or the charge screen opened instead of a fragment. A refused mine tap returns false
        // and keeps the old selection. The 1009 result in onActivityResult moves
        // the selection back to the first item.
        binding.bottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.action_home:
                    showFragment(FRAGMENT_HOME);
                    break;
                case R.id.action_buy:
                    showFragment(FRAGMENT_BUY);
                    break;
                case R.id.action_mine:
                    // isLogin returns true only when a token is stored. Otherwise it starts a
                    // login screen and returns false at once.
                    if (isLogin()) {
                        showFragment(FRAGMENT_MINE);
                    } else {
                        return false;
                    }
                    break;
                case R.id.action_charge:
                    if (isLogin()) {
                        Intent intent = new Intent();
                        intent.setClass(MainActivity.this, ChargeAc.class);
                        // The result for request code 1009 is handled in onActivityResult.
                        startActivityForResult(intent, 1009);
                        break;
                    }
            }
            return true;
        });

        // Initialised here so that getPddUrl can later call JinbaoUtil.openPdd.
        JinbaoUtil.init(getApplicationContext(), success -> KLog.e("JinbaoUtil..." + success));

        // Pre-login with a 3000 ms timeout, started only when no cached result is valid. This lets
        // isLogin and onEvent later go straight to GeTuiLoginActivity without waiting.
        if (!GYManager.getInstance().isPreLoginResultValid()) {
            GYManager.getInstance().ePreLogin(3000, new GyCallBack() {
                @Override
                public void onSuccess(GYResponse gyResponse) {
                    KLog.d(TAG, "登录前一个界面 提前预登录成功 prelogin:" + gyResponse);

                }

                @Override
                public void onFailed(GYResponse gyResponse) {
                    KLog.e(TAG, "登录前一个界面 提前预登录失败 prelogin:" + gyResponse);
                }
            });
        }
        // Runs each time the app comes to the foreground. It re-checks the clipboard 500 ms later
        // and, for a logged-in user, refreshes the cached authorization fields.
        AppUtils.registerAppStatusChangedListener(appStatusListener = new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showChainTransfer();
                    }
                }, 500);
                // An empty "token" means logged out; isLogin and onResume use the same test.
                if (!SPUtils.getInstance().getString("token").equals("")) {
                    getUserInfo();
                }
            }

            @Override
            public void onBackground(Activity activity) {
            }
        });

        setVersionUpdate();
        // The "goods" preferences keep the version code seen at the last launch. The first launch,
        // with nothing stored, or a launch after an upgrade, for example stored "12" against
        // current 13, clears the web disk cache once. It then stores the new code, so later
        // launches skip the clearing.
        if (!com.blankj.utilcode.util.SPUtils.getInstance("goods").getString("version_code").equals(String.valueOf(getVersionCode(MainActivity.this)))) {

            //清除缓存
            AgentWebConfig.clearDiskCache(MainActivity.this);
            com.blankj.utilcode.util.SPUtils.getInstance("goods").put("version_code", String.valueOf(getVersionCode(MainActivity.this)));
            KLog.e("清除缓存");
        }
        // The tutorial popup appears while "splash_doing" is empty in the "goods" preferences;
        // this activity never writes that key. Neither an outside touch nor the back key dismisses
        // the popup.
        if (TextUtils.isEmpty(com.blankj.utilcode.util.SPUtils.getInstance("goods").getString("splash_doing"))) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new BeginnerTutorialPopup(this))
                    .show();
        }
        try {
            // Scales from 100% to 110% around the view centre in 350 ms and then reverses,
            // repeating forever as a pulse. onDestroy clears the animation.
            ScaleAnimation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(350);
            animation.setRepeatMode(Animation.REVERSE);//表示执行完后退回
            animation.setRepeatCount(Animation.INFINITE);//通过该函数实现动画循环播放
//动画设置完成之后，需要通过下面一句话表示你要对哪个组件采用这个动画
            binding.ivRechargePhone.startAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Checks the clipboard once after creation, separately from the foreground listener.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showChainTransfer();
            }
        }, 500);
    }

    //跳转应用市场 AppUrl为应用包名
    public static void goToMarket(Context context, String AppUrl) {
        Uri uri = Uri.parse("market://details?id=" + AppUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches taobaoRelationId and pddPromstatus from the server, which startTaoWebData and the PDD
     * branch of showChainTransfer read. Request errors are ignored.
     */
    private void getUserInfo() {
        LoginHelper loginHelper = new LoginHelper();
        RetrofitSubscriber<ResultObBean<UserInfoEntity>> retrofitSubscriber = new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<UserInfoEntity>>() {
            @Override
            public void onNext(ResultObBean<UserInfoEntity> response) {
                if (response.getStatus()) {
                    SPUtils.getInstance().put("taobaoRelationId", response.getData().getTaobaoRelationId());
                    SPUtils.getInstance().put("pddPromstatus", response.getData().getPddPromstatus());
                } else {
                    ToastUtils.show(response.getStatusMessage());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        }, this, false, false);
        loginHelper.getUserInfo(retrofitSubscriber);
    }

    /**
     * Reads the clipboard and, for link-like text, shows the platform chooser on whatever activity
     * is on top, so it also works when another screen of the app is in front. The chosen platform
     * code picks the path: 0 goes through the Taobao authorization check, 1 and 3 convert
     * directly, and 2 converts only when PDD is already authorized.
     */
    private void showChainTransfer() {
        try {
            CharSequence text = ClipboardUtils.getText();
            Activity topActivity = ActivityUtils.getTopActivity();

            if (!TextUtils.isEmpty(text) && ToolUtils.checkLink(text.toString()) | (text.toString().contains("http"))) { //判断是否为网址

                DialogUtils.getInstance().OrderCopyShowDialog(topActivity, text.toString(), new DialogUtils.ShowLinkInterface() {
                    @Override
                    public void title(int types, int type) {
                        switch (types) {
                            case 0:
                                // Only the Taobao path forwards the dialog's second value, used as
                                // bybt in highCommissionData; the other platforms send 0.
                                startTaoWebData(0, text.toString(), type);
                                break;
                            case 1:
                                highCommissionData(1, text.toString(), 0);
                                break;
                            case 2:
                                // A cached value of 1 means PDD promotion is already authorized,
                                // so the link is converted directly.
                                if (SPUtils.getInstance().getInt("pddPromstatus") == 1) {
                                    highCommissionData(2, text.toString(), 0);
                                } else {
                                    queryPddMemberAuthority();
                                }
                                break;
                            case 3:
                                highCommissionData(types, text.toString(), 0);
                                break;
                        }

                        // Cleared after any choice, so the same link is not offered again on the
                        // next foreground check.
                        ClipboardUtils.clear();
                    }

                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //查询拼多多会员授权状态
    private void queryPddMemberAuthority() {
        RetrofitSubscriber<ResultObBean> retrofitSubscriber = new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean response) {
                if (response.getStatus()) {
                    // resultValue arrives as a string and is parsed to an int here.
                    int status = Integer.valueOf(response.getResultValue());
                    if (status == 1) {
                        ToastUtils.show("授权成功");
                        SPUtils.getInstance().put("pddPromstatus", status);
                    } else {
                        pddAuthorize(); //拼多多客户web页面授权
                    }
                }

            }

            @Override
            public void onError(int errorCode, String msg) {
                com.blankj.utilcode.util.ToastUtils.showShort(msg);
            }
        }, this, false, false);
        orderHelper.queryPddMemberAuthority(retrofitSubscriber);
    }

    /**
     * 拼多多授权
     */
    private void pddAuthorize() {
        RetrofitSubscriber<ResultObBean<PddDetailEntity>> retrofitSubscriber = new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<PddDetailEntity>>() {
            @Override
            public void onNext(ResultObBean<PddDetailEntity> response) {
                if (response.getStatus()) {

                    jumpPddShouquan(response.getData());
                } else {
                    ToastUtils.show(response.getStatusMessage());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true);
        orderHelper.pddAuthorize(retrofitSubscriber);
    }

    /**
     * 唤起拼多多授权页面
     */
    private void jumpPddShouquan(PddDetailEntity data) {
        if (PackageUtils.isInstallAvilible(this, "com.tencent.mm")) { // 微信是否安装
            if (data != null) {
                launchMiniApp(data.getUser_name(), data.getPage_path());
            } else {
                if (data == null || TextUtils.isEmpty(data.getUrl())) {
                    ToastUtils.show("抱歉，数据异常！");
                } else {
                    Uri uri = Uri.parse(data.getUrl());
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            }
        } else {
            //微信未安装的情况
            if ((TextUtils.isEmpty(data.getUrl()))) {
                ToastUtils.show("抱歉，数据异常！");
            } else {
                String url = data.getUrl();
                startActivityForResult(new Intent(this, PDDWebViewActivity.class).putExtra("url", url), 100);
            }
        }
    }

    /**
     * 0淘宝；1京东；2拼多多；3抖音
     */

    private void highCommissionData(int itemFrom, String url, int bybt) {
        RetrofitSubscriber<ResultObBean<HighCommissionEntity>> retrofitSubscriber = new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<HighCommissionEntity>>() {
            @Override
            public void onNext(ResultObBean<HighCommissionEntity> response) {
                if (response.getStatus()) {
                    switch (itemFrom) {
                        case 0: //淘宝
                            if (PackageUtils.isInstallAvilible(MainActivity.this, "com.taobao.taobao")) { // 淘宝是否安装

                                // With bybt 1, the Taobao password is copied to the clipboard and
                                // the app is just launched. Any other value opens the schema URL
                                // through AlibcTrade.
                                if (bybt == 1) {
                                    ClipboardUtils.copyText(response.getData().getTbkPwd());
                                    Intent intent = getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
                                    startActivity(intent);
                                } else {
                                    AlibcShowParams alibcShowParams = new AlibcShowParams();
                                    // Auto open type with the H5 fail mode tries the native Taobao
                                    // client and falls back to a web page if that fails.
                                    alibcShowParams.setOpenType(OpenType.Auto);
                                    alibcShowParams.setClientType("taobao");
                                    alibcShowParams.setBackUrl("alisdk://");
                                    alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
                                    AlibcTrade.openByUrl(MainActivity.this, "trade", response.getData().getSchemaUrl(), null, new WebViewClient(), new WebChromeClient(), alibcShowParams, null, null, new AlibcTradeCallback() {
                                        @Override
                                        public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {

                                        }

                                        @Override
                                        public void onFailure(int i, String s) {
                                            // Only failure code -1 is reported to the user; other
                                            // codes are dropped.
                                            if (i == -1) {
                                                ToastUtils.show(s);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // Without the Taobao app, the short link is opened by any app that
                                // handles ACTION_VIEW, usually a browser.
                                Uri uri = Uri.parse(response.getData().getShortUrl());
                                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                            }
                            break;
                        case 1: //京东
                            getjdUrl(response.getData());
                            break;

                        case 2: // 拼多多
                            getPddUrl(response.getData());
                            break;
                        case 3:  // 抖音
                            // The Douyin app gets the schema URL; without the app, the short URL
                            // is opened instead.
                            if (PackageUtils.checkApkExist(MainActivity.this, "com.ss.android.ugc.aweme")) {
                                Uri uri = Uri.parse(response.getData().getSchemaUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            } else {
                                Uri uri = Uri.parse(response.getData().getShortUrl());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                            break;

                    }
                } else {
                    ToastUtils.show(response.getStatusMessage());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.show(msg);
            }
        }, this);
        orderHelper.postHighCommission(itemFrom, url, bybt, retrofitSubscriber);
    }

    //拼多多逻辑
    public void getPddUrl(HighCommissionEntity data) {
        if ((TextUtils.isEmpty(data.getShortUrl()))) {
            ToastUtils.show("抱歉，数据异常！");
        } else {
            if (PackageUtils.checkApkExist(this, "com.xunmeng.pinduoduo")) { //拼多多客户端
                JinbaoUtil.openPdd(data.getSchemaUrl(), "uni.UNI8BF038B://");
            } else if (PackageUtils.isInstallAvilible(this, "com.tencent.mm")) { // 微信是否安装
                if (data.getWeAppInfo() != null) {
                    String path = data.getWeAppInfo().getPagePath();
                    // 去掉用户名中"@"及其后的部分
                    String userName = !TextUtils.isEmpty(data.getWeAppInfo().getUserName()) && data.getWeAppInfo().getUserName().contains("@") ? data.getWeAppInfo().getUserName().substring(0, data.getWeAppInfo().getUserName().indexOf("@")) : data.getWeAppInfo().getUserName();
                    launchMiniApp(userName, path);
                } else {
                    if ((TextUtils.isEmpty(data.getShortUrl()))) {
                        ToastUtils.show("抱歉，数据异常！");
                    } else {
                        Uri uri = Uri.parse(data.getShortUrl());
                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    }
                }
            } else {
                //微信未安装的情况
                if ((TextUtils.isEmpty(data.getShortUrl()))) {
                    ToastUtils.show("抱歉，数据异常！");
                } else {
                    String url = data.getShortUrl();
                    startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                }
            }
        }
    }

    //拼多多小程序
    private void launchMiniApp(String userName, String path) {
        try {
            if (!(App.getmContext().iwxapi.isWXAppInstalled())) {
                return;
            }
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName; // 填小程序原始id
            req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            App.getmContext().iwxapi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取当前版本号
    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        int versionCode = 0;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;

    }

    //版本更新
    private void setVersionUpdate() {
        RetrofitSubscriber<ResultObBean<VersionEntity>> retrofitSubscriber = new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<VersionEntity>>() {
            @Override
            public void onNext(ResultObBean<VersionEntity> response) {
                if (response.getStatus()) {
                    try {
                        if (Integer.valueOf(response.getData().getEnabledVersionCode()) > getVersionCode(MainActivity.this)) { //升级
                            String code = response.getData().getVersion();
                            url = response.getData().getDownloadUrl();
                            // A forceUpdate value of 0 shows a cancelable dialog; any other value
                            // shows one without a cancel option.
                            if (response.getData().getForceUpdate() == 0) { //非强制更新
                                // The server text carries literal backslash-n pairs, which are
                                // turned into real line breaks for display.
                                dialog = LoadingDialog.showDialogCancel(response.getData().getEnabledContent().replace("\\n", "\n"), MainActivity.this, false, MainActivity.this);
                            } else {
                                dialog = LoadingDialog.showDialogNoCancel(response.getData().getEnabledContent().replace("\\n", "\n"), MainActivity.this, false, MainActivity.this);
                            }
                        }
                    } catch (Exception e) {
                    }
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort(response.getStatusMessage());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        }, this, false, false);
        orderHelper.versionLast(retrofitSubscriber, "YMDJ_USER");
    }

    /**
     * The JD app gets the short URL through App.launchJdApp; without the app, a non-empty short
     * URL opens in a browser, and an empty one shows an error toast.
     */
    public void getjdUrl(HighCommissionEntity data) {
        App app = App.getmContext();
        if (PackageUtils.checkApkExist(this, "com.jingdong.app.mall")) {
            app.launchJdApp(data.getShortUrl());
        } else {
            if ((TextUtils.isEmpty(data.getShortUrl()))) {
                ToastUtils.show("抱歉，数据异常！");
            } else {
                startUrl(data.getShortUrl());
            }
        }
    }

    private void startUrl(String url) {
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }

    //淘宝静默授权
    private void startTaoWebData(int itemType, String copyUrl, int type) {
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("taobaoRelationId"))) {
            highCommissionData(itemType, copyUrl, type);
        } else {
            boolean checkApkExist = PackageUtils.checkApkExist(this, "com.taobao.taobao");
            if (checkApkExist) {
                if (!AlibcLogin.getInstance().isLogin()) { //手机淘宝登录
                    AlibcLoginData();
                } else {
                    taobaoAuthorize();
                }
            } else {
                ToastUtils.show("请先安装手机淘宝");
            }
        }
    }

    //引导用户登录淘宝
    private void AlibcLoginData() {
        //淘客登录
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
     * 淘宝静默授权
     */
    private void taobaoAuthorize() {
        RetrofitSubscriber<ResultObBean> retrofitSubscriber = new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean response) {
                if (response.getStatus()) {
                    // resultValue is the authorization page URL, opened through AlibcTrade in
                    // TaoBaoWebViewActivity, which answers 10000 once authorized.
                    taoBaoUrl = response.getResultValue();
                    startActivityForResult(new Intent(MainActivity.this, TaoBaoWebViewActivity.class).putExtra("url", taoBaoUrl), 10000);
                } else {
                    ToastUtils.show(response.getStatusMessage());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.show(msg);
            }
        }, this, false, true);
        orderHelper.taobaoAuthorize(retrofitSubscriber);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!SPUtils.getInstance().getString("token").equals("")) {
            personalData();
        }
    }

    //拉取用户信息
    private void personalData() {
        LoginHelper loginHelper = new LoginHelper();
        RetrofitSubscriber<ResultObBean<PersonalDataEntity>> retrofitSubscriber = new RetrofitSubscriber<>(new RetrofitInterface<ResultObBean<PersonalDataEntity>>() {
            @Override
            public void onNext(ResultObBean<PersonalDataEntity> response) {
                if (response.getStatus()) {
                    try {
                        if (response.getData().getUnPayOrderCount() > 0) {
                            BadgeDrawable badgeDrawable = binding.bottomNavigation.getOrCreateBadge(R.id.action_mine);
                            badgeDrawable.setVisible(true);
                            badgeDrawable.setVerticalOffset(10);
                            badgeDrawable.setBackgroundColor(Color.parseColor("#F73741"));
                        } else {
                            BadgeDrawable badgeDrawable = binding.bottomNavigation.getOrCreateBadge(R.id.action_mine);
                            badgeDrawable.setVisible(false);
                            badgeDrawable.setVerticalOffset(10);
                            badgeDrawable.setBackgroundColor(Color.parseColor("#F73741"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.show(response.getStatusMessage());
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.show(msg);
            }
        }, MainActivity.this, false, false);
        loginHelper.personalData(retrofitSubscriber);
    }


    /**
     * Delivered on the main thread. Only type 666 is handled: it runs the same one-tap login flow
     * as isLogin, showing a loading dialog while a fresh pre-login with a 5000 ms timeout is
     * pending. Success opens GeTuiLoginActivity and failure opens LoginAc.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuickLoginEvent event) {
        switch (event.getType()) {
            case 666:
                //一键登录
                showLoadingDialog();

                if (GYManager.getInstance().isPreLoginResultValid()) {
                    hideLoadingDialog();
                    eLogin(1);

                } else {
                    GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
                        @Override
                        public void onSuccess(GYResponse gyResponse) {
                            hideLoadingDialog();
                            eLogin(1);
                        }

                        @Override
                        public void onFailed(GYResponse gyResponse) {
                            hideLoadingDialog();
                            eLogin(2);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppUtils.unregisterAppStatusChangedListener(appStatusListener);
        binding.ivRechargePhone.clearAnimation();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(POSITION, currentPosition);
        outState.putInt(SELECT_ITEM, binding.bottomNavigation.getSelectedItemId());
    }

    private void initGeTui() {
        GYManager.getInstance().ePreLogin(8000, new GyCallBack() {
            @Override
            public void onSuccess(final GYResponse gyResponse) {
                eLogin(1);
            }

            @Override
            public void onFailed(GYResponse gyResponse) {
                eLogin(2);
            }
        });
    }

    /**
     * Any non-empty token counts as logged in. When there is none, it starts the login screen
     * directly from a valid cached pre-login, or after a new one completes, and returns false
     * before that finishes.
     */
    private boolean isLogin() {
        if (!SPUtils.getInstance().getString("token").equals("")) {
            return true;
        } else {
            showLoadingDialog();
            if (GYManager.getInstance().isPreLoginResultValid()) {
                hideLoadingDialog();
                eLogin(1);

            } else {
                GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
                    @Override
                    public void onSuccess(GYResponse gyResponse) {
                        hideLoadingDialog();
                        eLogin(1);
                    }

                    @Override
                    public void onFailed(GYResponse gyResponse) {
                        hideLoadingDialog();
                        eLogin(2);
                    }
                });
            }
        }
        return false;
    }

    /**
     * Type 1 opens the one-tap GeTuiLoginActivity and any other value opens LoginAc. The type also
     * travels in the "income_type" extra.
     */
    private void eLogin(int income_type) {
        Class<? extends Activity> cla = income_type == 1 ? GeTuiLoginActivity.class : LoginAc.class;
        Intent activity = new Intent(this, cla);
        activity.putExtra("income_type", income_type);
        activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(activity);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_main;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    /**
     * Hides every created fragment, then shows the requested one, adding it on first use, so at
     * most one fragment is visible. The class-name tag given on add is what onCreate uses to find
     * it after recreation.
     */
    private void showFragment(final int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (position) {
            case FRAGMENT_HOME: //首页
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance(0);
                    transaction.add(R.id.container, homeFragment, HomeFragment.class.getName());
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case FRAGMENT_BUY://购物
                if (buyFragment == null) {
                    buyFragment = BuyFragment.newInstance(1);
                    transaction.add(R.id.container, buyFragment, BuyFragment.class.getName());
                } else {
                    transaction.show(buyFragment);
                }
                break;
            case FRAGMENT_MINE: //我的
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance(0);
                    transaction.add(R.id.container, mineFragment, MineFragment.class.getName());
                } else {
                    transaction.show(mineFragment);
                }
                break;

        }
        currentPosition = position;
        // Allowing state loss avoids IllegalStateException when this runs after state was saved,
        // such as from a late callback; in that case the change can be lost on recreation.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Only fragments that exist are hidden; ones never shown are still null and skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (buyFragment != null) {
            transaction.hide(buyFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 from PDDWebViewActivity caches pddPromstatus as 1, so the next PDD link skips the
        // authority query.
        if (requestCode == 100 && resultCode == 100) {
            SPUtils.getInstance().put("pddPromstatus", 1);
        } else if (requestCode == 1009 && resultCode == RESULT_OK) {
            // After the charge screen returns OK, the first menu item is selected again, so the
            // charge tab does not stay highlighted.
            binding.bottomNavigation.setSelectedItemId(binding.bottomNavigation.getMenu().getItem(0).getItemId());
        } else if (requestCode == 10000 && resultCode == 10000) {
            // Stores "0" as a non-empty placeholder so startTaoWebData skips authorization next
            // time; the next getUserInfo replaces it with the server value.
            SPUtils.getInstance().put("taobaoRelationId", "0");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//双击退出应用程序
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Presses 2000 ms or less apart quit. For example, presses at t and t+1500 exit, while t+2500
     * only shows the hint again and resets the timer. The quit is System.exit, which ends the
     * whole process instead of finishing the activity.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            com.blankj.utilcode.util.ToastUtils.showShort("再点一次退出应用");
            mExitTime = System.currentTimeMillis();
        } else {
            System.exit(0);
        }
    }

    @Override
    public void onButtonClicked(Dialog dialog, int btn, Object tag, int type) {
        mType = type;
        if (btn == 0) {
            tv_new_version = dialog.findViewById(R.id.tv_new_version);
            notificationProgress = dialog.findViewById(R.id.notificationProgress);
            tv_update_version = dialog.findViewById(R.id.tv_update_version);
            tv_progress = dialog.findViewById(R.id.tv_progress);
            tv_update_cancel = dialog.findViewById(R.id.tv_update_cancel);
            goToMarket(this, "uni.UNI8BF038B");
        }
    }

    @Override
    public void onCancelDialog(Dialog dialog, Object tag) {
        dialog.dismiss();
    }

    /**
     * 下载中
     *
     * @param max      总大小
     * @param progress 当前下载大小
     */
    @Override
    public void downloading(int max, int progress) {
        tv_new_version.setVisibility(View.GONE);
        notificationProgress.setVisibility(View.VISIBLE);
        tv_progress.setVisibility(View.VISIBLE);
        currProgress = (int) Math.round(Double.valueOf(progress).doubleValue() / Double.valueOf(max).doubleValue() * 100);
        tv_progress.setText(currProgress + "%");
        tv_update_version.setText("升级中");
        tv_update_cancel.setText("关闭");
        tv_update_version.setClickable(false);
        notificationProgress.setProgress(currProgress);
        if (currProgress == 100) {
            dialog.dismiss();
        }
    }

    @Override
    public void done(File apk) {
    }

    @Override
    public void cancel() {
    }

    @Override
    public void start() {

    }

    @Override
    public void error(Exception e) {
        tv_update_version.setText("重新下载");
        tv_update_version.setClickable(true);
    }
}
