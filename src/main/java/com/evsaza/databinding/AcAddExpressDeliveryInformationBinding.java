/*
 * Abstract data binding for the ac_add_express_delivery_information layout: it holds the included
 * toolbar binding, a RecyclerView inside a SmartRefreshLayout, and an add text view. The static
 * inflate and bind methods resolve the layout through ViewDataBinding, with the non-deprecated
 * overloads supplying DataBindingUtil's default component, and the framework returns the generated
 * subclass that fills these fields.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AcAddExpressDeliveryInformationBinding extends ViewDataBinding {
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAdd;

  /**
   * Called only by the concrete subclass once the views are found; the values are stored unchanged
   * and _localFieldCount sizes the base class's observed slots.
   */
  protected AcAddExpressDeliveryInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseToolbarBinding include, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static AcAddExpressDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddExpressDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ac_add_express_delivery_information through inflateInternal; with
    // attachToRoot false, root is used just for layout parameters and the tree stays unattached.
    return ViewDataBinding.<AcAddExpressDeliveryInformationBinding>inflateInternal(inflater, R.layout.ac_add_express_delivery_information, root, attachToRoot, component);
  }

  @NonNull
  public static AcAddExpressDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcAddExpressDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere until the
    // caller adds it.
    return ViewDataBinding.<AcAddExpressDeliveryInformationBinding>inflateInternal(inflater, R.layout.ac_add_express_delivery_information, null, false, component);
  }

  public static AcAddExpressDeliveryInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcAddExpressDeliveryInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind creates the binding for ac_add_express_delivery_information from the given
    // view, and the cast returns it as this type.
    return (AcAddExpressDeliveryInformationBinding)bind(component, view, R.layout.ac_add_express_delivery_information);
  }
}
