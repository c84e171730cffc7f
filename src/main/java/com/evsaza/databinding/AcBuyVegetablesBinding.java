/*
 * Declares the typed binding for the ac_buy_vegetables layout. It exposes an included toolbar
 * binding and one image view as final fields, each set once by the constructor. The static
 * factories either inflate the layout or bind a view that is already inflated. The overloads
 * without a component pass DataBindingUtil's default component before delegating, so every path
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.ac_buy_vegetables.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public abstract class AcBuyVegetablesBinding extends ViewDataBinding {
  /**
   * Nested binding for the included toolbar; the concrete subclass drives its invalidation,
   * pending checks and lifecycle owner.
   */
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final ImageView ivBuy;

  /**
   * Only subclasses call this, passing the views found when the inflated hierarchy was mapped.
   */
  protected AcBuyVegetablesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding include, ImageView ivBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivBuy = ivBuy;
  }

  @NonNull
  public static AcBuyVegetablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBuyVegetablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new hierarchy is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AcBuyVegetablesBinding>inflateInternal(inflater, R.layout.ac_buy_vegetables, root, attachToRoot, component);
  }

  @NonNull
  public static AcBuyVegetablesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBuyVegetablesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcBuyVegetablesBinding>inflateInternal(inflater, R.layout.ac_buy_vegetables, null, false, component);
  }

  public static AcBuyVegetablesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBuyVegetablesBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcBuyVegetablesBinding)bind(component, view, R.layout.ac_buy_vegetables);
  }
}
