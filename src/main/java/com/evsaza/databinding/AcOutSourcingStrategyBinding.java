/*
 * Wraps the ac_out_sourcing_strategy layout, whose only exposed member is the binding of its
 * included toolbar. The static inflate and bind methods pass this layout's id to ViewDataBinding,
 * which builds the concrete subclass and calls the constructor with the toolbar binding.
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

public abstract class AcOutSourcingStrategyBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout rather than a View; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final BaseToolbarBinding include;

  protected AcOutSourcingStrategyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the root
   * view itself.
   */
  @NonNull
  public static AcOutSourcingStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcOutSourcingStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcOutSourcingStrategyBinding>inflateInternal(inflater, R.layout.ac_out_sourcing_strategy, root, attachToRoot, component);
  }

  @NonNull
  public static AcOutSourcingStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcOutSourcingStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcOutSourcingStrategyBinding>inflateInternal(inflater, R.layout.ac_out_sourcing_strategy, null, false, component);
  }

  /**
   * For a view already inflated from ac_out_sourcing_strategy, such as an activity's content view,
   * using the default component.
   */
  public static AcOutSourcingStrategyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcOutSourcingStrategyBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcOutSourcingStrategyBinding)bind(component, view, R.layout.ac_out_sourcing_strategy);
  }
}
