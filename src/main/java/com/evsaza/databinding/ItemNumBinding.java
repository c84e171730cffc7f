/*
 * Exposes the item_num layout's minus button, plus button and number text as final fields, and
 * offers static factories to inflate the layout or wrap an existing view. Factories without a
 * component argument look up DataBindingUtil's default component and delegate to the deprecated
 * overloads, which inflate or bind with R.layout.item_num. The class only holds the views; nothing
 * here changes the number or listens to the buttons.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

/**
 * Binding for the included item_num quantity stepper.
 */
public abstract class ItemNumBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton ibWeightAddition;

  @NonNull
  public final ImageButton ibWeightSubtraction;

  @NonNull
  public final TextView tvWeightNumber;

  /**
   * Only stores the three views it is given. The subclass decides which inflated view fills each
   * parameter, and none is checked for null here.
   */
  protected ItemNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibWeightAddition, ImageButton ibWeightSubtraction, TextView tvWeightNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibWeightAddition = ibWeightAddition;
    this.ibWeightSubtraction = ibWeightSubtraction;
    this.tvWeightNumber = tvWeightNumber;
  }

  @NonNull
  public static ItemNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNumBinding>inflateInternal(inflater, R.layout.item_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view comes back detached, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<ItemNumBinding>inflateInternal(inflater, R.layout.item_num, null, false, component);
  }

  public static ItemNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNumBinding)bind(component, view, R.layout.item_num);
  }
}
