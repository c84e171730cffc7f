/*
 * Declares the view holder for ac_express_delivery. It exposes three included bindings (include,
 * includeSubmit, includeWeight), the included switchDay binding, an express RecyclerView, and
 * several row containers, images and text views as final fields. It also carries an
 * ExpressDeliveryViewModel that a concrete subclass stores and binds. The factories end in
 * inflateInternal or bind with R.layout.ac_express_delivery, and the short overloads use
 * DataBindingUtil's default component.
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
import com.evsaza.ymdj_client.ui.express_delivery.ExpressDeliveryViewModel;

public abstract class AcExpressDeliveryBinding extends ViewDataBinding {
  /**
   * Included layouts are held as their own binding classes, so their variables can be set through
   * them.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final BottomPaySubmitBinding includeSubmit;

  @NonNull
  public final ItemNumBinding includeWeight;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llAddExpress;

  @NonNull
  public final RecyclerView recyclerViewExpress;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlList;

  /**
   * Unlike the other rl fields, which are RelativeLayouts, this one is declared as a LinearLayout,
   * so the layout must use a LinearLayout at this id.
   */
  @NonNull
  public final LinearLayout rlSelectAddress;

  @NonNull
  public final RelativeLayout rlSelectWeight;

  /**
   * switchDay is an ItemRadioBinding for an included layout, not a single view.
   */
  @NonNull
  public final ItemRadioBinding switchDay;

  @NonNull
  public final TextView tvAddressArea;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvCouponNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectWeight;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSendTips;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected ExpressDeliveryViewModel mViewModel;

  /**
   * The twenty-one view parameters are in alphabetical field order. The subclass must pass them in
   * exactly this order, because many share a type and a swapped pair would still compile.
   */
  protected AcExpressDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, BottomPaySubmitBinding includeSubmit,
      ItemNumBinding includeWeight, ImageView ivRight, ImageView ivWarning,
      LinearLayout llAddExpress, RecyclerView recyclerViewExpress, RelativeLayout rlCoupon,
      RelativeLayout rlList, LinearLayout rlSelectAddress, RelativeLayout rlSelectWeight,
      ItemRadioBinding switchDay, TextView tvAddressArea, TextView tvAddressDetail,
      TextView tvCouponNumber, TextView tvPrice, TextView tvSelectWeight, TextView tvSend,
      TextView tvSendTips, TextView tvShowMore, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.includeSubmit = includeSubmit;
    this.includeWeight = includeWeight;
    this.ivRight = ivRight;
    this.ivWarning = ivWarning;
    this.llAddExpress = llAddExpress;
    this.recyclerViewExpress = recyclerViewExpress;
    this.rlCoupon = rlCoupon;
    this.rlList = rlList;
    this.rlSelectAddress = rlSelectAddress;
    this.rlSelectWeight = rlSelectWeight;
    this.switchDay = switchDay;
    this.tvAddressArea = tvAddressArea;
    this.tvAddressDetail = tvAddressDetail;
    this.tvCouponNumber = tvCouponNumber;
    this.tvPrice = tvPrice;
    this.tvSelectWeight = tvSelectWeight;
    this.tvSend = tvSend;
    this.tvSendTips = tvSendTips;
    this.tvShowMore = tvShowMore;
    this.tvTips = tvTips;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ExpressDeliveryViewModel viewModel);

  @Nullable
  public ExpressDeliveryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root only supplies layout
   * params.
   */
  @NonNull
  public static AcExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_express_delivery, root, attachToRoot, bindingComponent)
   */
  @Deprecated
  @NonNull
  public static AcExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcExpressDeliveryBinding>inflateInternal(inflater, R.layout.ac_express_delivery, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static AcExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_express_delivery, null, false, bindingComponent)
   */
  @Deprecated
  @NonNull
  public static AcExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcExpressDeliveryBinding>inflateInternal(inflater, R.layout.ac_express_delivery, null, false, bindingComponent);
  }

  /**
   * The view must come from ac_express_delivery, because the result is cast to this class.
   */
  public static AcExpressDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static AcExpressDeliveryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AcExpressDeliveryBinding)bind(bindingComponent, view, R.layout.ac_express_delivery);
  }
}
