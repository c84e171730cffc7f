/*
 * Declares the binding for the bottom_pay_submit layout: its root RelativeLayout and two text
 * views, with static inflate and bind factories that all end in the base class with
 * R.layout.bottom_pay_submit.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

/**
 * Binding for the included bottom_pay_submit bar; the root RelativeLayout is rlSubmit.
 */
public abstract class BottomPaySubmitBinding extends ViewDataBinding {
  /**
   * The layout's root view, so it is the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final TextView tvSubmitOrder;

  @NonNull
  public final TextView tvTotal;

  /**
   * Arguments follow field order; the Impl feeds tvSubmitOrder from slot 2 and tvTotal from slot
   * 1.
   */
  protected BottomPaySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlSubmit, TextView tvSubmitOrder, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlSubmit = rlSubmit;
    this.tvSubmitOrder = tvSubmitOrder;
    this.tvTotal = tvTotal;
  }

  @NonNull
  public static BottomPaySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds; the four-argument form it calls is
    // marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPaySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomPaySubmitBinding>inflateInternal(inflater, R.layout.bottom_pay_submit, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPaySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPaySubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the root's layout params come only from the layout, and the
    // caller adds the view.
    return ViewDataBinding.<BottomPaySubmitBinding>inflateInternal(inflater, R.layout.bottom_pay_submit, null, false, component);
  }

  public static BottomPaySubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPaySubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only for this layout.
    return (BottomPaySubmitBinding)bind(component, view, R.layout.bottom_pay_submit);
  }
}
