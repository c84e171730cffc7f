/*
 * Exposes typed references to the views of the ac_replacement_order layout, plus a bindable
 * ReplacementViewModel, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one. Those overloads hand
 * R.layout.ac_replacement_order to ViewDataBinding, which builds the concrete binding for that
 * layout. The view fields are final and set once in the constructor; only mViewModel changes
 * later, through the abstract setViewModel that a subclass supplies.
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

public abstract class AcReplacementOrderBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llReplacementPayStatus;

  @NonNull
  public final LinearLayout llReplacementTime;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final RelativeLayout rlExpressDelivery;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvOrderDesc;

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

  @NonNull
  public final TextView tvTime;

  /**
   * Last model passed to setViewModel; it is null until one is set, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ReplacementViewModel mViewModel;

  /**
   * Receives views that a subclass has already located; _localFieldCount tells the base class how
   * many observable slots to reserve for change tracking.
   */
  protected AcReplacementOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding include, ImageView ivAppLogo, LinearLayout llCoupon,
      LinearLayout llReplacementPayStatus, LinearLayout llReplacementTime,
      RecyclerView recyclerViewPhoto, RelativeLayout rlExpressDelivery, RelativeLayout rlSubmit,
      TextView tvOrderDesc, TextView tvPayStatus, TextView tvPayType,
      TextView tvPickupAddressOther, TextView tvPickupCode, TextView tvSubmitOrder,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAppLogo = ivAppLogo;
    this.llCoupon = llCoupon;
    this.llReplacementPayStatus = llReplacementPayStatus;
    this.llReplacementTime = llReplacementTime;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.rlExpressDelivery = rlExpressDelivery;
    this.rlSubmit = rlSubmit;
    this.tvOrderDesc = tvOrderDesc;
    this.tvPayStatus = tvPayStatus;
    this.tvPayType = tvPayType;
    this.tvPickupAddressOther = tvPickupAddressOther;
    this.tvPickupCode = tvPickupCode;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTime = tvTime;
  }

  /**
   * An implementation has to store the model and schedule a rebind; null is accepted and leads the
   * bound views to show their default values.
   */
  public abstract void setViewModel(@Nullable ReplacementViewModel viewModel);

  @Nullable
  public ReplacementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
   * layout parameters, and null is allowed.
   */
  @NonNull
  public static AcReplacementOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReplacementOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcReplacementOrderBinding>inflateInternal(inflater, R.layout.ac_replacement_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static AcReplacementOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReplacementOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcReplacementOrderBinding>inflateInternal(inflater, R.layout.ac_replacement_order, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated ac_replacement_order layout; the result is
   * cast to this type.
   */
  public static AcReplacementOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcReplacementOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcReplacementOrderBinding)bind(component, view, R.layout.ac_replacement_order);
  }
}
