/*
 * Holds typed handles to the home advertisement layout: a Banner, an image and a text view, each
 * fixed at construction. The inflate overloads create the ac_home_advertisement layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was already inflated from
 * that layout. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;
import com.youth.banner.Banner;

public abstract class AcHomeAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivAdvertisement;

  @NonNull
  public final TextView tvJump;

  /**
   * Subclasses pass view references already found in the layout. _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected AcHomeAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivAdvertisement, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivAdvertisement = ivAdvertisement;
    this.tvJump = tvJump;
  }

  @NonNull
  public static AcHomeAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload using the default component. Passing attachToRoot
    // as true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcHomeAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AcHomeAdvertisementBinding>inflateInternal(inflater, R.layout.ac_home_advertisement, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AcHomeAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but with no parent, for callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcHomeAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the layout is inflated unattached, so the root's XML layout params are
    // not resolved against a container.
    return ViewDataBinding.<AcHomeAdvertisementBinding>inflateInternal(inflater, R.layout.ac_home_advertisement, null, false, bindingComponent);
  }

  public static AcHomeAdvertisementBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcHomeAdvertisementBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the binding mapper which binding class to build for the view.
    return (AcHomeAdvertisementBinding)bind(bindingComponent, view, R.layout.ac_home_advertisement);
  }
}
