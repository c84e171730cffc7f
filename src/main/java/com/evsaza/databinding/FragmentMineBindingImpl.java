/*
 * Concrete binding for the mine fragment's layout. Its static table sends 18 view ids to array
 * slots 1 to 18, mapBindings fills a 19-slot array from the root view, and the private constructor
 * hands those views to FragmentMineBinding. The layout binds no expressions, so the dirty flags
 * are the only state. The constructor marks bit 0, requestRebind schedules executeBindings, and
 * executeBindings only clears the flags. As a result, hasPendingBindings reports true from
 * construction until the first binding pass has run.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each slot number here must agree with the cast in the private constructor. For example,
    // frame_layout goes to slot 7 and bindings[7] is cast to FrameLayout, so moving an id without
    // moving its cast fails with ClassCastException.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.tv_bind_status, 2);
    sViewsWithIds.put(R.id.tv_person_mobile, 3);
    sViewsWithIds.put(R.id.ib_scan, 4);
    sViewsWithIds.put(R.id.ll_all_order, 5);
    sViewsWithIds.put(R.id.ll_pay_order, 6);
    sViewsWithIds.put(R.id.frame_layout, 7);
    sViewsWithIds.put(R.id.iv_pay_badge, 8);
    sViewsWithIds.put(R.id.ll_wait_order, 9);
    sViewsWithIds.put(R.id.ll_order_service, 10);
    sViewsWithIds.put(R.id.ll_order_finish, 11);
    sViewsWithIds.put(R.id.ll_coupon, 12);
    sViewsWithIds.put(R.id.tv_coupon_number, 13);
    sViewsWithIds.put(R.id.ll_box, 14);
    sViewsWithIds.put(R.id.ll_message, 15);
    sViewsWithIds.put(R.id.ll_address_management, 16);
    sViewsWithIds.put(R.id.ll_about, 17);
    sViewsWithIds.put(R.id.ll_setting, 18);
  }

  public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 19 is one slot for the root view at index 0 plus the 18 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. Slot 0, the root,
    // becomes the SmartRefreshLayout, and the local field count is 0 because no observables are
    // watched.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[7]
      , (android.widget.ImageButton) bindings[4]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[9]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[3]
      );
    // Clears the tag the root carried while its views were being mapped. setRootTag then stores
    // this binding on the root so it can be looked up from the view later.
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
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
    return false;
  }

  @Override
  protected void executeBindings() {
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
