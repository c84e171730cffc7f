/*
 * Exposes the toolbar of layout activity_pdd_web_view as a final field and offers static factories
 * that inflate the layout or wrap a view already inflated from it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_pdd_web_view, and data binding
 * then constructs the generated subclass, which sets the field once.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

/**
 * Binding for layout activity_pdd_web_view.
 */
public abstract class ActivityPddWebViewBinding extends ViewDataBinding {
  /**
   * This is AppCompat's Toolbar, not android.widget.Toolbar, so it is the type setSupportActionBar
   * accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes 0 for _localFieldCount, because nothing in this layout is observed.
   */
  protected ActivityPddWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPddWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPddWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and does not become the
    // parent.
    return ViewDataBinding.<ActivityPddWebViewBinding>inflateInternal(inflater, R.layout.activity_pdd_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPddWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPddWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ActivityPddWebViewBinding>inflateInternal(inflater, R.layout.activity_pdd_web_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_pdd_web_view.
   */
  public static ActivityPddWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPddWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPddWebViewBinding)bind(component, view, R.layout.activity_pdd_web_view);
  }
}
