/*
 * Declares the typed binding for the ac_charge_order_list layout. It exposes an included toolbar
 * binding, a SmartRefreshLayout, a RecyclerView, a LinearLayout and a TextView, each a final field
 * set once by the protected constructor that the concrete subclass calls. Every static factory
 * funnels to ViewDataBinding's inflateInternal or bind with R.layout.ac_charge_order_list, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AcChargeOrderListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clPhone;

  /**
   * Nested binding for the included toolbar; the subclass forwards invalidation, pending-binding
   * checks and the lifecycle owner to it.
   */
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvPhone;

  /**
   * Parameter order, not the order of views in the layout, decides which view lands in which
   * field.
   */
  protected AcChargeOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clPhone, BaseToolbarBinding include, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPhone = clPhone;
    this.include = include;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static AcChargeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChargeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<AcChargeOrderListBinding>inflateInternal(inflater, R.layout.ac_charge_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcChargeOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcChargeOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcChargeOrderListBinding>inflateInternal(inflater, R.layout.ac_charge_order_list, null, false, component);
  }

  public static AcChargeOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcChargeOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ac_charge_order_list.
    return (AcChargeOrderListBinding)bind(component, view, R.layout.ac_charge_order_list);
  }
}
