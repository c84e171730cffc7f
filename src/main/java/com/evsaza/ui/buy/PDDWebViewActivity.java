/*
 * Shows the page from the "url" extra in an AgentWeb view and closes itself with result code 100
 * as soon as navigation reaches one fixed mall page address. bindViewModel reads the URL and
 * styles the status bar, and initData builds the web view. The overrides below hand the URL,
 * parent view and web client to BaseAgentWebActivity. onPageStarted and both
 * shouldOverrideUrlLoading overloads run the same address check, so the screen closes whichever
 * callback the WebView calls first.
 */
package com.evsaza.ui.buy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.lifecycle.ViewModel;

import com.evsaza.R;
import com.evsaza.databinding.ActivityPddWebViewBinding;
import com.evsaza.ymdj_client.ui.base.BaseAgentWebActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebViewClient;

public class PDDWebViewActivity extends BaseAgentWebActivity<ViewModel, ActivityPddWebViewBinding> {

    private String url;

    /**
     * Uses plain startActivity; the result code set later only reaches a caller that started this
     * activity for a result.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PDDWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdd_web_view;
    }

    @Override
    protected ViewModel getViewModel() {
        // This screen uses no view model.
        return null;
    }

    @Override
    protected void bindViewModel(ActivityPddWebViewBinding binding) {
        url = getIntent().getStringExtra("url");
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected ViewGroup getAgentWebParent() {
        return findViewById(R.id.container);
    }

    @Override
    protected IWebLayout getWebLayout() {
        // Returns null, so no custom web layout is supplied.
        return null;
    }

    @Override
    public DefaultWebClient.OpenOtherPageWays getOpenOtherAppWay() {
        // Links that would open another app are not followed.
        return DefaultWebClient.OpenOtherPageWays.DISALLOW;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    protected WebViewClient getWebViewClient() {
        return new MyWebViewClient();
    }

    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // The check uses contains, so any URL holding this address matches, including one with
            // a query string.
            if (url.contains("https://mobile.yangkeduo.com/duo_cms_mall.html")) {
                // The result code is set before finish() so that it is delivered with the close.
                setResult(100);
                finish();
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning true after finishing keeps the WebView from loading the matched page.
            if (request.getUrl().toString().contains("https://mobile.yangkeduo.com/duo_cms_mall.html")) {
                setResult(100);
                finish();
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Older string overload, called on API levels before 24. For other URLs it returns false,
         * so the WebView loads them itself without the superclass.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.contains("https://mobile.yangkeduo.com/duo_cms_mall.html")) {
                setResult(100);
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back() steps back through the web history when it can; the arrow closes the
                // activity only when there is nothing to go back to.
                if (!mAgentWeb.back()) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Builds the web view inside the container from getAgentWebParent.
        buildAgentWeb();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
