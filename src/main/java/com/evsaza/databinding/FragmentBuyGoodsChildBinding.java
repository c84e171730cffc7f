/*
 * Exposes the two views of the fragment_buy_goods_child layout, a RecyclerView and the
 * SmartRefreshLayout that holds it, as public final fields, and offers static factories to get an
 * instance. The inflate overloads build the view tree through ViewDataBinding.inflateInternal,
 * while the bind overloads wrap a view that is already inflated. Each short factory fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated variant that takes a
 * component, so both paths end in the same call.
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
 * Binding for layout fragment_buy_goods_child; smartRefreshLayout is the layout root.
 */
public abstract class FragmentBuyGoodsChildBinding extends ViewDataBinding {
  /**
   * Nothing in this class sets an adapter or layout manager on this list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A concrete subclass calls this after it has located the views; arguments must come in this
   * parameter order, which is not the order of their slots in the subclass's lookup table.
   */
  protected FragmentBuyGoodsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentBuyGoodsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyGoodsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyGoodsChildBinding>inflateInternal(inflater, R.layout.fragment_buy_goods_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyGoodsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyGoodsChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false returns a root that is not added to any container, and
    // LayoutInflater does not build layout params for it.
    return ViewDataBinding.<FragmentBuyGoodsChildBinding>inflateInternal(inflater, R.layout.fragment_buy_goods_child, null, false, component);
  }

  public static FragmentBuyGoodsChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyGoodsChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing this layout's id ties the result to fragment_buy_goods_child, which is what lets the
    // cast to this type hold.
    return (FragmentBuyGoodsChildBinding)bind(component, view, R.layout.fragment_buy_goods_child);
  }
}
