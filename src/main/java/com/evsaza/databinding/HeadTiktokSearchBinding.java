/*
 * Declares the view handles of the head_tiktok_search layout, fixed once constructed: a
 * ClearEditText, an ImageView and a TextView. It serves both as a standalone binding and as the
 * nested includeSearch field of the Tiktok goods and live broadcast fragment bindings. When no
 * component is given, the static inflate and bind overloads use DataBindingUtil's default
 * component. They delegate to the deprecated component-taking forms, which inflate
 * R.layout.head_tiktok_search or wrap an existing view.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;
import com.evsaza.ymdj_client.weight.ClearEditText;

public abstract class HeadTiktokSearchBinding extends ViewDataBinding {
  public final ClearEditText etSearchOrder;

  public final ImageView ivSearch;

  public final TextView tvSearch;

  /**
   * The implementation passes 0 local fields, because the header observes nothing.
   */
  protected HeadTiktokSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearchOrder, ImageView ivSearch, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchOrder = etSearchOrder;
    this.ivSearch = ivSearch;
    this.tvSearch = tvSearch;
  }

  /**
   * When this layout is reached through an include, the outer binding creates this object, not
   * these methods.
   */
  public static HeadTiktokSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadTiktokSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HeadTiktokSearchBinding>inflateInternal(inflater, R.layout.head_tiktok_search, root, attachToRoot, component);
  }

  public static HeadTiktokSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadTiktokSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<HeadTiktokSearchBinding>inflateInternal(inflater, R.layout.head_tiktok_search, null, false, component);
  }

  /**
   * Use with a view inflated from head_tiktok_search, because the cast assumes that layout.
   */
  public static HeadTiktokSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeadTiktokSearchBinding bind(View view, Object component) {
    return (HeadTiktokSearchBinding)bind(component, view, R.layout.head_tiktok_search);
  }
}
