/*
 * Abstract data binding for the ac_agency_purchase layout: it exposes the layout's views, three
 * included bindings (toolbar, pay-submit bottom bar and a radio item), and a bindable
 * AgencyPurchaseViewModel. The static inflate and bind methods go through ViewDataBinding with the
 * layout resource, and the plain overloads add DataBindingUtil's default component. Screens supply
 * the model through the abstract setViewModel, which the generated subclass implements, and read
 * it back with getViewModel.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.ui.agency_purchase.AgencyPurchaseViewModel;

public abstract class AcAgencyPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrderDesc;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final BottomPaySubmitBinding includeSubmit;

  @NonNull
  public final ItemRadioBinding includeTime;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llPickupAddress;

  @NonNull
  public final LinearLayout llSelectStore;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final TextView tvAddressArea;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelectStore;

  @NonNull
  public final TextView tvTips;

  @Bindable
  protected AgencyPurchaseViewModel mViewModel;

  /**
   * Used only by the generated subclass after view mapping; all fourteen views and includes are
   * stored as given, and _localFieldCount tells the base class how many observable slots to track.
   */
  protected AcAgencyPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOrderDesc, LayoutToolbarBinding include, BottomPaySubmitBinding includeSubmit,
      ItemRadioBinding includeTime, ImageView ivRight, ImageView ivWarning,
      LinearLayout llPickupAddress, LinearLayout llSelectStore, RecyclerView recyclerPhoto,
      TextView tvAddressArea, TextView tvAddressDetail, TextView tvPrice, TextView tvSelectStore,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrderDesc = etOrderDesc;
    this.include = include;
    this.includeSubmit = includeSubmit;
    this.includeTime = includeTime;
    this.ivRight = ivRight;
    this.ivWarning = ivWarning;
    this.llPickupAddress = llPickupAddress;
    this.llSelectStore = llSelectStore;
    this.recyclerPhoto = recyclerPhoto;
    this.tvAddressArea = tvAddressArea;
    this.tvAddressDetail = tvAddressDetail;
    this.tvPrice = tvPrice;
    this.tvSelectStore = tvSelectStore;
    this.tvTips = tvTips;
  }

  /**
   * Implemented by the generated subclass, which stores the model in mViewModel and schedules a
   * rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable AgencyPurchaseViewModel viewModel);

  @Nullable
  public AgencyPurchaseViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null before the first call.
    return mViewModel;
  }

  @NonNull
  public static AcAgencyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAgencyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_agency_purchase; with attachToRoot false, root only
    // provides layout parameters.
    return ViewDataBinding.<AcAgencyPurchaseBinding>inflateInternal(inflater, R.layout.ac_agency_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static AcAgencyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAgencyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and returned detached, so the caller must attach the
    // root view.
    return ViewDataBinding.<AcAgencyPurchaseBinding>inflateInternal(inflater, R.layout.ac_agency_purchase, null, false, component);
  }

  public static AcAgencyPurchaseBinding bind(@NonNull View view) {
    // Uses the default component, so this gives the same result as the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAgencyPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the ac_agency_purchase binding for view, and the cast returns it as
    // this type.
    return (AcAgencyPurchaseBinding)bind(component, view, R.layout.ac_agency_purchase);
  }
}
