/*
 * Gives typed access to the toolbar include and the pager of layout ac_tiktok_main_new. The static
 * factories inflate that layout or wrap a view already inflated from it. All of them end in
 * ViewDataBinding.inflateInternal or bind with R.layout.ac_tiktok_main_new, and the generated
 * subclass fills both final fields once in its constructor.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evsaza.R;

/**
 * Binding for layout ac_tiktok_main_new; each field is a view with an id, typed as declared in the layout.
 */
public abstract class AcTiktokMainNewBinding extends ViewDataBinding {
  /**
   * This is the nested binding of the included toolbar layout, not a View.
   */
  @NonNull
  public final BaseToolbarBinding include;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so it takes a PagerAdapter rather
   * than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager vpData;

  /**
   * The subclass passes 1 as _localFieldCount, for the observed include.
   */
  protected AcTiktokMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding include, ViewPager vpData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.vpData = vpData;
  }

  @NonNull
  public static AcTiktokMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTiktokMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and does not receive the new
    // view.
    return ViewDataBinding.<AcTiktokMainNewBinding>inflateInternal(inflater, R.layout.ac_tiktok_main_new, root, attachToRoot, component);
  }

  @NonNull
  public static AcTiktokMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTiktokMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcTiktokMainNewBinding>inflateInternal(inflater, R.layout.ac_tiktok_main_new, null, false, component);
  }

  /**
   * The view must be the root of an already inflated ac_tiktok_main_new.
   */
  public static AcTiktokMainNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcTiktokMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcTiktokMainNewBinding)bind(component, view, R.layout.ac_tiktok_main_new);
  }
}
