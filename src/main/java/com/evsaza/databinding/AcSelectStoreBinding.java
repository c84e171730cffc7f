/*
 * Holds non-null references to the included toolbar binding, the RecyclerView and the
 * SmartRefreshLayout of ac_select_store. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.ac_select_store. The
 * default component is filled in when none is given. AcSelectStoreBindingImpl maps the views and
 * passes them to the protected constructor.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AcSelectStoreBinding extends ViewDataBinding {
  /**
   * The toolbar is a nested binding, so its own views are reached through include.
   */
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * AcSelectStoreBindingImpl passes 1 here, which reserves local field 0 for observing include.
   */
  protected AcSelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding include, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static AcSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. attachToRoot decides whether the result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static AcSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_select_store, including its toolbar, and returns the root's binding.
    return ViewDataBinding.<AcSelectStoreBinding>inflateInternal(inflater, R.layout.ac_select_store, root, attachToRoot, component);
  }

  @NonNull
  public static AcSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AcSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view.
    return ViewDataBinding.<AcSelectStoreBinding>inflateInternal(inflater, R.layout.ac_select_store, null, false, component);
  }

  public static AcSelectStoreBinding bind(@NonNull View view) {
    // Binds an existing root view of ac_select_store instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AcSelectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.ac_select_store.
    return (AcSelectStoreBinding)bind(component, view, R.layout.ac_select_store);
  }
}
