/*
 * Gives typed access to the take-away order screen (R.layout.ac_take_away). The views are public
 * final fields that a subclass supplies through the constructor. Four of those fields are nested
 * bindings for included layouts: the toolbar, the quantity item, the bottom pay/submit bar and the
 * time radio item. The screen's single variable is a TakeAwayViewModel. It is held in the
 * @Bindable field mViewModel and set through the abstract setViewModel, which the concrete binding
 * implements to schedule a rebind. The static inflate and bind overloads resolve the concrete
 * class from the layout id through ViewDataBinding.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.evsaza.ymdj_client.ui.takeaway.TakeAwayViewModel;

/**
 * A subclass must implement setViewModel; everything else is supplied by this class.
 */
public abstract class AcTakeAwayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrderDesc;

  /**
   * Fields of a nested binding type give access to the views inside an included layout through
   * that layout's own binding.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ItemNumBinding includeNum;

  @NonNull
  public final BottomPaySubmitBinding includeSubmit;

  @NonNull
  public final ItemRadioBinding includeTime;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llPickupAddress;

  @NonNull
  public final LinearLayout llSendAddress;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RelativeLayout rlSelectCoupon;

  @NonNull
  public final RelativeLayout rlSelectWeight;

  @NonNull
  public final TextView tvAddressArea;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvPickupAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectCoupon;

  @NonNull
  public final TextView tvSelectWeight;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected TakeAwayViewModel mViewModel;

  /**
   * The subclass must pass the arguments in exactly this order, because each one is stored in the
   * field with the matching name.
   */
  protected AcTakeAwayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrderDesc, LayoutToolbarBinding include, ItemNumBinding includeNum,
      BottomPaySubmitBinding includeSubmit, ItemRadioBinding includeTime, ImageView ivAddPhoto,
      ImageView ivRight, ImageView ivWarning, LinearLayout llPickupAddress,
      LinearLayout llSendAddress, RecyclerView recyclerPhoto, RelativeLayout rlSelectCoupon,
      RelativeLayout rlSelectWeight, TextView tvAddressArea, TextView tvAddressDetail,
      TextView tvPickupAddress, TextView tvPrice, TextView tvSelectCoupon, TextView tvSelectWeight,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderDesc = etOrderDesc;
    this.include = include;
    this.includeNum = includeNum;
    this.includeSubmit = includeSubmit;
    this.includeTime = includeTime;
    this.ivAddPhoto = ivAddPhoto;
    this.ivRight = ivRight;
    this.ivWarning = ivWarning;
    this.llPickupAddress = llPickupAddress;
    this.llSendAddress = llSendAddress;
    this.recyclerPhoto = recyclerPhoto;
    this.rlSelectCoupon = rlSelectCoupon;
    this.rlSelectWeight = rlSelectWeight;
    this.tvAddressArea = tvAddressArea;
    this.tvAddressDetail = tvAddressDetail;
    this.tvPickupAddress = tvPickupAddress;
    this.tvPrice = tvPrice;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvSelectWeight = tvSelectWeight;
    this.tvTips = tvTips;
  }

  /**
   * Implementations store the view model and request a rebind. Null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable TakeAwayViewModel viewModel);

  @Nullable
  public TakeAwayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcTakeAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and honours attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTakeAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the concrete binding for ac_take_away from the layout id.
    return ViewDataBinding.<AcTakeAwayBinding>inflateInternal(inflater, R.layout.ac_take_away, root, attachToRoot, component);
  }

  @NonNull
  public static AcTakeAwayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcTakeAwayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<AcTakeAwayBinding>inflateInternal(inflater, R.layout.ac_take_away, null, false, component);
  }

  public static AcTakeAwayBinding bind(@NonNull View view) {
    // Binds a view already inflated from ac_take_away, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcTakeAwayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from ac_take_away.
    return (AcTakeAwayBinding)bind(component, view, R.layout.ac_take_away);
  }
}
