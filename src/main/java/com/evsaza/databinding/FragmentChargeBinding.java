/*
 * Holds the eleven views of fragment_charge that the code uses, among them a mobile number input,
 * two lists, a toolbar and several text views, as public final fields, and supplies static inflate
 * and bind factories. Each short factory fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated form that takes a component. That form calls
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_charge, so every path names the
 * same layout.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;

/**
 * Binding for layout fragment_charge (used by ChargeAc).
 */
public abstract class FragmentChargeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobile;

  /**
   * Spelled recycleView, unlike recyclerView below; the two fields are distinct lists and must not
   * be swapped when wiring adapters.
   */
  @NonNull
  public final RecyclerView recycleViewEmail;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Container around recycleViewEmail; nothing here changes its visibility.
   */
  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvMoreFuli;

  @NonNull
  public final TextView tvPreferentialPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvUsage;

  /**
   * Parameters run in alphabetical order of the field names, so a subclass must pass each view in
   * this order no matter which slot it came from.
   */
  protected FragmentChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMobile, RecyclerView recycleViewEmail, RecyclerView recyclerView,
      RelativeLayout rlEmail, Toolbar toolbar, TextView tvLookOrder, TextView tvMoreFuli,
      TextView tvPreferentialPrice, TextView tvPrice, TextView tvRecharge, TextView tvUsage) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.recycleViewEmail = recycleViewEmail;
    this.recyclerView = recyclerView;
    this.rlEmail = rlEmail;
    this.toolbar = toolbar;
    this.tvLookOrder = tvLookOrder;
    this.tvMoreFuli = tvMoreFuli;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
    this.tvUsage = tvUsage;
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the result is the same as calling the four-argument
    // form with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChargeBinding>inflateInternal(inflater, R.layout.fragment_charge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component shortcut for a detached inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false give a root that the caller still has to add to a
    // container.
    return ViewDataBinding.<FragmentChargeBinding>inflateInternal(inflater, R.layout.fragment_charge, null, false, component);
  }

  public static FragmentChargeBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed in is what makes the cast to FragmentChargeBinding hold.
    return (FragmentChargeBinding)bind(component, view, R.layout.fragment_charge);
  }
}
