/*
 * Runs an authorization flow in a web page. initData reads the "url" extra, builds the AgentWeb
 * view and passes the URL to AlibcTrade.openByUrl along with a MyWebViewClient. That client
 * watches for a callback address: a "success" status finishes with result code 10000, and any
 * other status shows the "content" query parameter as a toast. onPageFinished also shows "content"
 * for any loaded page that carries it. The toolbar arrow closes the screen without setting a
 * result.
 */
package com.evsaza.ui.buy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.blankj.utilcode.util.ToastUtils;
import com.evsaza.R;
import com.evsaza.databinding.ActivityTaoBaoWebViewBinding;
import com.evsaza.ymdj_client.ui.base.BaseAgentWebActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/**
 * 淘宝授权页面
 */
public class TaoBaoWebViewActivity extends BaseAgentWebActivity<ViewModel, ActivityTaoBaoWebViewBinding> {
    /**
     * Start address taken from the intent in initData.
     */
    private String url;
    private String redirectUrl;

    /**
     * Uses plain startActivity; the result code set on success only reaches a caller that started
     * this activity for a result.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, TaoBaoWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tao_bao_web_view;
    }

    @Override
    protected ViewModel getViewModel() {
        return null;
    }

    @Override
    protected void bindViewModel(ActivityTaoBaoWebViewBinding binding) {

    }

    @Override
    protected ViewGroup getAgentWebParent() {
        // The web view is placed in this layout from the binding.
        return binding.linayoutWebview;
    }

    @Override
    protected IWebLayout getWebLayout() {
        return null;
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // Matched by substring, so the callback is recognized on any host and with any query
            // string.
            if (url.contains("api/Callback/TaobaoAuthorizeResult")) {
                Uri uri = Uri.parse(url);
                // Only the exact value "success" counts; a missing status parameter gives null and
                // goes to the toast branch.
                if ("success".equals(uri.getQueryParameter("status"))) {
                    Intent intent = new Intent();
                    setResult(10000, intent);
                    finish();
                } else {
                    // The activity stays open after a failed status.
                    ToastUtils.showShort(uri.getQueryParameter("content"));
                }
                // Returning true keeps the WebView from loading the callback page, on success and
                // on failure.
                return true;
            }
            // Any other URL is left for the WebView to load itself.
            return false;
        }

        /**
         * Older string overload, called on API levels before 24, with the same handling as above.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("api/Callback/TaobaoAuthorizeResult")) {
                Uri uri = Uri.parse(url);
                if ("success".equals(uri.getQueryParameter("status"))) {
                    Intent intent = new Intent();
                    setResult(10000, intent);
                    finish();
                } else {
                    ToastUtils.showShort(uri.getQueryParameter("content"));
                }
                return true;
            }
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished page, not only the callback, so a "content" message in any
            // page's query string is shown.
            Uri uri = Uri.parse(url);
            if (!TextUtils.isEmpty(uri.getQueryParameter("content"))) {
                ToastUtils.showShort(uri.getQueryParameter("content"));
            }
            super.onPageFinished(view, url);
        }
    }


    @Override
    protected void initData() {
        // The URL is read here, since bindViewModel does nothing.
        url = getIntent().getStringExtra("url");
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
        // Must run before getTaoBaoUrl, which takes its WebView from mAgentWeb.
        buildAgentWeb();
        getTaoBaoUrl(url);
    }

    public void getTaoBaoUrl(String url) {
        // An empty or missing URL shows an error toast and opens nothing.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showShort("抱歉，数据异常！");
            return;
        }
        //页面打开方式，默认，H5，Native
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setOpenType(OpenType.Auto);
        //设置百川标识，不同的app可以填写不同的百川，在效果统计中可以根据不同的百川显示
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setBackUrl("");
        //当url为http/https的时候，可以定制当前webview失败的时候的处理方式
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        // Passes this activity's WebView and a new MyWebViewClient, so the callback check above
        // also covers pages the library opens.
        AlibcTrade.openByUrl(this, "trade", url,
                mAgentWeb.getWebCreator().getWebView(),
                new MyWebViewClient(),
                new WebChromeClient(),
                alibcShowParams, null, null, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        // Success is only logged; closing the screen is left to MyWebViewClient.
                        AlibcLogger.i("MainActivity", "request success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        AlibcLogger.e("MainActivity", "code=" + code + ", msg=" + msg);
                        // Only code -1 shows the message to the user; every other failure code is
                        // only logged.
                        if (code == -1) {
                            ToastUtils.showShort(msg);
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        // Closes without setting a result.
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
