/*
 * Declares the typed view holder for the ac_coupon layout. It exposes the included toolbar
 * binding, the tab strip and the ViewPager2 as final fields, and it holds the CouponViewModel that
 * a concrete subclass pushes into the views. Every static inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.ac_coupon. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaza.R;
import com.evsaza.ymdj_client.ui.coupe.CouponViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class AcCouponBinding extends ViewDataBinding {
  /**
   * This field is a binding for the included toolbar layout, not a plain View, so variables such
   * as its toolbar view model can be set through it.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 vpData;

  @Bindable
  protected CouponViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * arguments must already be found in the inflated tree, since the fields are final and declared
   * non-null.
   */
  protected AcCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, TabLayout tablayout, ViewPager2 vpData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tablayout = tablayout;
    this.vpData = vpData;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CouponViewModel viewModel);

  @Nullable
  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static AcCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_coupon, root, attachToRoot, bindingComponent)
   */
  @Deprecated
  @NonNull
  public static AcCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcCouponBinding>inflateInternal(inflater, R.layout.ac_coupon, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so layout params from a parent are not applied.
   */
  @NonNull
  public static AcCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_coupon, null, false, bindingComponent)
   */
  @Deprecated
  @NonNull
  public static AcCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcCouponBinding>inflateInternal(inflater, R.layout.ac_coupon, null, false, bindingComponent);
  }

  /**
   * The view must come from the ac_coupon layout, because the result is cast to this class.
   */
  public static AcCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static AcCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AcCouponBinding)bind(bindingComponent, view, R.layout.ac_coupon);
  }
}
