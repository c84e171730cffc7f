/*
 * Abstract data binding for the ac_add_device layout, exposing its ID-bearing views as public
 * final fields and offering static factories that either inflate the layout or bind a view already
 * inflated from it. The plain inflate and bind overloads pass DataBindingUtil's default component
 * on to the deprecated overloads, which hand the layout resource to ViewDataBinding. The framework
 * then builds the concrete subclass, whose constructor fills every field through the protected
 * constructor here.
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
import com.evsaza.ymdj_client.weight.ClearEditText;

public abstract class AcAddDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etDeviceName;

  @NonNull
  public final ClearEditText etInstallationPosition;

  @NonNull
  public final ClearEditText etUserName;

  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final TextView tvConfirmAdd;

  @NonNull
  public final TextView tvDeviceNumber;

  /**
   * Only a subclass calls this, after it has mapped the view tree; each view is stored exactly as
   * passed, and _localFieldCount tells the base class how many observable slots it tracks.
   */
  protected AcAddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etDeviceName, ClearEditText etInstallationPosition,
      ClearEditText etUserName, BaseToolbarBinding include, TextView tvConfirmAdd,
      TextView tvDeviceNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDeviceName = etDeviceName;
    this.etInstallationPosition = etInstallationPosition;
    this.etUserName = etUserName;
    this.include = include;
    this.tvConfirmAdd = tvConfirmAdd;
    this.tvDeviceNumber = tvDeviceNumber;
  }

  @NonNull
  public static AcAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_add_device and returns the binding the framework
    // creates for it; when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<AcAddDeviceBinding>inflateInternal(inflater, R.layout.ac_add_device, root, attachToRoot, component);
  }

  @NonNull
  public static AcAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated tree detached, so the caller must add the root
    // view to a parent itself.
    return ViewDataBinding.<AcAddDeviceBinding>inflateInternal(inflater, R.layout.ac_add_device, null, false, component);
  }

  public static AcAddDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for layout ac_add_device from view, and the cast narrows
    // the result to this type.
    return (AcAddDeviceBinding)bind(component, view, R.layout.ac_add_device);
  }
}
