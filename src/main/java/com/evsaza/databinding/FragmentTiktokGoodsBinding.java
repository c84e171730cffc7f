/*
 * Declares the view handles of the fragment_tiktok_goods layout, all fixed at construction: an
 * included search header binding, a TiktokGoodsSynthesisLinearLayout, a TabLayout and a ViewPager.
 * The static inflate and bind methods are how callers get an instance. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated component-taking ones, which
 * inflate R.layout.fragment_tiktok_goods or wrap an existing view through ViewDataBinding.
 * FragmentTiktokGoodsBindingImpl supplies the views found in the inflated tree.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evsaza.R;
import com.evsaza.ymdj_client.weight.TiktokGoodsSynthesisLinearLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTiktokGoodsBinding extends ViewDataBinding {
  public final HeadTiktokSearchBinding includeSearch;

  public final TiktokGoodsSynthesisLinearLayout synLl;

  public final TabLayout tablayout;

  public final ViewPager vpData;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the implementation
   * passes 1, for the included header.
   */
  protected FragmentTiktokGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadTiktokSearchBinding includeSearch, TiktokGoodsSynthesisLinearLayout synLl,
      TabLayout tablayout, ViewPager vpData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    this.synLl = synLl;
    this.tablayout = tablayout;
    this.vpData = vpData;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned binding's root view itself.
   */
  public static FragmentTiktokGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiktokGoodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTiktokGoodsBinding>inflateInternal(inflater, R.layout.fragment_tiktok_goods, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is not attached anywhere until the caller adds it.
   */
  public static FragmentTiktokGoodsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiktokGoodsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentTiktokGoodsBinding>inflateInternal(inflater, R.layout.fragment_tiktok_goods, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_tiktok_goods, such as a fragment's root, instead
   * of inflating a new one.
   */
  public static FragmentTiktokGoodsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiktokGoodsBinding bind(View view, Object component) {
    return (FragmentTiktokGoodsBinding)bind(component, view, R.layout.fragment_tiktok_goods);
  }
}
