/*
 * Gives a typed handle on the ac_recommend layout, which has no views with ids, along with static
 * inflate and bind methods. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id, and every bind overload wraps an existing tree. Overloads without a component
 * use DataBindingUtil's default component.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

/**
 * Binding for layout ac_recommend; the layout has no views with ids and no variables.
 */
public abstract class AcRecommendBinding extends ViewDataBinding {
  /**
   * The local field count is 0 in the subclass shown, since nothing in this layout is observed.
   */
  protected AcRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static AcRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcRecommendBinding>inflateInternal(inflater, R.layout.ac_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static AcRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result anywhere.
   */
  @NonNull
  @Deprecated
  public static AcRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcRecommendBinding>inflateInternal(inflater, R.layout.ac_recommend, null, false, component);
  }

  public static AcRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an ac_recommend tree, because the result is cast to this type.
   */
  @Deprecated
  public static AcRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcRecommendBinding)bind(component, view, R.layout.ac_recommend);
  }
}
