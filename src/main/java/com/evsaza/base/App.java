/*
 * Application subclass that sets app-wide pull-to-refresh header and footer defaults when the
 * class loads, then in onCreate stores itself in a static field and installs a global RxJava error
 * handler. It starts the third-party SDKs (shopping, BLE, database, push, analytics, map, QR,
 * WeChat) only when a stored privacy-policy flag is true; otherwise a caller must invoke initSdk
 * later. The remaining methods read manifest meta-data, find the current process name, and open JD
 * pages or WeChat mini programs. launchMiniApp depends on iwxapi, which only initSdk sets.
 */
package com.evsaza.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.baichuan.trade.biz.AlibcTradeBiz;
import com.alibaba.baichuan.trade.common.AlibcTradeCommon;
import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.clj.fastble.BleManager;
import com.evsaza.ymdj_client.utils.UUIDTool;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.hjq.toast.ToastUtils;
import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.IOaidCallBck;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.utils.KLog;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Set first thing in onCreate and never cleared; null before then. getmContext, initGy, initJd
     * and AlibcTradeData read it.
     */
    public static App mContext;
    /**
     * Assigned only in initSdk, so launchMiniApp must not run before initSdk has.
     */
    public IWXAPI iwxapi;

    static {
        // Runs once when the class loads, before any instance exists, so every SmartRefreshLayout
        // with no header of its own gets this one: 220 ms rebound, a translating spinner, no
        // last-refresh time, and a 200 ms finish.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
                    //全局设置（优先级最低）
                    layout.setReboundDuration(220);
                    // Runs each time the creator builds a header, so it applies to whichever
                    // layout is being set up.
                    layout.finishRefresh(220);
                    return new ClassicsHeader(context)
                            .setSpinnerStyle(SpinnerStyle.Translate)
                            .setEnableLastTime(false)
                            .setFinishDuration(200);
                }
        );
        // Footer counterpart of the header creator: same 220 ms rebound, but the footer takes 300
        // ms to finish.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
                    //全局设置（优先级最低）

                    layout.setReboundDuration(220);

                    layout.finishLoadMore(220);

                    return new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate).setFinishDuration(300);

                }
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any other step, so code that reads the static field during startup
        // already sees this instance.
        mContext = this;
        BaseApplication.setApplication(this);
        // Falls back to "default" when the manifest has no CHANNEL entry; the same value goes to
        // both UMeng preInit and the later full init.
        String channelId = getAppMetaDataString(this, "CHANNEL", "default");
        //友盟初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", channelId);
        // Installed whether or not the privacy policy was accepted, so RxJava errors are handled
        // from the first launch.
        setRxJavaErrorHandler();
        SPUtils spUtils = SPUtils.getInstance("DB_NAME_POLICY");
        // A missing key reads as false, so on a first launch initSdk is skipped here and must be
        // called later with the same channel.
        boolean isPrivacyPolicy = spUtils.getBoolean("IsPrivacyPolicy", false);
        if (isPrivacyPolicy) {
            initSdk(channelId);
        }
    }

    /**
     * 同意隐私政策后初始化各SDK（启动页同意时也调用）
     */
    public void initSdk(String channelId) {
        {
            // Has no guard of its own, so each call repeats every init step. Alibaba trade and BLE
            // come first, then LitePal, JD, push and Gy, logging and toasts, map privacy, QR,
            // UMeng, and WeChat last.
            AlibcTradeData();
            LitePal.initialize(this);
            initJd();
            initGy();
            KLog.init(true);
            ToastUtils.init(this);
            //隐私政策同意
            AMapLocationClient.updatePrivacyAgree(this, true);
            //二维码初始化
            ZXingLibrary.initDisplayOpinion(this);
            UMConfigure.init(this, "YOUR_UMENG_APPKEY", channelId, UMConfigure.DEVICE_TYPE_PHONE, "");
            // 注册到微信
            iwxapi = WXAPIFactory.createWXAPI(this, null);
            iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        }
    }


    /**
     * 注册RxJava全局错误处理。
     * UndeliverableException 与未知异常只记录日志，IOException、InterruptedException 忽略，
     * NullPointerException、IllegalArgumentException、IllegalStateException 交给当前线程的 UncaughtExceptionHandler。
     */
    private void setRxJavaErrorHandler() {
        // Installs the handler only if none is set and the plugins are not locked down; otherwise
        // the existing handler stays. Without a handler, RxJava sends such errors to the thread's
        // uncaught-exception handler.
        if (RxJavaPlugins.getErrorHandler() == null && !RxJavaPlugins.isLockdown()) {
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable e) {
                    // This check comes first, so the wrapped cause is never sorted into the groups
                    // below. For example, an UndeliverableException wrapping a
                    // NullPointerException is only logged.
                    if (e instanceof UndeliverableException) {
                        LogUtils.d("App", "setRxJavaErrorHandler UndeliverableException=" + e.getCause());
                        return;
                    }

                    if (e instanceof IOException) {
                        return;
                    }

                    if (e instanceof InterruptedException) {
                        return;
                    }

                    // If the current thread has no uncaught-exception handler, the error is
                    // dropped without a log line.
                    if (
                            (e instanceof NullPointerException)
                                    || (e instanceof IllegalArgumentException)) {
                        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
                        if (handler != null) {
                            handler.uncaughtException(Thread.currentThread(), e);
                        }
                        return;
                    }

                    if (e instanceof IllegalStateException) {
                        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
                        if (handler != null) {
                            handler.uncaughtException(Thread.currentThread(), e);
                        }
                        return;
                    }

                    // Any type not matched above, such as an ArithmeticException, ends up here and
                    // is only logged.
                    LogUtils.d("App", "setRxJavaErrorHandler unknown exception=" + e);
                }
            });
        } else {
            LogUtils.d("App", "setRxJavaErrorHandler getErrorHandler()!=null||isLockdown()");
        }
    }

    /**
     * 获取Application中 指定的meta-data
     *
     * @return 找不到应用信息时返回 defaultValue
     */
    public static String getAppMetaDataString(Context ctx, String key, String defaultValue) {
        try {
            // Bundle.getString with a default returns defaultValue when the key is absent, so a
            // missing entry and a missing package both yield the fallback.
            return ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA).metaData
                    .getString(key, defaultValue);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    // 主进程名
    private static final String PROCESSNAME = "uni.UNI8BF038B";

    /**
     * Runs push and Gy setup only when the current process name equals PROCESSNAME; if
     * getProcessName returns null, setup is skipped too.
     */
    private void initGy() {
        // 个推部分在子进程中不需要初始化
        if (PROCESSNAME.equals(getProcessName(mContext))) {
            PushManager.getInstance().initialize(this);
            // Sends the push SDK's debug output to KLog under the "getui" tag.
            PushManager.getInstance().setDebugLogger(this, new IUserLoggerInterface() {
                @Override
                public void log(String s) {
                    KLog.e("getui", "-----------------------PushManager-" + s);
                }
            });
            // Init results are only logged; nothing here depends on whether init succeeded.
            GYManager.getInstance().init(mContext, new GyCallBack() {
                @Override
                public void onSuccess(GYResponse gyResponse) {
                    LogUtils.e("initGY onSuccess");

                }

                @Override
                public void onFailed(GYResponse gyResponse) {
                    LogUtils.e("initGY..." + gyResponse.getCode() + gyResponse.getMsg());

                }
            });
            // Pre-login is requested right after init without waiting for init's callback, and
            // both of its outcomes are only logged.
            GYManager.getInstance().ePreLogin(8000, new GyCallBack() {
                @Override
                public void onSuccess(GYResponse response) {
                    KLog.e("ePreLogin...onSuccess");
                }

                @Override
                public void onFailed(GYResponse response) {
                    KLog.e("ePreLogin...onFailed" + response.toString());
                }
            });
        }
    }

    /**
     * Walks the running app processes for the entry whose pid matches this process. Returns null
     * when context is null or no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    /**
     * Returns the static instance, which is null until onCreate has run.
     */
    public static App getmContext() {
        return mContext;
    }

    /**
     * Besides Alibaba trade setup, this also starts the BLE manager, so BLE is ready only after
     * initSdk. The async init outcome is only logged.
     */
    private void AlibcTradeData() {
        AlibcTradeCommon.turnOnDebug();//设置百川平台的调试模式，调试模式下可以看到一些百川调试log
        //需要开发者在开发阶段打开，在release版本请关闭，否则有debug类型的log输出
        //调试日志将会通过android系统中的LogCat打印出来
        AlibcTradeBiz.turnOnDebug();        //设置百川电商相关的调试模式，调试模式下可以看到淘宝相关的日志或者错误内容
        //初始化sdk代码
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                KLog.e("AlibcTrade", "onSuccess");
            }

            @Override
            public void onFailure(final int code, final String msg) {
                KLog.e("AlibcTrade", code + "..." + msg);
            }
        });
        BleManager.getInstance().init(App.getmContext());
        // FastBLE settings: one reconnect attempt 5000 ms apart, a 20000 ms connect timeout and a
        // 5000 ms timeout per operation.
        BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(1, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);
    }

    /**
     * Becomes true only in the JD init success callback and is never reset; it stays false after a
     * failure.
     */
    public boolean isJDInited = false;

    private void initJd() {
        // Passes a UUID from UUIDTool and an OAID callback that always returns the fixed string
        // "oaid".
        KeplerApiManager.asyncInitSdk(App.mContext, "YOUR_JD_APP_KEY",
                "YOUR_JD_APP_SECRET",
                UUIDTool.getUUID(),
                new IOaidCallBck() {

                    @Override
                    public String getOaid() {
                        return "oaid";
                    }
                }, new AsyncInitListener() {
                    @Override
                    public void onSuccess() {
                        KLog.e("jdong", " initJd is onSuccess ");
                        isJDInited = true;
                    }

                    @Override
                    public void onFailure(String message) {
                        KLog.e("jdong", " initJd is onFailure " + message);

                    }
                }
        );
    }

    /**
     * Opens the page in the JD SDK's web view with empty attach parameters; isJDInited is not
     * consulted here.
     */
    public void launchJdApp(String page) {
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        KeplerApiManager.getWebViewService().
                openAppWebViewPage(this,
                        page,
                        keplerAttachParameter, null);
    }

    public void launchMiniApp(String id, String path) {
        // Returns silently when WeChat is not installed, so the caller gets no signal that nothing
        // was opened.
        if (!iwxapi.isWXAppInstalled()) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = id;  //小程序原始id，可在小程序的设置中找到
        req.path = path;                  //带参数的路径
        req.miniprogramType = 0;//正式版
        iwxapi.sendReq(req);
    }
}
