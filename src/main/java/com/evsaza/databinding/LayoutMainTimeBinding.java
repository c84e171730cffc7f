/*
 * Keeps the layout_main_time views, a Banner, a CountDownView and a RecyclerView, in final fields.
 * It offers static inflate and bind methods that return this type for that layout. Overloads
 * without a component supply DataBindingUtil's default component and forward to deprecated ones,
 * which call inflateInternal or bind with R.layout.layout_main_time. Callers start the countdown
 * and fill the banner and list through these fields; this class sets up none of them itself.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.utils.CountDownView;
import com.youth.banner.Banner;

/**
 * Binding for the included layout_main_time (flash sale) block.
 */
public abstract class LayoutMainTimeBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerTime;

  @NonNull
  public final CountDownView countdownView;

  @NonNull
  public final RecyclerView recyclerViewTime;

  /**
   * Parameters follow field order: banner, then countdown, then list. This differs from the
   * layout's slot order of countdown 1, list 2, banner 3.
   */
  protected LayoutMainTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerTime, CountDownView countdownView, RecyclerView recyclerViewTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTime = bannerTime;
    this.countdownView = countdownView;
    this.recyclerViewTime = recyclerViewTime;
  }

  @NonNull
  public static LayoutMainTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainTimeBinding>inflateInternal(inflater, R.layout.layout_main_time, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view tree, since no parent is given and attachToRoot is false.
    return ViewDataBinding.<LayoutMainTimeBinding>inflateInternal(inflater, R.layout.layout_main_time, null, false, component);
  }

  public static LayoutMainTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMainTimeBinding)bind(component, view, R.layout.layout_main_time);
  }
}
