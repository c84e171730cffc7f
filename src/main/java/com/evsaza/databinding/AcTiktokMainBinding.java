/*
 * Gives typed access to the toolbar include, tab strip and pager of layout ac_tiktok_main. The
 * static factories either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.ac_tiktok_main, and data
 * binding then builds the concrete subclass, whose constructor fills these final fields once.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaza.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout ac_tiktok_main; each field is a view with an id, typed as declared in the layout.
 */
public abstract class AcTiktokMainBinding extends ViewDataBinding {
  /**
   * This is not a View but the nested binding of the included toolbar layout; its views are
   * reached through its own fields.
   */
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 vpData;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the subclass passes 1, for
   * include.
   */
  protected AcTiktokMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding include, TabLayout tablayout, ViewPager2 vpData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tablayout = tablayout;
    this.vpData = vpData;
  }

  @NonNull
  public static AcTiktokMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever default component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTiktokMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, which then only supplies layout
    // parameters.
    return ViewDataBinding.<AcTiktokMainBinding>inflateInternal(inflater, R.layout.ac_tiktok_main, root, attachToRoot, component);
  }

  @NonNull
  public static AcTiktokMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcTiktokMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcTiktokMainBinding>inflateInternal(inflater, R.layout.ac_tiktok_main, null, false, component);
  }

  /**
   * The view must be the root of an already inflated ac_tiktok_main.
   */
  public static AcTiktokMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcTiktokMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcTiktokMainBinding)bind(component, view, R.layout.ac_tiktok_main);
  }
}
