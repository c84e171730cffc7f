/*
 * Completes the fragment_charge binding by letting mapBindings find twelve views in one walk of
 * the tree and passing eleven of them to the parent, keeping the root LinearLayout privately. The
 * layout has no variables or observed fields, so one dirty bit drives the rebind cycle: the
 * constructor sets it through invalidateAll, requestRebind schedules executeBindings, and
 * executeBindings only clears it.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public class FragmentChargeBindingImpl extends FragmentChargeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 11 in this table; slot 0 is the root LinearLayout, which gives the 12
    // passed to mapBindings.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.et_mobile, 2);
    sViewsWithIds.put(R.id.rl_email, 3);
    sViewsWithIds.put(R.id.recycle_view_email, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.tv_price, 6);
    sViewsWithIds.put(R.id.tv_preferential_price, 7);
    sViewsWithIds.put(R.id.tv_recharge, 8);
    sViewsWithIds.put(R.id.tv_look_order, 9);
    sViewsWithIds.put(R.id.tv_more_fuli, 10);
    sViewsWithIds.put(R.id.tv_usage, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentChargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentChargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index must match the table: et_mobile was given slot 2, so bindings[2] becomes
    // etMobile, while tvLookOrder, sixth in the parent's order, comes from slot 9. Editing one
    // side without the other hands a view to the wrong field or fails the cast.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.RelativeLayout) bindings[3]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[11]
      );
    // The parent declares no field for the root, so it is kept here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; the binding itself is stored on the root by setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with 0x1 and requests the first bind pass.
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
    // The layout declares no variables; every call reports true without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with zero local fields no observable can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // After this, hasPendingBindings reports false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
