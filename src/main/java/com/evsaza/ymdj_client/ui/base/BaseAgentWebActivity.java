/*
 * Base activity that joins a data-binding layout with an AgentWeb page backed by a BridgeWebView.
 * onCreate runs a fixed order: binding and view model, the subclass's bindViewModel, then the web
 * view is built, then initListener and initData, so both hooks can already use mAgentWeb and
 * mBridgeWebView. Subclasses supply the container, URL and client hooks, and buildAgentWeb reads
 * them each time it runs. If a subclass swaps layouts with setContentView, the page is rebuilt in
 * the new container after the old bridge view is destroyed.
 */
package com.evsaza.ymdj_client.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IWebLayout;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

/**
 * 网页基类：DataBinding 布局 + AgentWeb（WebView 为 JsBridge 的 BridgeWebView）
 */
public abstract class BaseAgentWebActivity<VM extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    protected AgentWeb mAgentWeb;
    protected BridgeWebView mBridgeWebView;
    protected B binding;
    protected Activity mContext;
    protected VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // DataBindingUtil.setContentView goes through the override below, but mAgentWeb is still
        // null here, so no page is built yet.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = getViewModel();
        // 子类在这里取 intent 参数（如 url），网页创建前完成
        bindViewModel(binding);
        // initData 里可能已用到 mAgentWeb，先创建
        buildAgentWeb();
        initListener();
        initData();
    }

    /**
     * 子类重新 setContentView 后，网页换到新布局的容器里
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Rebuilds only once a page exists, so the first layout set during onCreate is left to
        // buildAgentWeb.
        if (mAgentWeb != null) {
            buildAgentWeb();
        }
    }

    /**
     * 在 getAgentWebParent() 里创建网页并加载 getUrl()；已在该容器里则不重复创建
     */
    protected void buildAgentWeb() {
        ViewGroup parent = getAgentWebParent();
        // Returns early only when the current web view's direct parent is this container;
        // otherwise a new page is created and the URL is loaded again.
        if (mAgentWeb != null && mAgentWeb.getWebCreator().getWebView().getParent() == parent) {
            return;
        }
        if (mBridgeWebView != null) {
            // The previous bridge view is destroyed before being replaced, so its page does not
            // keep running.
            mBridgeWebView.destroy();
        }
        // BridgeWebView 要先有，子类的 getWebViewClient() 会用到它
        mBridgeWebView = new BridgeWebView(this);
        // getWebViewClient, getWebChromeClient, getOpenOtherAppWay and getUrl are called here in
        // that order, after getAgentWebParent.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(parent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setWebView(mBridgeWebView)
                .setWebViewClient(getWebViewClient())
                .setWebChromeClient(getWebChromeClient())
                .setOpenOtherPageWays(getOpenOtherAppWay())
                .createAgentWeb()
                .go(getUrl());
    }

    protected WebChromeClient getWebChromeClient() {
        // Forwards every received page title to setTitle(WebView, String), which does nothing
        // unless a subclass overrides it.
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                setTitle(view, title);
            }
        };
    }

    protected WebViewClient getWebViewClient() {
        return new WebViewClient();
    }

    /**
     * 自定义网页布局，默认不用
     */
    protected IWebLayout getWebLayout() {
        return null;
    }

    public DefaultWebClient.OpenOtherPageWays getOpenOtherAppWay() {
        // Null passes no open-other-page choice to the builder.
        return null;
    }

    protected String getUrl() {
        // Null by default. Subclasses return the page address here, and it is read on every
        // buildAgentWeb call.
        return null;
    }

    /**
     * 网页标题回调
     */
    protected void setTitle(WebView view, String title) {
    }

    @Override
    protected void onDestroy() {
        // The null check covers an activity destroyed before buildAgentWeb ran.
        if (mBridgeWebView != null) {
            mBridgeWebView.destroy();
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract VM getViewModel();

    protected abstract void bindViewModel(B binding);

    protected abstract ViewGroup getAgentWebParent();

    protected abstract void initListener();

    protected abstract void initData();
}
