/*
 * Declares the two view handles of the fragment_tiktok_goods_child layout, a RecyclerView and a
 * SmartRefreshLayout, set once in the constructor. The static methods create instances. The short
 * inflate and bind overloads fetch DataBindingUtil's default component and pass it to the
 * deprecated component-taking forms. Those either inflate R.layout.fragment_tiktok_goods_child
 * through ViewDataBinding.inflateInternal or wrap an existing view.
 * FragmentTiktokGoodsChildBindingImpl fills the fields from the inflated tree.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTiktokGoodsChildBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the implementation
   * passes 0.
   */
  protected FragmentTiktokGoodsChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public static FragmentTiktokGoodsChildBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiktokGoodsChildBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTiktokGoodsChildBinding>inflateInternal(inflater, R.layout.fragment_tiktok_goods_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place getRoot() into its own hierarchy.
   */
  public static FragmentTiktokGoodsChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiktokGoodsChildBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentTiktokGoodsChildBinding>inflateInternal(inflater, R.layout.fragment_tiktok_goods_child, null, false, component);
  }

  /**
   * Reuses a tree already inflated from fragment_tiktok_goods_child rather than creating views.
   */
  public static FragmentTiktokGoodsChildBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiktokGoodsChildBinding bind(View view,
      Object component) {
    return (FragmentTiktokGoodsChildBinding)bind(component, view, R.layout.fragment_tiktok_goods_child);
  }
}
