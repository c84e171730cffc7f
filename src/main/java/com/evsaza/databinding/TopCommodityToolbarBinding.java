/*
 * Declares the typed binding for the top_commodity_toolbar layout: six final view references set
 * once by the subclass constructor, plus static factories. The inflate overloads build a new view
 * tree from the layout and the bind overloads wrap an existing one; the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public abstract class TopCommodityToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView etSearchData;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMineOrder;

  @NonNull
  public final TextView tvRuleTips;

  /**
   * The local field count is passed to ViewDataBinding so it can size its listener table.
   */
  protected TopCommodityToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etSearchData, ImageView ivSearch, RelativeLayout rlSearch, Toolbar toolbar,
      TextView tvMineOrder, TextView tvRuleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchData = etSearchData;
    this.ivSearch = ivSearch;
    this.rlSearch = rlSearch;
    this.toolbar = toolbar;
    this.tvMineOrder = tvMineOrder;
    this.tvRuleTips = tvRuleTips;
  }

  @NonNull
  public static TopCommodityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both routes inflate the
    // same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopCommodityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopCommodityToolbarBinding>inflateInternal(inflater, R.layout.top_commodity_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static TopCommodityToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopCommodityToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root gets no layout
    // params from a parent.
    return ViewDataBinding.<TopCommodityToolbarBinding>inflateInternal(inflater, R.layout.top_commodity_toolbar, null, false, component);
  }

  public static TopCommodityToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopCommodityToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a top_commodity_toolbar layout; the result is cast to this
    // type.
    return (TopCommodityToolbarBinding)bind(component, view, R.layout.top_commodity_toolbar);
  }
}
