/*
 * Wraps the views of the ac_order_detail layout so an order-detail screen can reach them as typed
 * final fields and feed them an OrderDetailViewModel. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, which builds the concrete subclass. That subclass pulls each field
 * out of the mapped view tree through this constructor and implements setViewModel. Callers
 * inflate or bind first and then set the view model, after which the bound texts follow the model
 * rather than being set by hand.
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
import com.evsaza.ymdj_client.ui.order.OrderDetailViewModel;

public abstract class AcOrderDetailBinding extends ViewDataBinding {
  /**
   * Binding object for the included toolbar layout, not a View; the toolbar's own views are
   * reached through its fields.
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
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llOrderCancel;

  @NonNull
  public final LinearLayout llOrderStatus;

  @NonNull
  public final LinearLayout llPickupAddress;

  @NonNull
  public final LinearLayout llReplacement;

  @NonNull
  public final RecyclerView recyclerViewExpressDelivery;

  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final RecyclerView recyclerViewStatus;

  @NonNull
  public final RelativeLayout rlExpressDelivery;

  @NonNull
  public final RelativeLayout rlRunErrands;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvCopyOrderNumber;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPickupAddress;

  @NonNull
  public final TextView tvPickupAddressName;

  @NonNull
  public final TextView tvPickupAddressOther;

  @NonNull
  public final TextView tvPickupCode;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReplacementOrder;

  @NonNull
  public final TextView tvRunErrands;

  @NonNull
  public final TextView tvSendAddressName;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvSupplementaryOrder;

  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * Called only by the concrete subclass, which passes each view already looked up from the
   * inflated tree; _localFieldCount sizes the table of observable sources the binding may listen
   * to.
   */
  protected AcOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding include, ImageView ivAppLogo, LinearLayout llCommodityNumber,
      LinearLayout llCommodityWeight, LinearLayout llContacts, LinearLayout llCoupon,
      LinearLayout llOrderCancel, LinearLayout llOrderStatus, LinearLayout llPickupAddress,
      LinearLayout llReplacement, RecyclerView recyclerViewExpressDelivery,
      RecyclerView recyclerViewPhoto, RecyclerView recyclerViewStatus,
      RelativeLayout rlExpressDelivery, RelativeLayout rlRunErrands, RelativeLayout rlSubmit,
      TextView tvCopyOrderNumber, TextView tvOrderDesc, TextView tvOrderNumber, TextView tvPayStatus,
      TextView tvPickupAddress, TextView tvPickupAddressName, TextView tvPickupAddressOther,
      TextView tvPickupCode, TextView tvReceiveAddress, TextView tvReplacementOrder,
      TextView tvRunErrands, TextView tvSendAddressName, TextView tvShowMore,
      TextView tvSubmitOrder, TextView tvSupplementaryOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivAppLogo = ivAppLogo;
    this.llCommodityNumber = llCommodityNumber;
    this.llCommodityWeight = llCommodityWeight;
    this.llContacts = llContacts;
    this.llCoupon = llCoupon;
    this.llOrderCancel = llOrderCancel;
    this.llOrderStatus = llOrderStatus;
    this.llPickupAddress = llPickupAddress;
    this.llReplacement = llReplacement;
    this.recyclerViewExpressDelivery = recyclerViewExpressDelivery;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.recyclerViewStatus = recyclerViewStatus;
    this.rlExpressDelivery = rlExpressDelivery;
    this.rlRunErrands = rlRunErrands;
    this.rlSubmit = rlSubmit;
    this.tvCopyOrderNumber = tvCopyOrderNumber;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPayStatus = tvPayStatus;
    this.tvPickupAddress = tvPickupAddress;
    this.tvPickupAddressName = tvPickupAddressName;
    this.tvPickupAddressOther = tvPickupAddressOther;
    this.tvPickupCode = tvPickupCode;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReplacementOrder = tvReplacementOrder;
    this.tvRunErrands = tvRunErrands;
    this.tvSendAddressName = tvSendAddressName;
    this.tvShowMore = tvShowMore;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvSupplementaryOrder = tvSupplementaryOrder;
  }

  /**
   * Stores the model and schedules a rebind so every bound TextView is refilled from it; passing
   * null is allowed and the texts fall back to their empty-input defaults.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates ac_order_detail under root with the default binding component; with attachToRoot true
   * the new views are added to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above, but with a caller-chosen binding component that is passed through
   * to the binding adapters.
   */
  @NonNull
  @Deprecated
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcOrderDetailBinding>inflateInternal(inflater, R.layout.ac_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root is attached nowhere and the caller adds
   * binding.getRoot() itself.
   */
  @NonNull
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Parentless inflate with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static AcOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcOrderDetailBinding>inflateInternal(inflater, R.layout.ac_order_detail, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from ac_order_detail, for example an activity's
   * content view, using the default component.
   */
  public static AcOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Maps the views of an existing ac_order_detail tree with an explicit component; the cast holds
   * because the lookup is made with this layout's id.
   */
  @Deprecated
  public static AcOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcOrderDetailBinding)bind(component, view, R.layout.ac_order_detail);
  }
}
