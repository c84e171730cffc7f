/*
 * Shows a URL in an in-app WebView. start puts the address in the url extra, and initData sets up
 * the status bar, toolbar, page settings and both clients before loading it. The chrome client
 * mirrors page title and load progress onto the toolbar and progress bar. The view client hands
 * payment-app scheme links to the system through gotoPay and steps back in history when a link
 * matches the payment-result prefix, so a payment flow leaves the page and comes back to it.
 */
package com.evsaza.ymdj_client.ui.webview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;
import com.evsaza.R;
import com.evsaza.databinding.AcWebviewBinding;
import com.evsaza.ymdj_client.utils.PackageUtils;
import com.gyf.immersionbar.ImmersionBar;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * @ClassName: WebViewAc
 */
public class WebViewAc extends BaseActivity<AcWebviewBinding, BaseViewModel> {

    /**
     * The url extra set here is what initData loads, so any other launch must use the same key.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewAc.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_webview;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .init();
        binding.include.toolbar.setNavigationOnClickListener(v -> finish());
        WebView webView = binding.webView;
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are ignored, so the toolbar keeps its last text.
                if (!TextUtils.isEmpty(title)) {
                    binding.include.toolbar.setTitle(title);
                }
            }
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides when loading reports 100 and shows again as soon as a load reports
                // less.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }


        });
        WebSettings web = webView.getSettings();
        web.setJavaScriptEnabled(true);
        web.setUseWideViewPort(true);// 解决缩放不适配问题
        web.setLoadWithOverviewMode(true);// 解决缩放不适配问题
        web.setSupportZoom(true);  // 支持缩放
        // TEXT_AUTOSIZING is available from KitKat; older releases fall back to SINGLE_COLUMN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            web.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        } else {
            web.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        web.setAllowFileAccess(true);//设置可以访问文件
        web.setLoadsImagesAutomatically(true);//支持自动加载图片
        web.setDefaultTextEncodingName("utf-8");//设置编码格式
        // Turns on localStorage and sessionStorage for the loaded pages.
        web.setDomStorageEnabled(true);
        web.setCacheMode(WebSettings.LOAD_DEFAULT);//设置 缓存模式

        web.setAppCacheEnabled(true);//Application APIs

        // Scripts may open windows, but with multiple windows off, such requests load in this same
        // view.
        web.setJavaScriptCanOpenWindowsAutomatically(true);
        web.setSupportMultipleWindows(false);

        // Both overloads apply the same rules: the request-based callback is used on newer
        // releases and the string one on older ones.
        webView.setWebViewClient(new WebViewClient() {
            //处理微信官方支付wap支付，以及支付宝 唤起支付宝app
            // 开头为支付宝支付的scheme，跳转支付宝进行支付
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true keeps the WebView from trying to load these non-http schemes
                // itself; gotoPay opens them through the system instead.
                if (request.getUrl().toString().startsWith("weixin://wap/pay?")
                        || request.getUrl().toString().startsWith("alipays://")
                        || request.getUrl().toString().startsWith("mqqapi://")) {
                    gotoPay(request.getUrl().toString());
                    return true;
                }
                // H5支付完成后的返回地址
                if (request.getUrl().toString().startsWith("https://app.example/store/#/payresult")) {
                    // Going back returns to the page that started the payment instead of loading
                    // the result page in the WebView.
                    binding.webView.goBack();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("weixin://wap/pay?")
                        || url.startsWith("alipays://")
                        || url.startsWith("mqqapi://")) {
                    gotoPay(url);
                    return true;
                }
                // H5支付完成后的返回地址
                if (url.startsWith("https://app.example/store/#/payresult")) {
                    binding.webView.goBack();
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                // Errors for the weixin pay scheme are dropped, since that link is opened outside
                // the WebView; all other errors take the default path.
                if (request.getUrl().toString().startsWith("weixin://wap/pay")) {
                    return;
                }
                super.onReceivedError(view, request, error);
            }
        });
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        // Mixed-content modes exist from Lollipop; compatibility mode lets an https page load some
        // http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            web.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        KLog.e(getIntent().getStringExtra("url"));
        // Loaded last, after every setting and client is in place, so the first page already uses
        // them.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
    /**
     * 支付
     */
    private void gotoPay(String payUrl) {
        // ACTION_VIEW on the scheme URI lets the system pick the app that handles it. If none is
        // installed, startActivity throws and the catch shows an install prompt for weixin or
        // alipays links, while mqqapi links only get the stack trace.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(payUrl));
            startActivity(intent);
        } catch (Exception e) {
            // 无微信情况下的 Exception
            // 无支付宝情况下的 Exception
            if (payUrl.startsWith("weixin://wap/pay?")) {
                ToastUtils.showShort("请先安装微信");
            } else if (payUrl.startsWith("alipays://")) {
                ToastUtils.showShort("请先安装支付宝");
            }
            e.printStackTrace();
        }
    }
    /**
     * Loads about:blank first, then puts an inline HTML notice in its place; a null view is
     * ignored.
     */
    public void loadErrorPage(WebView view) {
        if (view != null) {
            view.loadUrl("about:blank"); // 避免出现默认的错误界面
            view.loadDataWithBaseURL(null, "<html><body><div align=center > This is the description for  the load fail:  " +
                    "description" + " The failed url is: " + "failingUrl" + " </div ></body > ", "text/html", "UTF-8", null);
            view.invalidate();
        }
    }
    /**
     * Returns true for any weixin pay link or any link starting with alipay, whether or not an app
     * was opened, and false for every other URL. Before launching it checks installed package
     * names, one for weixin and either of two for alipay, and shows a toast instead when none is
     * found.
     */
    private boolean startUrlJump(String url) {
        boolean res = true;
        if (url.startsWith("weixin://wap/pay?") || url.startsWith("alipay")) {
            boolean isInstall = false;
            try {
                if (url.startsWith("weixin://wap/pay?")) {
                    /**
                     * 判断手机上是否安装有微信
                     */
                    isInstall = PackageUtils.isInstallAvilible(this, "com.tencent.mm");
                } else {
                    /**
                     * 判断手机上是否安装有支付宝
                     */
                    isInstall = PackageUtils.isInstallAvilible(this, "com.alipay.android.app")||PackageUtils.isInstallAvilible(this, "com.eg.android.AlipayGphone");
                }
                // Launching only after the package check avoids relying on startActivity throwing;
                // the catch still shows the same toast if anything fails.
                if (isInstall) {
                    Intent intent;
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } else {
                    //未安装应用
                    ToastUtils.showShort("客官，请先安装支付App哦~");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.showShort("客官，请先安装支付App哦~");
            }

        } else {
            res = false;

        }
        return res;
    }
}
