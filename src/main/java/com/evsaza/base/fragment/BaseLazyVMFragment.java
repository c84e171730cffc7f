/*
 * Abstract fragment base built on Fragmentation's SupportFragment. onCreateView inflates the
 * layout given by getLayoutId into binding and calls bindViewModel before returning the root, so
 * subclasses attach their ViewModel there. initData and initListener run in that order from the
 * lazy-init callback rather than at view creation. The immersion bar is reapplied each time the
 * fragment becomes visible, but only when isImmersionBarEnabled is overridden to return true.
 * onDestroy unbinds the binding. Nothing in this class assigns viewModel; subclasses must.
 */
package com.evsaza.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class BaseLazyVMFragment<VM extends ViewModel, B extends ViewDataBinding> extends SupportFragment {

    /*视图对象View*/
    public B binding;
    /**
     * 当前上下文
     */
    protected Context mContext;
    /**
     * 此fragment中使用的ViewModel
     */
    protected VM viewModel;

    @Override
    public void onAttach(Context context) {
        // Stored before super, so the field is set by the time later lifecycle callbacks run.
        this.mContext = context;
        super.onAttach(context);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化binding
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Runs after binding is assigned, so a subclass can set variables on it; the binding is
        // inflated but not attached (attachToRoot false).
        bindViewModel();
        return binding.getRoot();
    }

    /**
     * 懒加载
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Runs once, on first lazy init, with data set up before listeners are wired.
        super.onLazyInitView(savedInstanceState);
        //私有的初始化数据
        initData();
        //私有的ViewModel与View的契约事件回调逻辑
        initListener();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to visibility, not just the first.
        initImmersionBar();
    }

    @Override
    public void onDestroy() {
        // binding stays null if onCreateView never ran, so unbind is skipped then.
        if (binding != null && binding.getRoot() != null) {
            binding.unbind();
        }
        super.onDestroy();
    }

    /**
     * 设置 ViewModel 和 Binding
     */
    protected abstract void bindViewModel();

    /**
     * 布局
     */
    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initListener();


    /**
     * 是否可以实现沉浸式，当为true的时候才可以执行initImmersionBar方法
     */
    protected boolean isImmersionBarEnabled() {
        // Defaults to false, so initImmersionBar does nothing unless a subclass overrides this.
        return false;
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    protected void initImmersionBar() {
        if (isImmersionBarEnabled()) {
            // 设置共同沉浸式样式
            ImmersionBar.with(this)
                    .keyboardEnable(true)
                    .init();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
