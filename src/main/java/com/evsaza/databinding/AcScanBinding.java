/*
 * Holds references to the ac_scan layout's container frame, its included toolbar binding and a
 * button, and offers factories that inflate that layout or bind a view already inflated from it.
 * It declares no data variables, so callers reach the screen only through these fields. Factories
 * without a component argument pass the default component on to the overloads that take one.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public abstract class AcScanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final Button secondButton;

  /**
   * Receives views already located by a subclass and stores them once; they never change
   * afterwards.
   */
  protected AcScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMyContainer, BaseToolbarBinding include, Button secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMyContainer = flMyContainer;
    this.include = include;
    this.secondButton = secondButton;
  }

  @NonNull
  public static AcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding ViewDataBinding creates for the inflated tree.
    return ViewDataBinding.<AcScanBinding>inflateInternal(inflater, R.layout.ac_scan, root, attachToRoot, component);
  }

  @NonNull
  public static AcScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcScanBinding>inflateInternal(inflater, R.layout.ac_scan, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated ac_scan layout; the result is cast to this
   * type.
   */
  public static AcScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcScanBinding)bind(component, view, R.layout.ac_scan);
  }
}
