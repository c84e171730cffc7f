/*
 * Holds typed handles for the nine id-bearing views of the ac_mine_box layout: a Toolbar, a
 * SmartRefreshLayout, a Banner with a MineCircleIndicator, a LinearLayout, a Switch, a
 * RecyclerView and two TextViews. The layout has no include. Static inflate and bind overloads
 * build the concrete subclass. Those without a component fill in DataBindingUtil's default one and
 * forward to the overload that passes R.layout.ac_mine_box to the library.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.utils.MineCircleIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for layout ac_mine_box; each field is a view with an id, typed as declared in the layout.
 */
public abstract class AcMineBoxBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so a view handle cannot be swapped after
   * binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final MineCircleIndicator circleIndicator;

  @NonNull
  public final LinearLayout llAuthorizationManagement;

  @NonNull
  public final RecyclerView recyclerViewUes;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Switch switchPrizeNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddDevice;

  @NonNull
  public final TextView tvNoBox;

  /**
   * Every argument is a plain view, with no include binding. The subclass passes them in field
   * order, which differs from the order in which the views are numbered in the layout.
   */
  protected AcMineBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, MineCircleIndicator circleIndicator, LinearLayout llAuthorizationManagement,
      RecyclerView recyclerViewUes, SmartRefreshLayout smartRefreshLayout, Switch switchPrizeNumber,
      Toolbar toolbar, TextView tvAddDevice, TextView tvNoBox) {
    // The count passed on tells the base class how many observed objects to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.circleIndicator = circleIndicator;
    this.llAuthorizationManagement = llAuthorizationManagement;
    this.recyclerViewUes = recyclerViewUes;
    this.smartRefreshLayout = smartRefreshLayout;
    this.switchPrizeNumber = switchPrizeNumber;
    this.toolbar = toolbar;
    this.tvAddDevice = tvAddDevice;
    this.tvNoBox = tvNoBox;
  }

  @NonNull
  public static AcMineBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMineBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the view is returned
    // unattached.
    return ViewDataBinding.<AcMineBoxBinding>inflateInternal(inflater, R.layout.ac_mine_box, root, attachToRoot, component);
  }

  @NonNull
  public static AcMineBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMineBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied and nothing is
    // attached.
    return ViewDataBinding.<AcMineBoxBinding>inflateInternal(inflater, R.layout.ac_mine_box, null, false, component);
  }

  public static AcMineBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMineBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast is valid only for a view inflated from ac_mine_box.
    return (AcMineBoxBinding)bind(component, view, R.layout.ac_mine_box);
  }
}
