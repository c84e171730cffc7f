/*
 * Holds non-null references to the included toolbar binding, the RecyclerView, the
 * SmartRefreshLayout and the confirm TextView of ac_select_coupon. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.ac_select_coupon.
 * The overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * AcSelectCouponBindingImpl maps the views and calls the protected constructor.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AcSelectCouponBinding extends ViewDataBinding {
  /**
   * The toolbar arrives as its own BaseToolbarBinding rather than as a View, so its views are
   * reached through include.
   */
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvConfirm;

  /**
   * AcSelectCouponBindingImpl passes 1 for _localFieldCount, which is the slot used to observe
   * include.
   */
  protected AcSelectCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding include, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static AcSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. With attachToRoot true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static AcSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_select_coupon and returns the binding for its root. The included
    // toolbar is bound as part of that inflation.
    return ViewDataBinding.<AcSelectCouponBinding>inflateInternal(inflater, R.layout.ac_select_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static AcSelectCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AcSelectCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root view detached, so the caller must attach it.
    return ViewDataBinding.<AcSelectCouponBinding>inflateInternal(inflater, R.layout.ac_select_coupon, null, false, component);
  }

  public static AcSelectCouponBinding bind(@NonNull View view) {
    // Binds an existing view that must be the root of an ac_select_coupon layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AcSelectCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.ac_select_coupon.
    return (AcSelectCouponBinding)bind(component, view, R.layout.ac_select_coupon);
  }
}
