/*
 * Gives typed access to the views of ac_send_express_order, including a nested BaseToolbarBinding
 * for the included toolbar, and carries one bindable ReplacementViewModel. The protected
 * constructor stores the views a subclass hands in. setViewModel is abstract, so the subclass
 * decides how a new view model is stored and which bindings it marks dirty, while getViewModel
 * only returns the stored field. Every inflate and bind overload resolves to inflateInternal or
 * bind with R.layout.ac_send_express_order, and the default component is filled in when none is
 * given.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.ui.order.ReplacementViewModel;

public abstract class AcSendExpressOrderBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView etInputAddress;

  /**
   * A nested binding for the included toolbar, whose own views are reached through it.
   */
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final LinearLayout llCommodityNumber;

  @NonNull
  public final LinearLayout llCommodityWeight;

  @NonNull
  public final LinearLayout llSelectAddress;

  /**
   * The only list view in this layout, which holds the photos according to its name.
   */
  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final RelativeLayout rlExpressDelivery;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvConsignmentTips;

  @NonNull
  public final TextView tvCopyOrderNumber;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPickupAddressOther;

  @NonNull
  public final TextView tvPickupCode;

  @NonNull
  public final TextView tvSubmitOrder;

  @Bindable
  protected ReplacementViewModel mViewModel;

  /**
   * Twenty-one arguments follow the count, matched by position. Most of them are TextView, so a
   * swap between two of them would still compile but would bind the wrong view.
   */
  protected AcSendExpressOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etInputAddress, BaseToolbarBinding include, ImageView ivAppLogo,
      LinearLayout llCommodityNumber, LinearLayout llCommodityWeight, LinearLayout llSelectAddress,
      RecyclerView recyclerViewPhoto, RelativeLayout rlExpressDelivery, RelativeLayout rlSubmit,
      TextView tvAddressDetail, TextView tvConsignmentTips, TextView tvCopyOrderNumber,
      TextView tvOrderDesc, TextView tvOrderNumber, TextView tvOrderTime, TextView tvPayDate,
      TextView tvPayStatus, TextView tvPayType, TextView tvPickupAddressOther,
      TextView tvPickupCode, TextView tvSubmitOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputAddress = etInputAddress;
    this.include = include;
    this.ivAppLogo = ivAppLogo;
    this.llCommodityNumber = llCommodityNumber;
    this.llCommodityWeight = llCommodityWeight;
    this.llSelectAddress = llSelectAddress;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.rlExpressDelivery = rlExpressDelivery;
    this.rlSubmit = rlSubmit;
    this.tvAddressDetail = tvAddressDetail;
    this.tvConsignmentTips = tvConsignmentTips;
    this.tvCopyOrderNumber = tvCopyOrderNumber;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPayDate = tvPayDate;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvPickupAddressOther = tvPickupAddressOther;
    this.tvPickupCode = tvPickupCode;
    this.tvSubmitOrder = tvSubmitOrder;
  }

  /**
   * The subclass must store viewModel into mViewModel and schedule the rebind. The annotation
   * permits null.
   */
  public abstract void setViewModel(@Nullable ReplacementViewModel viewModel);

  @Nullable
  public ReplacementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcSendExpressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload. attachToRoot
    // decides whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static AcSendExpressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_send_express_order with its include and returns the root's binding. The
    // view model is still null at this point and must be set afterwards.
    return ViewDataBinding.<AcSendExpressOrderBinding>inflateInternal(inflater, R.layout.ac_send_express_order, root, attachToRoot, component);
  }

  @NonNull
  public static AcSendExpressOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AcSendExpressOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a root view that the caller must attach.
    return ViewDataBinding.<AcSendExpressOrderBinding>inflateInternal(inflater, R.layout.ac_send_express_order, null, false, component);
  }

  public static AcSendExpressOrderBinding bind(@NonNull View view) {
    // Binds an existing root view of ac_send_express_order instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AcSendExpressOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from R.layout.ac_send_express_order.
    return (AcSendExpressOrderBinding)bind(component, view, R.layout.ac_send_express_order);
  }
}
