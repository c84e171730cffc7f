/*
 * Abstract data binding for the ac_address_management layout: the toolbar and title, a
 * RecyclerView inside a SmartRefreshLayout, and an add-address row with its text are held as
 * public final fields. The static factories inflate the layout or bind an already inflated view
 * through ViewDataBinding, with the plain overloads supplying DataBindingUtil's default component;
 * the concrete subclass assigns the views through the protected constructor.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AcAddressManagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddAddress;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreateNewAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Invoked only by the generated subclass after view lookup; each reference is kept as passed and
   * _localFieldCount sets how many observable slots the base class tracks.
   */
  protected AcAddressManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rlAddAddress,
      SmartRefreshLayout smartRefreshLayout, Toolbar toolbar, TextView tvCreateNewAddress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlAddAddress = rlAddAddress;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvCreateNewAddress = tvCreateNewAddress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AcAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_address_management; when attachToRoot is false, root
    // contributes only layout parameters.
    return ViewDataBinding.<AcAddressManagementBinding>inflateInternal(inflater, R.layout.ac_address_management, root, attachToRoot, component);
  }

  @NonNull
  public static AcAddressManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddressManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new view tree is returned detached and must be added to a
    // parent by the caller.
    return ViewDataBinding.<AcAddressManagementBinding>inflateInternal(inflater, R.layout.ac_address_management, null, false, component);
  }

  public static AcAddressManagementBinding bind(@NonNull View view) {
    // Delegates with the default component, so this and the deprecated overload give the same
    // result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddressManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind produces the binding for ac_address_management from view, and the cast narrows
    // it to this type.
    return (AcAddressManagementBinding)bind(component, view, R.layout.ac_address_management);
  }
}
