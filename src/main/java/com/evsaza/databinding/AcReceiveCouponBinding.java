/*
 * Gives typed access to the ac_receive_coupon layout's two text views and its included toolbar
 * binding, along with static creation methods. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout's id, and every bind overload wraps a tree that
 * is already inflated. Overloads that take no component use DataBindingUtil's default component.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

/**
 * Binding for layout ac_receive_coupon; each field is a view with an id, typed as declared in the layout.
 */
public abstract class AcReceiveCouponBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included toolbar layout, not a view. The subclass registers it as
   * contained, so it rebinds with this binding.
   */
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvLook;

  /**
   * The local field count is the number of observable slots the base class tracks; the subclass
   * shown passes 1, for the include.
   */
  protected AcReceiveCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding include, TextView tvCouponNum, TextView tvLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvCouponNum = tvCouponNum;
    this.tvLook = tvLook;
  }

  /**
   * With attachToRoot false, root only provides layout params, and the inflated tree is not added
   * to it.
   */
  @NonNull
  public static AcReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcReceiveCouponBinding>inflateInternal(inflater, R.layout.ac_receive_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static AcReceiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attaching, so the root view gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static AcReceiveCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcReceiveCouponBinding>inflateInternal(inflater, R.layout.ac_receive_coupon, null, false, component);
  }

  public static AcReceiveCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an ac_receive_coupon tree, since the result is cast to this
   * type.
   */
  @Deprecated
  public static AcReceiveCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcReceiveCouponBinding)bind(component, view, R.layout.ac_receive_coupon);
  }
}
