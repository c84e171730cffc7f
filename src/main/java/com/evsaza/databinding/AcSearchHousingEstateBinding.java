/*
 * Holds references to the ac_search_housing_estate layout's toolbar, search bar, ClearEditText
 * input, city and cancel labels and result RecyclerView, and offers factories that inflate that
 * layout or bind a view already inflated from it. No data variables are declared, so callers wire
 * listeners and adapters through these fields directly. Factories without a component argument
 * pass the default component on to the overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.weight.ClearEditText;

public abstract class AcSearchHousingEstateBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etSearchData;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBindCity;

  @NonNull
  public final TextView tvCancel;

  /**
   * Receives views already located by a subclass; each one is stored once and never reassigned.
   */
  protected AcSearchHousingEstateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText etSearchData, ImageView ivSearch,
      RecyclerView recyclerView, RelativeLayout rlSearch, Toolbar toolbar, TextView tvBindCity,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchData = etSearchData;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.toolbar = toolbar;
    this.tvBindCity = tvBindCity;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static AcSearchHousingEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSearchHousingEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<AcSearchHousingEstateBinding>inflateInternal(inflater, R.layout.ac_search_housing_estate, root, attachToRoot, component);
  }

  @NonNull
  public static AcSearchHousingEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSearchHousingEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AcSearchHousingEstateBinding>inflateInternal(inflater, R.layout.ac_search_housing_estate, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated ac_search_housing_estate layout; the result
   * is cast to this type.
   */
  public static AcSearchHousingEstateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSearchHousingEstateBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcSearchHousingEstateBinding)bind(component, view, R.layout.ac_search_housing_estate);
  }
}
