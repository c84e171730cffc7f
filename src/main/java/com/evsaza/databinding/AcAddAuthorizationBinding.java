/*
 * Abstract binding for the ac_add_authorization layout. It exposes the device name and code
 * labels, the phone field (a ClearEditText), the authorization checkbox, the remarks label, the
 * LabelsView, the remarks editor with its counters, and the add button as final fields. It also
 * holds the nested toolbar binding. The static inflate factories build a new view tree, and the
 * bind factories wrap one already inflated from this layout; both fall back to DataBindingUtil's
 * default component. AcAddAuthorizationBindingImpl is the concrete subclass that collects the
 * views and passes them to the constructor in parameter order.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.evsaza.R;
import com.evsaza.ymdj_client.weight.ClearEditText;

public abstract class AcAddAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkAuthorization;

  @NonNull
  public final EditText etAuthorizationRemarks;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * A child binding for the included base_toolbar layout, not a plain view. The subclass registers
   * it with setContainedBinding so its changes and rebinds pass through this binding.
   */
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final LabelsView labelView;

  @NonNull
  public final TextView tvAddAuthorization;

  @NonNull
  public final TextView tvCouponIntroduceMaxNumber;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvRemarksNumber;

  /**
   * Parameter order is fixed; the subclass supplies each argument from a numbered slot, for
   * example include from slot 2 and the add button from slot 12.
   */
  protected AcAddAuthorizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkAuthorization, EditText etAuthorizationRemarks, ClearEditText etPhone,
      BaseToolbarBinding include, LabelsView labelView, TextView tvAddAuthorization,
      TextView tvCouponIntroduceMaxNumber, TextView tvDeviceCode, TextView tvDeviceName,
      TextView tvRemarks, TextView tvRemarksNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAuthorization = checkAuthorization;
    this.etAuthorizationRemarks = etAuthorizationRemarks;
    this.etPhone = etPhone;
    this.include = include;
    this.labelView = labelView;
    this.tvAddAuthorization = tvAddAuthorization;
    this.tvCouponIntroduceMaxNumber = tvCouponIntroduceMaxNumber;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceName = tvDeviceName;
    this.tvRemarks = tvRemarks;
    this.tvRemarksNumber = tvRemarksNumber;
  }

  @NonNull
  public static AcAddAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcAddAuthorizationBinding>inflateInternal(inflater, R.layout.ac_add_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static AcAddAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is never attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcAddAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcAddAuthorizationBinding>inflateInternal(inflater, R.layout.ac_add_authorization, null, false, component);
  }

  /**
   * Wraps a view already inflated from ac_add_authorization.
   */
  public static AcAddAuthorizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddAuthorizationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view comes from ac_add_authorization.
    return (AcAddAuthorizationBinding)bind(component, view, R.layout.ac_add_authorization);
  }
}
