/*
 * Declares the typed binding for the ac_consignment layout. It exposes four nested bindings for
 * included layouts (LayoutToolbarBinding, ItemNumBinding, ItemRadioBinding and
 * BottomPaySubmitBinding), along with edit texts, image views, layouts, a RecyclerView, a Switch
 * and several text views. Each is a final field set once by the protected constructor. The binding
 * also holds one bindable variable, a ConsignmentViewModel, whose setter is left to the concrete
 * subclass so that it can mark the binding dirty and schedule a rebind. The static factories
 * funnel to ViewDataBinding's inflateInternal or bind with R.layout.ac_consignment, using
 * DataBindingUtil's default component when none is passed.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.ui.consignment.ConsignmentViewModel;

public abstract class AcConsignmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputAddress;

  @NonNull
  public final EditText etOrderDesc;

  /**
   * Binding of the layout_toolbar include; the subclass hands it the view model's toolbarViewModel
   * on each pass where the view model changed or everything was invalidated.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * includeNum, includeSubmit and includeTime are further nested bindings; the subclass forwards
   * invalidation, pending checks and the lifecycle owner to each of them.
   */
  @NonNull
  public final ItemNumBinding includeNum;

  @NonNull
  public final BottomPaySubmitBinding includeSubmit;

  @NonNull
  public final ItemRadioBinding includeTime;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RelativeLayout rlSelectWeight;

  @NonNull
  public final Switch switchPrizeNumber;

  @NonNull
  public final TextView tvAddressArea;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvChangeScan;

  @NonNull
  public final TextView tvConsignmentTips;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectWeight;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTvConsignment;

  /**
   * Read by the subclass's executeBindings; the subclass passes the variable's id to
   * notifyPropertyChanged whenever it is replaced.
   */
  @Bindable
  protected ConsignmentViewModel mViewModel;

  /**
   * The concrete subclass passes views picked from its mapped array in this parameter order.
   */
  protected AcConsignmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputAddress, EditText etOrderDesc, LayoutToolbarBinding include,
      ItemNumBinding includeNum, BottomPaySubmitBinding includeSubmit, ItemRadioBinding includeTime,
      ImageView ivRight, ImageView ivWarning, LinearLayout llSelectAddress,
      RecyclerView recyclerPhoto, RelativeLayout rlSelectWeight, Switch switchPrizeNumber,
      TextView tvAddressArea, TextView tvAddressDetail, TextView tvChangeScan,
      TextView tvConsignmentTips, TextView tvPrice, TextView tvSelectWeight, TextView tvTips,
      TextView tvTvConsignment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputAddress = etInputAddress;
    this.etOrderDesc = etOrderDesc;
    this.include = include;
    this.includeNum = includeNum;
    this.includeSubmit = includeSubmit;
    this.includeTime = includeTime;
    this.ivRight = ivRight;
    this.ivWarning = ivWarning;
    this.llSelectAddress = llSelectAddress;
    this.recyclerPhoto = recyclerPhoto;
    this.rlSelectWeight = rlSelectWeight;
    this.switchPrizeNumber = switchPrizeNumber;
    this.tvAddressArea = tvAddressArea;
    this.tvAddressDetail = tvAddressDetail;
    this.tvChangeScan = tvChangeScan;
    this.tvConsignmentTips = tvConsignmentTips;
    this.tvPrice = tvPrice;
    this.tvSelectWeight = tvSelectWeight;
    this.tvTips = tvTips;
    this.tvTvConsignment = tvTvConsignment;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; a null model clears the
   * toolbar include's view model on the next pass.
   */
  public abstract void setViewModel(@Nullable ConsignmentViewModel viewModel);

  /**
   * Returns whatever was last set, or null before any setViewModel call.
   */
  @Nullable
  public ConsignmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcConsignmentBinding>inflateInternal(inflater, R.layout.ac_consignment, root, attachToRoot, component);
  }

  @NonNull
  public static AcConsignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcConsignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With attachToRoot false and no root, the hierarchy is inflated without a parent.
    return ViewDataBinding.<AcConsignmentBinding>inflateInternal(inflater, R.layout.ac_consignment, null, false, component);
  }

  public static AcConsignmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcConsignmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcConsignmentBinding)bind(component, view, R.layout.ac_consignment);
  }
}
