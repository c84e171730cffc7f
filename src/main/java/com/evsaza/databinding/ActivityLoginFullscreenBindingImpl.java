/*
 * Binds a layout whose twelve views are located purely by id and whose root is a LinearLayout. It
 * has no includes, variables or expressions, so the whole binding state is one dirty bit. The
 * constructor and invalidateAll set that bit, and executeBindings clears it without touching any
 * view.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public class ActivityLoginFullscreenBindingImpl extends ActivityLoginFullscreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no include tags, so mapBindings has no includes to resolve.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 12 are the id views, and slot 0 is the root; each number must match an index cast
    // in the private constructor.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.logo_imageview, 2);
    sViewsWithIds.put(R.id.number_textview, 3);
    sViewsWithIds.put(R.id.slogan_textview, 4);
    sViewsWithIds.put(R.id.login_button, 5);
    sViewsWithIds.put(R.id.privacy_checkbox, 6);
    sViewsWithIds.put(R.id.privacy_textview, 7);
    sViewsWithIds.put(R.id.other_login_texview, 8);
    sViewsWithIds.put(R.id.ll_weixin, 9);
    sViewsWithIds.put(R.id.weixin_login_button, 10);
    sViewsWithIds.put(R.id.ll_phone_login, 11);
    sViewsWithIds.put(R.id.wechat_login_button, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityLoginFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root plus twelve id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityLoginFullscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order, not slot order, so slot 11
    // comes first and slot 9 second. The 0 means no observed fields, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.Button) bindings[5]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      , (android.widget.CheckBox) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (android.widget.ImageView) bindings[12]
      , (android.widget.ImageView) bindings[10]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the layout tag used while mapping; setRootTag then keeps the binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and schedules a rebind; the pass it triggers only clears that bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh is the only kind of dirty state, so one bit covers it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables; every call reports true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There is nothing to write into views; clearing the bit is what turns hasPendingBindings
        // false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
