/*
 * Holds typed references for the activity_custom_scanner layout: a toolbar and a text view used as
 * the flashlight switch. It has no bindable variables. The static inflate and bind methods all
 * pass R.layout.activity_custom_scanner to ViewDataBinding, and both fields are final and set once
 * in the constructor.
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

public abstract class ActivityCustomScannerBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so any toggle behaviour comes from the code that uses it.
   */
  @NonNull
  public final TextView switchFlashlight;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityCustomScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView switchFlashlight, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchFlashlight = switchFlashlight;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params.
    return ViewDataBinding.<ActivityCustomScannerBinding>inflateInternal(inflater, R.layout.activity_custom_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, giving a detached tree.
    return ViewDataBinding.<ActivityCustomScannerBinding>inflateInternal(inflater, R.layout.activity_custom_scanner, null, false, component);
  }

  public static ActivityCustomScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_custom_scanner.
    return (ActivityCustomScannerBinding)bind(component, view, R.layout.activity_custom_scanner);
  }
}
