/*
 * Declares the view holder for the ac_create_address layout, exposing the toolbar, the title text
 * and the create-new-address text as final fields. It holds no variables, so it only gives typed
 * access to those views. Every factory resolves to inflateInternal or bind with
 * R.layout.ac_create_address, and the shorter overloads supply DataBindingUtil's default
 * component.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public abstract class AcCreateAddressBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCreateNewAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * This layout passes 0 for _localFieldCount. The subclass supplies views it has already located
   * in the inflated tree.
   */
  protected AcCreateAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvCreateNewAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvCreateNewAddress = tvCreateNewAddress;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout params.
   */
  @NonNull
  public static AcCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_create_address, root, attachToRoot, bindingComponent)
   */
  @Deprecated
  @NonNull
  public static AcCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcCreateAddressBinding>inflateInternal(inflater, R.layout.ac_create_address, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static AcCreateAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_create_address, null, false, bindingComponent)
   */
  @Deprecated
  @NonNull
  public static AcCreateAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcCreateAddressBinding>inflateInternal(inflater, R.layout.ac_create_address, null, false, bindingComponent);
  }

  /**
   * The view must already come from ac_create_address, because the result is cast to this class.
   */
  public static AcCreateAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static AcCreateAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AcCreateAddressBinding)bind(bindingComponent, view, R.layout.ac_create_address);
  }
}
