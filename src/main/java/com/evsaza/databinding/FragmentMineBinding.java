/*
 * Exposes nineteen views of the mine tab layout fragment_mine as public final fields, among them a
 * scan button, a head image, eleven LinearLayout entries and three text views, and provides static
 * inflate and bind factories. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal and the bind overloads adopt an existing view. The forms without
 * a component fill in DataBindingUtil.getDefaultComponent() and call the deprecated forms, so each
 * route passes R.layout.fragment_mine.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout fragment_mine (mine tab); smartRefreshLayout is the layout root.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * An ImageButton, unlike the two ImageView fields below; a subclass cast would fail if the XML
   * type changed.
   */
  @NonNull
  public final ImageButton ibScan;

  @NonNull
  public final ImageView ivHead;

  /**
   * Belongs only to this binding's tree, even though the home binding has a field with the same
   * name.
   */
  @NonNull
  public final ImageView ivPayBadge;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llAddressManagement;

  /**
   * One of five order entries, with llPayOrder, llWaitOrder, llOrderFinish and llOrderService;
   * each is a separate LinearLayout.
   */
  @NonNull
  public final LinearLayout llAllOrder;

  @NonNull
  public final LinearLayout llBox;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llOrderFinish;

  @NonNull
  public final LinearLayout llOrderService;

  @NonNull
  public final LinearLayout llPayOrder;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llWaitOrder;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvBindStatus;

  /**
   * Nothing in this class writes text to this view.
   */
  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvPersonMobile;

  /**
   * Parameters follow alphabetical order of field names, from frameLayout to tvPersonMobile, and a
   * subclass must pass its views in exactly this order.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageButton ibScan, ImageView ivHead, ImageView ivPayBadge,
      LinearLayout llAbout, LinearLayout llAddressManagement, LinearLayout llAllOrder,
      LinearLayout llBox, LinearLayout llCoupon, LinearLayout llMessage, LinearLayout llOrderFinish,
      LinearLayout llOrderService, LinearLayout llPayOrder, LinearLayout llSetting,
      LinearLayout llWaitOrder, SmartRefreshLayout smartRefreshLayout, TextView tvBindStatus,
      TextView tvCouponNumber, TextView tvPersonMobile) {
    // _localFieldCount is the number of observable fields the base class will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ibScan = ibScan;
    this.ivHead = ivHead;
    this.ivPayBadge = ivPayBadge;
    this.llAbout = llAbout;
    this.llAddressManagement = llAddressManagement;
    this.llAllOrder = llAllOrder;
    this.llBox = llBox;
    this.llCoupon = llCoupon;
    this.llMessage = llMessage;
    this.llOrderFinish = llOrderFinish;
    this.llOrderService = llOrderService;
    this.llPayOrder = llPayOrder;
    this.llSetting = llSetting;
    this.llWaitOrder = llWaitOrder;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvBindStatus = tvBindStatus;
    this.tvCouponNumber = tvCouponNumber;
    this.tvPersonMobile = tvPersonMobile;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.fragment_mine.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back unattached, and LayoutInflater
    // builds no layout params for it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what makes the cast to FragmentMineBinding hold.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
