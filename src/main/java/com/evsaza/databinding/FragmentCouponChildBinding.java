/*
 * Exposes the RecyclerView of fragment_coupon_child and the SmartRefreshLayout that contains it as
 * public final fields, and offers static factories for an instance. inflate creates the views
 * through ViewDataBinding.inflateInternal, and bind adopts a view that already exists. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and call the
 * deprecated component-taking overload, so each path ends in one call keyed by
 * R.layout.fragment_coupon_child.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout fragment_coupon_child; smartRefreshLayout is the layout root.
 */
public abstract class FragmentCouponChildBinding extends ViewDataBinding {
  /**
   * No adapter or layout manager is set on this list here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The concrete subclass passes the views in this order, which differs from their slot order:
   * recyclerView comes from slot 1 and the refresh layout from slot 0.
   */
  protected FragmentCouponChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentCouponChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCouponChildBinding>inflateInternal(inflater, R.layout.fragment_coupon_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCouponChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, and LayoutInflater skips
    // building its layout params.
    return ViewDataBinding.<FragmentCouponChildBinding>inflateInternal(inflater, R.layout.fragment_coupon_child, null, false, component);
  }

  public static FragmentCouponChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the call names fragment_coupon_child, the returned binding is of this layout and the
    // cast holds.
    return (FragmentCouponChildBinding)bind(component, view, R.layout.fragment_coupon_child);
  }
}
