/*
 * Abstract binding for the mall-order list layout. It holds the toolbar include, the tab layout
 * and the ViewPager2, plus a bindable MallOrderViewModel that the subclass sets. The static
 * inflate and bind overloads all end in inflateInternal or bind with R.layout.ac_mall_order_list,
 * using the default binding component when none is given.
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
import com.evsaza.ui.buy.MallOrderViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout ac_mall_order_list; each field is a view with an id, typed as declared in the layout.
 */
public abstract class AcMallOrderListBinding extends ViewDataBinding {
  /**
   * The binding of the included toolbar layout, not a view.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 vpData;

  /**
   * Written by the subclass's setViewModel; getViewModel only reads it.
   */
  @Bindable
  protected MallOrderViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; this class only
   * stores the views.
   */
  protected AcMallOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, TabLayout tablayout, ViewPager2 vpData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tablayout = tablayout;
    this.vpData = vpData;
  }

  public abstract void setViewModel(@Nullable MallOrderViewModel viewModel);

  @Nullable
  public MallOrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static AcMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMallOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcMallOrderListBinding>inflateInternal(inflater, R.layout.ac_mall_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static AcMallOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMallOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<AcMallOrderListBinding>inflateInternal(inflater, R.layout.ac_mall_order_list, null, false, component);
  }

  /**
   * For a view already inflated from ac_mall_order_list, using the default component.
   */
  public static AcMallOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMallOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects this layout's binding.
    return (AcMallOrderListBinding)bind(component, view, R.layout.ac_mall_order_list);
  }
}
