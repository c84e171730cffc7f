/*
 * Gives typed access to the views of the ac_person_information layout and static ways to get an
 * instance of it. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id, and every bind overload attaches to a view tree that is already inflated. Overloads
 * that take no component pass DataBindingUtil's default component.
 */
package com.evsaza.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

/**
 * Binding for layout ac_person_information; each field is a view with an id, typed as declared in the layout.
 */
public abstract class AcPersonInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUserName;

  /**
   * Unlike the other two fields, this is not a view but the binding of the included toolbar
   * layout. The concrete subclass links it as a contained binding, so it rebinds together with
   * this one.
   */
  @NonNull
  public final BaseToolbarBinding include;

  @NonNull
  public final TextView tvSave;

  /**
   * The local field count tells the base class how many observable slots to track; the subclass
   * shown passes 1, for its single include.
   */
  protected AcPersonInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etUserName, BaseToolbarBinding include, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUserName = etUserName;
    this.include = include;
    this.tvSave = tvSave;
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static AcPersonInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcPersonInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcPersonInformationBinding>inflateInternal(inflater, R.layout.ac_person_information, root, attachToRoot, component);
  }

  @NonNull
  public static AcPersonInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the inflated root gets no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static AcPersonInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AcPersonInformationBinding>inflateInternal(inflater, R.layout.ac_person_information, null, false, component);
  }

  public static AcPersonInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated ac_person_information tree, because the result is
   * cast to this type.
   */
  @Deprecated
  public static AcPersonInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (AcPersonInformationBinding)bind(component, view, R.layout.ac_person_information);
  }
}
