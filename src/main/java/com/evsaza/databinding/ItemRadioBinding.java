/*
 * Holds the item_radio layout's RadioGroup and its two RadioButtons in final fields set once by
 * the constructor. It also supplies static inflate and bind entry points for that layout. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and calls
 * the deprecated overload, which does the inflateInternal or bind work with R.layout.item_radio.
 * Checking or reading a button is left to callers through these fields.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

/**
 * Binding for the included item_radio (today / next day) choice.
 */
public abstract class ItemRadioBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNextDay;

  @NonNull
  public final RadioButton radioToday;

  /**
   * Argument order is group, next-day button, then today button. A subclass must pass views in
   * this order, not in the layout's slot order.
   */
  protected ItemRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup radioGroup, RadioButton radioNextDay, RadioButton radioToday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.radioNextDay = radioNextDay;
    this.radioToday = radioToday;
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRadioBinding>inflateInternal(inflater, R.layout.item_radio, null, false, component);
  }

  public static ItemRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to find or build the binding for an already inflated view, then casts it
    // to this type.
    return (ItemRadioBinding)bind(component, view, R.layout.item_radio);
  }
}
