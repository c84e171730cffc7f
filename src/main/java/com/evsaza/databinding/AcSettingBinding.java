/*
 * Gives typed access to the views of the ac_setting layout and the static ways to create it. The
 * constructor receives every view from a subclass and stores it in a public final field. The
 * inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.ac_setting, which returns the concrete binding for that layout. The layout has no
 * bindable variable, so callers use only these view fields.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

/**
 * Views are exposed directly as final fields; code that uses this binding sets listeners and text
 * on them itself.
 */
public abstract class AcSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llLogoutAccount;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llPushLike;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final LinearLayout llVersionCode;

  @NonNull
  public final Switch switchPrizeNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvChangeSwich;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * The subclass must pass the views in exactly this parameter order, because each one is stored
   * in the field with the matching name.
   */
  protected AcSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAboutUs, LinearLayout llClearCache, LinearLayout llLogoutAccount,
      LinearLayout llPrivacyPolicy, LinearLayout llPushLike, LinearLayout llUserAgreement,
      LinearLayout llVersionCode, Switch switchPrizeNumber, Toolbar toolbar, TextView tvCache,
      TextView tvChangeSwich, TextView tvLogout, TextView tvTitle, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAboutUs = llAboutUs;
    this.llClearCache = llClearCache;
    this.llLogoutAccount = llLogoutAccount;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llPushLike = llPushLike;
    this.llUserAgreement = llUserAgreement;
    this.llVersionCode = llVersionCode;
    this.switchPrizeNumber = switchPrizeNumber;
    this.toolbar = toolbar;
    this.tvCache = tvCache;
    this.tvChangeSwich = tvChangeSwich;
    this.tvLogout = tvLogout;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass a specific binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcSettingBinding>inflateInternal(inflater, R.layout.ac_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached.
   */
  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<AcSettingBinding>inflateInternal(inflater, R.layout.ac_setting, null, false, component);
  }

  /**
   * Binds a view that was already inflated from ac_setting, using the default component.
   */
  public static AcSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from ac_setting; it fails for a view from any other
    // layout.
    return (AcSettingBinding)bind(component, view, R.layout.ac_setting);
  }
}
