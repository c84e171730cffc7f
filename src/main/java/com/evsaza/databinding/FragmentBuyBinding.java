/*
 * Declares the binding type for the fragment_buy layout: final references to an app bar, a banner,
 * a pull-to-refresh container, three RecyclerViews, a TabLayout with a ViewPager2, several image
 * and row views, and three nested bindings for included layouts. The static inflate and bind
 * factories all end in the base class with R.layout.fragment_buy and return an instance with every
 * field set. Views inside the included layouts are reached through includeGoods, includeTime and
 * includeToolBar, not through fields here.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.evsaza.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for layout fragment_buy (shopping tab).
 */
public abstract class FragmentBuyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  /**
   * A child binding, not a view; its fields give the views of the included goods layout, and the
   * Impl runs its work from its own executeBindings.
   */
  @NonNull
  public final ItemCenterGoodsBinding includeGoods;

  /**
   * Nested binding for the included time layout, filled from slot 3 next to includeGoods in slot
   * 4.
   */
  @NonNull
  public final LayoutMainTimeBinding includeTime;

  /**
   * Nested binding for the toolbar include, filled from slot 1 under the root.
   */
  @NonNull
  public final TopCommodityToolbarBinding includeToolBar;

  @NonNull
  public final ImageView ivCelebritySpecialSession;

  @NonNull
  public final ImageView ivDistanceIndex;

  @NonNull
  public final ImageView ivRightTop;

  @NonNull
  public final ImageView ivSwitchJd;

  @NonNull
  public final ImageView ivSwitchPdd;

  @NonNull
  public final ImageView ivSwitchTb;

  @NonNull
  public final ImageView ivSwitchTiktok;

  @NonNull
  public final ImageView ivTikTokLive;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llApp;

  @NonNull
  public final LinearLayout llBuyVegetables;

  @NonNull
  public final LinearLayout llJd;

  @NonNull
  public final LinearLayout llPdd;

  @NonNull
  public final LinearLayout llTaoBao;

  @NonNull
  public final LinearLayout llTiktok;

  @NonNull
  public final RecyclerView recyclerViewLeft;

  @NonNull
  public final RecyclerView recyclerViewRight;

  @NonNull
  public final RecyclerView recyclerViewTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 vpData;

  /**
   * Twenty-six view arguments follow the three base parameters, in field order; any change here
   * must be mirrored in the argument list of FragmentBuyBindingImpl's private constructor.
   */
  protected FragmentBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Banner banner, ItemCenterGoodsBinding includeGoods,
      LayoutMainTimeBinding includeTime, TopCommodityToolbarBinding includeToolBar,
      ImageView ivCelebritySpecialSession, ImageView ivDistanceIndex, ImageView ivRightTop,
      ImageView ivSwitchJd, ImageView ivSwitchPdd, ImageView ivSwitchTb, ImageView ivSwitchTiktok,
      ImageView ivTikTokLive, ImageView ivTop, LinearLayout llApp, LinearLayout llBuyVegetables,
      LinearLayout llJd, LinearLayout llPdd, LinearLayout llTaoBao, LinearLayout llTiktok,
      RecyclerView recyclerViewLeft, RecyclerView recyclerViewRight, RecyclerView recyclerViewTop,
      SmartRefreshLayout smartRefreshLayout, TabLayout tablayout, ViewPager2 vpData) {
    // The base receives the local field count, which the Impl sets to 3, one per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.includeGoods = includeGoods;
    this.includeTime = includeTime;
    this.includeToolBar = includeToolBar;
    this.ivCelebritySpecialSession = ivCelebritySpecialSession;
    this.ivDistanceIndex = ivDistanceIndex;
    this.ivRightTop = ivRightTop;
    this.ivSwitchJd = ivSwitchJd;
    this.ivSwitchPdd = ivSwitchPdd;
    this.ivSwitchTb = ivSwitchTb;
    this.ivSwitchTiktok = ivSwitchTiktok;
    this.ivTikTokLive = ivTikTokLive;
    this.ivTop = ivTop;
    this.llApp = llApp;
    this.llBuyVegetables = llBuyVegetables;
    this.llJd = llJd;
    this.llPdd = llPdd;
    this.llTaoBao = llTaoBao;
    this.llTiktok = llTiktok;
    this.recyclerViewLeft = recyclerViewLeft;
    this.recyclerViewRight = recyclerViewRight;
    this.recyclerViewTop = recyclerViewTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tablayout = tablayout;
    this.vpData = vpData;
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which is null unless one was
    // set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds the root to a container and layout params
    // come only from the layout.
    return ViewDataBinding.<FragmentBuyBinding>inflateInternal(inflater, R.layout.fragment_buy, null, false, component);
  }

  public static FragmentBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only when it came from fragment_buy.
    return (FragmentBuyBinding)bind(component, view, R.layout.fragment_buy);
  }
}
