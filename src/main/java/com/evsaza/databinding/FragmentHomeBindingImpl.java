/*
 * Completes the fragment_home binding: one mapBindings walk fills nineteen slots, eighteen of them
 * go to the parent's public fields and the root LinearLayout stays private. The layout declares no
 * variables or observed fields, so a single dirty bit is the only rebind state: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without updating any view.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 18; slot 0 is the root, so mapBindings is sized 19.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.toolbar_title, 2);
    sViewsWithIds.put(R.id.tv_message, 3);
    sViewsWithIds.put(R.id.frame_layout, 4);
    sViewsWithIds.put(R.id.iv_pay_badge, 5);
    // The refresh layout has a slot of its own here, because in this layout it is not the root.
    sViewsWithIds.put(R.id.smart_refresh_layout, 6);
    sViewsWithIds.put(R.id.banner, 7);
    sViewsWithIds.put(R.id.rl_no_box, 8);
    sViewsWithIds.put(R.id.rl_have_bind_box, 9);
    sViewsWithIds.put(R.id.tv_device_name, 10);
    sViewsWithIds.put(R.id.progress_bar, 11);
    sViewsWithIds.put(R.id.ll_unblanking, 12);
    sViewsWithIds.put(R.id.add_box, 13);
    sViewsWithIds.put(R.id.ll_express, 14);
    sViewsWithIds.put(R.id.ll_take_away, 15);
    sViewsWithIds.put(R.id.ll_agency_purchase, 16);
    sViewsWithIds.put(R.id.ll_consignment, 17);
    sViewsWithIds.put(R.id.ll_universal_help, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Cast indices must agree with the table: add_box was given slot 13, so the first argument,
    // addBox, reads bindings[13], and banner reads bindings[7]. Changing only one side sends a
    // view to the wrong field or throws ClassCastException.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[13]
      , (com.youth.banner.Banner) bindings[7]
      , (android.widget.FrameLayout) bindings[4]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[12]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.ProgressBar) bindings[11]
      , (android.widget.RelativeLayout) bindings[9]
      , (android.widget.RelativeLayout) bindings[8]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[3]
      );
    // The root has no public field in the parent, so it is held here.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then keeps the binding on the root under its own
    // key.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The all-ones initial value of mDirtyFlags becomes 0x1, and the first bind is requested.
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
        // True from construction until executeBindings runs, since only invalidateAll sets the
        // flag.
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
    // Nothing is observed, so no change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting the flags is the entire bind step for this layout.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
