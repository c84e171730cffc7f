/*
 * Holds typed handles to the login layout's views: two ClearEditText inputs, a checkbox, row
 * containers, image and text views, and the binding of an included layout. The inflate overloads
 * create ac_login through ViewDataBinding.inflateInternal, and the bind overloads wrap an already
 * inflated view. Overloads without a component use DataBindingUtil's default component.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;
import com.evsaza.ymdj_client.weight.ClearEditText;

public abstract class AcLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbReason;

  /**
   * Both inputs are the app's ClearEditText widget. Whatever fills these slots must be of that
   * type, or the subclass cast fails.
   */
  @NonNull
  public final ClearEditText etGetCode;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * Holds a nested binding object rather than a view; the included layout's views are reached
   * through it.
   */
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final ImageView ivOneKey;

  @NonNull
  public final ImageView ivWxLogin;

  @NonNull
  public final LinearLayout llAccount;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginStatus;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Stores each reference unchanged. The subclass decides which bindings slot feeds which
   * parameter.
   */
  protected AcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbReason, ClearEditText etGetCode, ClearEditText etPhone,
      BaseToolbarBinding include, ImageView ivOneKey, ImageView ivWxLogin, LinearLayout llAccount,
      LinearLayout llCode, LinearLayout llOtherLogin, LinearLayout llPhoneLogin,
      LinearLayout llWeixin, RelativeLayout rlLogin, TextView tvGetCode, TextView tvLoginStatus,
      TextView tvPrivacyPolicy, TextView tvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbReason = cbReason;
    this.etGetCode = etGetCode;
    this.etPhone = etPhone;
    this.include = include;
    this.ivOneKey = ivOneKey;
    this.ivWxLogin = ivWxLogin;
    this.llAccount = llAccount;
    this.llCode = llCode;
    this.llOtherLogin = llOtherLogin;
    this.llPhoneLogin = llPhoneLogin;
    this.llWeixin = llWeixin;
    this.rlLogin = rlLogin;
    this.tvGetCode = tvGetCode;
    this.tvLoginStatus = tvLoginStatus;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component. When attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the layout stays unattached and its XML layout params are not resolved
    // against a container.
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, null, false, bindingComponent);
  }

  public static AcLoginBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the binding mapper which binding class to build for the view.
    return (AcLoginBinding)bind(bindingComponent, view, R.layout.ac_login);
  }
}
