/*
 * Holds typed references for the activity_login_fullscreen layout: a toolbar, logo, number, slogan
 * and privacy texts, a privacy check box, a login button, and the containers and image buttons for
 * the other login options. It declares no bindable variables. The static inflate and bind methods
 * all pass R.layout.activity_login_fullscreen to ViewDataBinding, and every field is final and
 * assigned once in the constructor.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public abstract class ActivityLoginFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPhoneLogin;

  @NonNull
  public final LinearLayout llWeixin;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ImageView logoImageview;

  @NonNull
  public final TextView numberTextview;

  /**
   * The field name is kept as spelled, because it must match the view id that the binding
   * resolves.
   */
  @NonNull
  public final TextView otherLoginTexview;

  /**
   * Exposed as a CheckBox; its checked state is read and set only by the code that uses this
   * binding.
   */
  @NonNull
  public final CheckBox privacyCheckbox;

  @NonNull
  public final TextView privacyTextview;

  @NonNull
  public final TextView sloganTextview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * wechatLoginButton and weixinLoginButton are separate ImageViews with separate constructor
   * parameters, so they refer to two different views in the layout.
   */
  @NonNull
  public final ImageView wechatLoginButton;

  @NonNull
  public final ImageView weixinLoginButton;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the views are assigned in the same
   * order as the parameters.
   */
  protected ActivityLoginFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPhoneLogin, LinearLayout llWeixin, Button loginButton,
      ImageView logoImageview, TextView numberTextview, TextView otherLoginTexview,
      CheckBox privacyCheckbox, TextView privacyTextview, TextView sloganTextview, Toolbar toolbar,
      ImageView wechatLoginButton, ImageView weixinLoginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPhoneLogin = llPhoneLogin;
    this.llWeixin = llWeixin;
    this.loginButton = loginButton;
    this.logoImageview = logoImageview;
    this.numberTextview = numberTextview;
    this.otherLoginTexview = otherLoginTexview;
    this.privacyCheckbox = privacyCheckbox;
    this.privacyTextview = privacyTextview;
    this.sloganTextview = sloganTextview;
    this.toolbar = toolbar;
    this.wechatLoginButton = wechatLoginButton;
    this.weixinLoginButton = weixinLoginButton;
  }

  @NonNull
  public static ActivityLoginFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the tree stays detached.
    return ViewDataBinding.<ActivityLoginFullscreenBinding>inflateInternal(inflater, R.layout.activity_login_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so no parent layout params are applied.
    return ViewDataBinding.<ActivityLoginFullscreenBinding>inflateInternal(inflater, R.layout.activity_login_fullscreen, null, false, component);
  }

  public static ActivityLoginFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginFullscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login_fullscreen.
    return (ActivityLoginFullscreenBinding)bind(component, view, R.layout.activity_login_fullscreen);
  }
}
