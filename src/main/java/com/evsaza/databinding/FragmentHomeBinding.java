/*
 * Exposes eighteen views of the home layout fragment_home, including a toolbar with its title, a
 * Banner, a SmartRefreshLayout, a progress bar, two RelativeLayouts named for box states and six
 * LinearLayout entries, as public final fields. Static factories produce an instance: inflate
 * builds the tree through ViewDataBinding.inflateInternal and bind adopts an existing view. The
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overload that takes one, so each path passes R.layout.fragment_home.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for layout fragment_home (home tab).
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Declared as a TextView; the subclass casts its slot to this type, so the XML element must stay
   * a TextView or a subclass of it.
   */
  @NonNull
  public final TextView addBox;

  /**
   * Banner from the com.youth.banner library; nothing in this class loads images or starts it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivPayBadge;

  @NonNull
  public final LinearLayout llAgencyPurchase;

  @NonNull
  public final LinearLayout llConsignment;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final LinearLayout llTakeAway;

  @NonNull
  public final LinearLayout llUnblanking;

  @NonNull
  public final LinearLayout llUniversalHelp;

  /**
   * Nothing here shows, hides or advances this bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * This and rlNoBox are two separate containers; nothing in this class switches between them.
   */
  @NonNull
  public final RelativeLayout rlHaveBindBox;

  @NonNull
  public final RelativeLayout rlNoBox;

  /**
   * Unlike the child layouts, this refresh layout is not the root; it sits inside the root
   * LinearLayout.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvMessage;

  /**
   * Parameters are in alphabetical order of field names, from addBox to tvMessage, and a subclass
   * must pass views in that order rather than slot order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBox, Banner banner, FrameLayout frameLayout, ImageView ivPayBadge,
      LinearLayout llAgencyPurchase, LinearLayout llConsignment, LinearLayout llExpress,
      LinearLayout llTakeAway, LinearLayout llUnblanking, LinearLayout llUniversalHelp,
      ProgressBar progressBar, RelativeLayout rlHaveBindBox, RelativeLayout rlNoBox,
      SmartRefreshLayout smartRefreshLayout, Toolbar toolbar, TextView toolbarTitle,
      TextView tvDeviceName, TextView tvMessage) {
    // _localFieldCount sets how many observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.addBox = addBox;
    this.banner = banner;
    this.frameLayout = frameLayout;
    this.ivPayBadge = ivPayBadge;
    this.llAgencyPurchase = llAgencyPurchase;
    this.llConsignment = llConsignment;
    this.llExpress = llExpress;
    this.llTakeAway = llTakeAway;
    this.llUnblanking = llUnblanking;
    this.llUniversalHelp = llUniversalHelp;
    this.progressBar = progressBar;
    this.rlHaveBindBox = rlHaveBindBox;
    this.rlNoBox = rlNoBox;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDeviceName = tvDeviceName;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, naming R.layout.fragment_home.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the root is returned unattached, and LayoutInflater
    // builds no layout params for it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Adopts a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed in is what makes the cast to FragmentHomeBinding hold.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
