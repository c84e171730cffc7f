/*
 * Gives callers the two RecyclerViews of the item_center_goods layout through final fields fixed
 * at construction. It also offers static factories that either inflate the layout or bind a view
 * that is already inflated. Every non-deprecated factory supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which makes the
 * actual inflateInternal or bind call with R.layout.item_center_goods.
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

/**
 * Binding for the included item_center_goods lists.
 */
public abstract class ItemCenterGoodsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewPricePinkage;

  @NonNull
  public final RecyclerView recyclerViewXinxuan;

  /**
   * Parameters arrive in alphabetical order, so recyclerViewPricePinkage comes before
   * recyclerViewXinxuan, even though the layout maps xinxuan to slot 1 and price_pinkage to slot
   * 2.
   */
  protected ItemCenterGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewPricePinkage, RecyclerView recyclerViewXinxuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPricePinkage = recyclerViewPricePinkage;
    this.recyclerViewXinxuan = recyclerViewXinxuan;
  }

  @NonNull
  public static ItemCenterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCenterGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater build layout params from it; attachToRoot decides whether the
    // view is also added to it.
    return ViewDataBinding.<ItemCenterGoodsBinding>inflateInternal(inflater, R.layout.item_center_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCenterGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCenterGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCenterGoodsBinding>inflateInternal(inflater, R.layout.item_center_goods, null, false, component);
  }

  public static ItemCenterGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCenterGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCenterGoodsBinding)bind(component, view, R.layout.item_center_goods);
  }
}
