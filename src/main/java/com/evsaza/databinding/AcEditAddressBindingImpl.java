/*
 * Concrete binding for ac_edit_address. It locates the six id'd views plus the root once and has
 * nothing to bind. A single dirty bit tracks whether a pass is due, and the pass only clears it.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public class AcEditAddressBindingImpl extends AcEditAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Index 0 is the root and indices 1 to 6 are the id'd views, which is why mapBindings is asked
    // for 7 slots.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.ll_city_area, 3);
    sViewsWithIds.put(R.id.tv_area, 4);
    sViewsWithIds.put(R.id.et_address_detail, 5);
    sViewsWithIds.put(R.id.tv_create_new_address, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AcEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AcEditAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots map as follows: etAddressDetail 5, llCityArea 3, toolbar 1, tvArea 4,
    // tvCreateNewAddress 6, tvTitle 2. A wrong index would cast the wrong view.
    super(bindingComponent, root, 0
      , (com.evsaza.ymdj_client.weight.ClearEditText) bindings[5]
      , (android.widget.LinearLayout) bindings[3]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single bit so hasPendingBindings reports true until the first pass clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts any variable id as handled while storing nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is the whole pass, since no view reads a variable.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
