/*
 * Declares typed handles for the ac_message_child layout: a BaseToolbarBinding include, a
 * RecyclerView and a SmartRefreshLayout. It also provides the inflate and bind factories that
 * return them. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the component-taking overload. That overload asks the library for
 * R.layout.ac_message_child and gets the concrete subclass back.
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

/**
 * Binding for layout ac_message_child; each field is a view with an id, typed as declared in the layout.
 */
public abstract class AcMessageChildBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The concrete subclass supplies the views it found and the number of observed objects the base
   * class should track.
   */
  protected AcMessageChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseToolbarBinding include, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static AcMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends its layout parameters, and the inflated view stays
    // detached.
    return ViewDataBinding.<AcMessageChildBinding>inflateInternal(inflater, R.layout.ac_message_child, root, attachToRoot, component);
  }

  @NonNull
  public static AcMessageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcMessageChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is neither attached nor sized by a container.
    return ViewDataBinding.<AcMessageChildBinding>inflateInternal(inflater, R.layout.ac_message_child, null, false, component);
  }

  public static AcMessageChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcMessageChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast is valid only for a view inflated from
    // ac_message_child.
    return (AcMessageChildBinding)bind(component, view, R.layout.ac_message_child);
  }
}
