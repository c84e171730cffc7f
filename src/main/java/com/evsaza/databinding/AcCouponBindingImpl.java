/*
 * Concrete binding for ac_coupon. It finds its views once through mapBindings, then tracks changed
 * inputs in a bit mask, mDirtyFlags. On each binding pass it copies the toolbar view model out of
 * the CouponViewModel into the included toolbar binding. Setters and change callbacks set bits
 * under the object lock, and requestRebind schedules executeBindings. executeBindings takes and
 * clears the mask in one locked step before reading the model. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evsaza.R;

public class AcCouponBindingImpl extends AcCouponBinding {

  /**
   * Root slot 0 holds the layout_toolbar include, and its binding lands at bindings index 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are four slots: root 0, toolbar include 1, tablayout 2 and vp_data 3, which is why
    // mapBindings is asked for 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    // mapBindings stores each view that has an id but no expression at the index given here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tablayout, 2);
    sViewsWithIds.put(R.id.vp_data, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AcCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AcCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The value 1 is the local field count. The included toolbar binding is observed as local
    // field 0, which onFieldChange switches on.
    super(bindingComponent, root, 1
      , (com.evsaza.databinding.LayoutToolbarBinding) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      , (androidx.viewpager2.widget.ViewPager2) bindings[3]
      );
    // Registers the include as a child binding, so its changes reach onFieldChange.
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass binds even when no view model has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the catch-all bit 0x4 is set here. executeBindings tests 0x6, so 0x4 alone still
        // pushes a possibly null toolbar model into the include.
        mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Bindings are pending if any local bit is set or if the include still has work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 2: viewModel variable id
    if (2 == variableId) {
      setViewModel((com.evsaza.ymdj_client.ui.coupe.CouponViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.evsaza.ymdj_client.ui.coupe.CouponViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // For example, a mask of 0 becomes 0x2, and 0x2 & 0x6 is nonzero, so the next pass rebinds
      // the toolbar model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included toolbar observes with the same lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.evsaza.databinding.LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.evsaza.databinding.LayoutToolbarBinding include, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one locked step keeps any bit set by another thread mid-pass for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evsaza.ymdj_client.ui.base.vewmodel.ToolbarViewModel toolbarViewModel = null;
    com.evsaza.ymdj_client.ui.coupe.CouponViewModel viewModel = mViewModel;

    // A null model leaves toolbarViewModel null, and that null is still passed to the include.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read viewModel.toolbarViewModel
        toolbarViewModel = viewModel.toolbarViewModel;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.include.setToolbarViewModel(toolbarViewModel);
    }
    // Runs the include's own pending bindings after its model has been set.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
