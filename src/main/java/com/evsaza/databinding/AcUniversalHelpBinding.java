/*
 * Holds the typed view references for the ac_universal_help layout: three edit texts, two images,
 * two recycler lists, a container, four text views and two nested layout bindings. It also holds
 * one bindable UniversalHelpViewModel variable. Callers get an instance through the static inflate
 * or bind methods, each of which ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.ac_universal_help. A subclass supplies setViewModel and the rebinding logic. Every view
 * field is final and set once in the constructor, so the references never change for the life of
 * the binding.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.ui.universal_help.UniversalHelpViewModel;

public abstract class AcUniversalHelpBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCommission;

  @NonNull
  public final EditText etOrderDesc;

  @NonNull
  public final EditText etServiceAddress;

  /**
   * Nested toolbar binding; the subclass pushes the view model's toolbarViewModel into it on each
   * rebind that sees a view model change.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Nested bottom_pay_submit binding; this binding only forwards invalidation, lifecycle and
   * execution to it and sets no values on it.
   */
  @NonNull
  public final BottomPaySubmitBinding includeSubmit;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final RecyclerView recyclerPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlServiceAddress;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionDescription;

  @NonNull
  public final TextView tvServiceAddress;

  @NonNull
  public final TextView tvTips;

  /**
   * Written only through setViewModel; it stays null until a view model is set, so getViewModel
   * can return null.
   */
  @Bindable
  protected UniversalHelpViewModel mViewModel;

  /**
   * _localFieldCount is passed up unchanged and tells ViewDataBinding how many observed local
   * fields to track; the subclass passes 2, one for each nested binding.
   */
  protected AcUniversalHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCommission, EditText etOrderDesc, EditText etServiceAddress,
      LayoutToolbarBinding include, BottomPaySubmitBinding includeSubmit, ImageView ivAddPhoto,
      ImageView ivWarning, RecyclerView recyclerPhoto, RecyclerView recyclerView,
      RelativeLayout rlServiceAddress, TextView tvCommission, TextView tvCommissionDescription,
      TextView tvServiceAddress, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommission = etCommission;
    this.etOrderDesc = etOrderDesc;
    this.etServiceAddress = etServiceAddress;
    this.include = include;
    this.includeSubmit = includeSubmit;
    this.ivAddPhoto = ivAddPhoto;
    this.ivWarning = ivWarning;
    this.recyclerPhoto = recyclerPhoto;
    this.recyclerView = recyclerView;
    this.rlServiceAddress = rlServiceAddress;
    this.tvCommission = tvCommission;
    this.tvCommissionDescription = tvCommissionDescription;
    this.tvServiceAddress = tvServiceAddress;
    this.tvTips = tvTips;
  }

  public abstract void setViewModel(@Nullable UniversalHelpViewModel viewModel);

  @Nullable
  public UniversalHelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcUniversalHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUniversalHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is not added
    // to it.
    return ViewDataBinding.<AcUniversalHelpBinding>inflateInternal(inflater, R.layout.ac_universal_help, root, attachToRoot, component);
  }

  @NonNull
  public static AcUniversalHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcUniversalHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached, with no parent layout
    // params.
    return ViewDataBinding.<AcUniversalHelpBinding>inflateInternal(inflater, R.layout.ac_universal_help, null, false, component);
  }

  public static AcUniversalHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcUniversalHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from ac_universal_help; the cast assumes the view really came
    // from that layout.
    return (AcUniversalHelpBinding)bind(component, view, R.layout.ac_universal_help);
  }
}
