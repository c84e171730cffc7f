/*
 * Declares final references to the views of the activity_we_chat_bind_phone layout, namely two
 * text inputs, a text view, a button and the nested toolbar binding, plus static factories that
 * produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload ends in the base bind with the same id. The constructor is
 * protected, so callers reach instances through these factories.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

/**
 * Binding for layout activity_we_chat_bind_phone.
 */
public abstract class ActivityWeChatBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etYzm;

  /**
   * A child binding rather than a view; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final TextView tvGetCode;

  protected ActivityWeChatBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, EditText etPhone, EditText etYzm,
      BaseToolbarBinding include, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.etYzm = etYzm;
    this.include = include;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivityWeChatBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeChatBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeChatBindPhoneBinding>inflateInternal(inflater, R.layout.activity_we_chat_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeChatBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeChatBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout params come only from
    // the layout and the caller must add the view.
    return ViewDataBinding.<ActivityWeChatBindPhoneBinding>inflateInternal(inflater, R.layout.activity_we_chat_bind_phone, null, false, component);
  }

  public static ActivityWeChatBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeChatBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only when that view came from this
    // layout.
    return (ActivityWeChatBindPhoneBinding)bind(component, view, R.layout.activity_we_chat_bind_phone);
  }
}
