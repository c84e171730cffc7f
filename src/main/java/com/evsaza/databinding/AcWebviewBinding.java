/*
 * Holds typed references for the ac_webview layout: a nested toolbar binding, a progress bar and a
 * ProgressWebView. It declares no bindable variables. The static inflate and bind methods all
 * resolve to ViewDataBinding with R.layout.ac_webview. The fields are final and assigned once in
 * the constructor.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;
import com.evsaza.ymdj_client.weight.ProgressWebView;

public abstract class AcWebviewBinding extends ViewDataBinding {
  /**
   * Nested base_toolbar binding; the subclass forwards invalidation, lifecycle and execution to
   * it.
   */
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Project view class; its behaviour is defined outside this binding.
   */
  @NonNull
  public final ProgressWebView webView;

  protected AcWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding include, ProgressBar progressBar, ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the tree stays detached.
    return ViewDataBinding.<AcWebviewBinding>inflateInternal(inflater, R.layout.ac_webview, root, attachToRoot, component);
  }

  @NonNull
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and has no parent layout params.
    return ViewDataBinding.<AcWebviewBinding>inflateInternal(inflater, R.layout.ac_webview, null, false, component);
  }

  public static AcWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from ac_webview for the cast to hold.
    return (AcWebviewBinding)bind(component, view, R.layout.ac_webview);
  }
}
