/*
 * Declares typed handles for the ac_payment_successful layout, a BaseToolbarBinding include and a
 * TextView, and the static factories that return them. The inflate and bind overloads without a
 * component substitute DataBindingUtil's default component. They then delegate to the overload
 * that hands R.layout.ac_payment_successful to the library, which builds the concrete subclass.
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
 * Binding for layout ac_payment_successful; each field is a view with an id, typed as declared in the layout.
 */
public abstract class AcPaymentSuccessfulBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The subclass supplies the include binding, the text view and the number of observed objects
   * the base class tracks.
   */
  protected AcPaymentSuccessfulBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding include, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static AcPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters, and the view is not added
    // to it.
    return ViewDataBinding.<AcPaymentSuccessfulBinding>inflateInternal(inflater, R.layout.ac_payment_successful, root, attachToRoot, component);
  }

  @NonNull
  public static AcPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPaymentSuccessfulBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no container parameters apply and the view stays detached.
    return ViewDataBinding.<AcPaymentSuccessfulBinding>inflateInternal(inflater, R.layout.ac_payment_successful, null, false, component);
  }

  public static AcPaymentSuccessfulBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcPaymentSuccessfulBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast holds only for a view inflated from
    // ac_payment_successful.
    return (AcPaymentSuccessfulBinding)bind(component, view, R.layout.ac_payment_successful);
  }
}
