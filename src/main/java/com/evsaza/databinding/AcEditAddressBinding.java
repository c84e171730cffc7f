/*
 * Declares the view holder for ac_edit_address: toolbar, title, a city/area row and its text, a
 * ClearEditText for the address detail, and the create-new-address text. All of these fields are
 * final and declared non-null. With no variables, the class only gives typed access to these
 * views. The inflate and bind factories route through inflateInternal or bind with
 * R.layout.ac_edit_address, and the short forms use DataBindingUtil's default component.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;
import com.evsaza.ymdj_client.weight.ClearEditText;

public abstract class AcEditAddressBinding extends ViewDataBinding {
  /**
   * Because the field is typed as ClearEditText, the view at this id must be that class or the
   * subclass's cast fails.
   */
  @NonNull
  public final ClearEditText etAddressDetail;

  @NonNull
  public final LinearLayout llCityArea;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCreateNewAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical field order, so the subclass must hand each located view to
   * the matching position.
   */
  protected AcEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etAddressDetail, LinearLayout llCityArea, Toolbar toolbar, TextView tvArea,
      TextView tvCreateNewAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressDetail = etAddressDetail;
    this.llCityArea = llCityArea;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvCreateNewAddress = tvCreateNewAddress;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true, the tree is added to root. With false, root is used only for layout
   * params.
   */
  @NonNull
  public static AcEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_edit_address, root, attachToRoot, bindingComponent)
   */
  @Deprecated
  @NonNull
  public static AcEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcEditAddressBinding>inflateInternal(inflater, R.layout.ac_edit_address, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static AcEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.ac_edit_address, null, false, bindingComponent)
   */
  @Deprecated
  @NonNull
  public static AcEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcEditAddressBinding>inflateInternal(inflater, R.layout.ac_edit_address, null, false, bindingComponent);
  }

  /**
   * The view must come from ac_edit_address, because the result is cast to this class.
   */
  public static AcEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, bindingComponent)
   */
  @Deprecated
  public static AcEditAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AcEditAddressBinding)bind(bindingComponent, view, R.layout.ac_edit_address);
  }
}
