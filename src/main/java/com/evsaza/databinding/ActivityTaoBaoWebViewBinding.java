/*
 * Exposes the container and toolbar of layout activity_tao_bao_web_view as final fields. Static
 * factories inflate that layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_tao_bao_web_view, and the
 * generated subclass sets both fields once in its constructor.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

/**
 * Binding for layout activity_tao_bao_web_view.
 */
public abstract class ActivityTaoBaoWebViewBinding extends ViewDataBinding {
  /**
   * A LinearLayout container, held as a layout rather than a web view itself; the name is kept
   * exactly as the layout id gives it.
   */
  @NonNull
  public final LinearLayout linayoutWebview;

  /**
   * This is AppCompat's Toolbar, the type setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters are in field-name order, so the subclass passes the container before the toolbar,
   * even though the toolbar has the lower slot.
   */
  protected ActivityTaoBaoWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linayoutWebview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linayoutWebview = linayoutWebview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTaoBaoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaoBaoWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and does not become the
    // parent.
    return ViewDataBinding.<ActivityTaoBaoWebViewBinding>inflateInternal(inflater, R.layout.activity_tao_bao_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaoBaoWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaoBaoWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityTaoBaoWebViewBinding>inflateInternal(inflater, R.layout.activity_tao_bao_web_view, null, false, component);
  }

  public static ActivityTaoBaoWebViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_tao_bao_web_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaoBaoWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTaoBaoWebViewBinding)bind(component, view, R.layout.activity_tao_bao_web_view);
  }
}
