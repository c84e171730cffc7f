/*
 * Gives typed, non-null references to the views of the ac_select_city layout, so callers can reach
 * them without a lookup by id. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.ac_select_city. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The
 * protected constructor only stores the views it is handed, so AcSelectCityBindingImpl must map
 * the view tree and pass them in.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.weight.ClearEditText;
import com.gjiazhe.wavesidebar.WaveSideBar;

/**
 * Every field is set once in the constructor and never reassigned, and no bindable variable is
 * declared, so callers only read views from it.
 */
public abstract class AcSelectCityBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearchOrder;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLocationCity;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks,
   * and AcSelectCityBindingImpl passes 0. The views are matched by position, not by name, and are
   * stored as given, without checks.
   */
  protected AcSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearchOrder, ImageView ivSearch, LinearLayout llLocation,
      RecyclerView recyclerView, RelativeLayout rlSearch, WaveSideBar sideBar, Toolbar toolbar,
      TextView tvCancel, TextView tvLocationCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchOrder = etSearchOrder;
    this.ivSearch = ivSearch;
    this.llLocation = llLocation;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.sideBar = sideBar;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvLocationCity = tvLocationCity;
  }

  @NonNull
  public static AcSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload. With attachToRoot
    // true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static AcSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ac_select_city and returns the binding for its root view.
    // The type argument fixes the result to this class.
    return ViewDataBinding.<AcSelectCityBinding>inflateInternal(inflater, R.layout.ac_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static AcSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static AcSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<AcSelectCityBinding>inflateInternal(inflater, R.layout.ac_select_city, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one. view is expected to be
   * the root of an ac_select_city layout.
   */
  public static AcSelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for backwards compatibility
   * @deprecated Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static AcSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind looks up or creates the binding for view under the given layout
    // id. The cast to this class relies on that id being R.layout.ac_select_city.
    return (AcSelectCityBinding)bind(component, view, R.layout.ac_select_city);
  }
}
