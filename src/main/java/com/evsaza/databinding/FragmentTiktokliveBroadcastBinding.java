/*
 * Declares the view handles of the fragment_tiktoklive_broadcast layout, all final after
 * construction: an included HeadTiktokSearchBinding, a RecyclerView, a SmartRefreshLayout and a
 * TiktokSynthesisLinearLayout. Callers get instances through the static methods. The short inflate
 * and bind overloads supply DataBindingUtil's default component and forward to the deprecated
 * component-taking forms, which inflate R.layout.fragment_tiktoklive_broadcast or wrap an existing
 * view. FragmentTiktokliveBroadcastBindingImpl maps the inflated views onto these fields and keeps
 * the header binding refreshed.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.weight.TiktokSynthesisLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTiktokliveBroadcastBinding extends ViewDataBinding {
  /**
   * This is a whole binding for the included header rather than a plain view; its own fields hold
   * the header's ClearEditText, ImageView and TextView.
   */
  public final HeadTiktokSearchBinding includeSearch;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final TiktokSynthesisLinearLayout synLl;

  /**
   * The implementation passes 1 here: one observable slot, for the header.
   */
  protected FragmentTiktokliveBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadTiktokSearchBinding includeSearch, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout, TiktokSynthesisLinearLayout synLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSearch = includeSearch;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.synLl = synLl;
  }

  /**
   * When attachToRoot is true the new views are added to root; either way the returned binding
   * holds them.
   */
  public static FragmentTiktokliveBroadcastBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiktokliveBroadcastBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTiktokliveBroadcastBinding>inflateInternal(inflater, R.layout.fragment_tiktoklive_broadcast, root, attachToRoot, component);
  }

  public static FragmentTiktokliveBroadcastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiktokliveBroadcastBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentTiktokliveBroadcastBinding>inflateInternal(inflater, R.layout.fragment_tiktoklive_broadcast, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_tiktoklive_broadcast, such as a fragment's existing
   * root.
   */
  public static FragmentTiktokliveBroadcastBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTiktokliveBroadcastBinding bind(View view,
      Object component) {
    return (FragmentTiktokliveBroadcastBinding)bind(component, view, R.layout.fragment_tiktoklive_broadcast);
  }
}
