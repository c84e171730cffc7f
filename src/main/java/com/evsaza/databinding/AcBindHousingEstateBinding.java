/*
 * Abstract binding for the housing-estate layout. It exposes the toolbar, the search row, the city
 * and search-text views and the list, with no includes and no variables. The static inflate and
 * bind overloads resolve to inflateInternal or bind with R.layout.ac_bind_housing_estate, taking
 * the default component when none is given.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;

/**
 * Binding for layout ac_bind_housing_estate; each field is a view with an id, typed as declared in the layout.
 */
public abstract class AcBindHousingEstateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * An appcompat Toolbar view, not a toolbar include binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBindCity;

  @NonNull
  public final TextView tvSearchData;

  /**
   * The subclass passes the views in this parameter order, reading each from its slot index.
   */
  protected AcBindHousingEstateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RelativeLayout rlSearch, Toolbar toolbar, TextView tvBindCity,
      TextView tvSearchData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rlSearch = rlSearch;
    this.toolbar = toolbar;
    this.tvBindCity = tvBindCity;
    this.tvSearchData = tvSearchData;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new root is added to root.
   */
  @NonNull
  public static AcBindHousingEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBindHousingEstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcBindHousingEstateBinding>inflateInternal(inflater, R.layout.ac_bind_housing_estate, root, attachToRoot, component);
  }

  @NonNull
  public static AcBindHousingEstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcBindHousingEstateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached.
    return ViewDataBinding.<AcBindHousingEstateBinding>inflateInternal(inflater, R.layout.ac_bind_housing_estate, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AcBindHousingEstateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcBindHousingEstateBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcBindHousingEstateBinding)bind(component, view, R.layout.ac_bind_housing_estate);
  }
}
