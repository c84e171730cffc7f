/*
 * Binds the ac_universal_help layout by sorting 16 view slots into fields, wiring two included
 * layouts and passing the view model's toolbarViewModel into the toolbar include. The constructor
 * calls mapBindings to fill an Object[] indexed by the slot numbers in sIncludes and
 * sViewsWithIds, then invalidateAll marks the binding dirty and requests a rebind. Pending work is
 * kept in the mDirtyFlags bitmask under the binding's own lock: setViewModel sets 0x4, nested
 * changes set 0x1 or 0x2, and invalidateAll sets 0x8. executeBindings takes a snapshot of the mask
 * and clears it, rebinds the toolbar if bit 0x4 or 0x8 is set, then runs both nested bindings.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evsaza.R;

public class AcUniversalHelpBindingImpl extends AcUniversalHelpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 16 must equal the slot count passed to mapBindings: slots 0–1 are containers, 2–3 are
    // includes and 4–15 are views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // Slot 0, the root RelativeLayout, holds the bottom_pay_submit include at slot 3; slot 1, the
    // LinearLayout, holds the layout_toolbar include at slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"bottom_pay_submit"},
        new int[] {3},
        new int[] {R.layout.bottom_pay_submit});
    sIncludes.setIncludes(1, 
        new String[] {"layout_toolbar"},
        new int[] {2},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // Each number is the array index the constructor casts; changing one without changing the
    // matching cast puts the wrong view in a field.
    sViewsWithIds.put(R.id.iv_warning, 4);
    sViewsWithIds.put(R.id.tv_tips, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.et_order_desc, 7);
    sViewsWithIds.put(R.id.recycler_photo, 8);
    sViewsWithIds.put(R.id.iv_add_photo, 9);
    sViewsWithIds.put(R.id.rl_service_address, 10);
    sViewsWithIds.put(R.id.tv_service_address, 11);
    sViewsWithIds.put(R.id.et_service_address, 12);
    sViewsWithIds.put(R.id.tv_commission, 13);
    sViewsWithIds.put(R.id.tv_commission_description, 14);
    sViewsWithIds.put(R.id.et_commission, 15);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public AcUniversalHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private AcUniversalHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed local fields: field 0 is include and field 1 is includeSubmit,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[12]
        , (com.evsaza.databinding.LayoutToolbarBinding) bindings[2]
        , (com.evsaza.databinding.BottomPaySubmitBinding) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        );
    setContainedBinding(this.include);
    setContainedBinding(this.includeSubmit);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clearing the tags on both container views removes the markers that mapBindings used to find
    // them.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only flag 3 (0x8), which executeBindings tests through mask 0xc, so the toolbar
        // view model is pushed again even when mViewModel has not changed; the nested bindings are
        // invalidated separately.
        mDirtyFlags = 8L;
    }
    include.invalidateAll();
    includeSubmit.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks this binding's own flags first, then each nested binding, so work pending only in an
    // include still counts.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (include.hasPendingBindings()) {
        return true;
    }
    if (includeSubmit.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the viewModel variable, and notifyPropertyChanged uses the same id; any
    // other id is ignored and reported as not set.
    if (2 == variableId) {
      setViewModel((com.evsaza.ymdj_client.ui.universal_help.UniversalHelpViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.evsaza.ymdj_client.ui.universal_help.UniversalHelpViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 marks the view model; OR-ing keeps any bits already pending.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to both nested bindings so they observe with the same lifecycle as
    // this binding.
    includeSubmit.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.evsaza.databinding.LayoutToolbarBinding) object, fieldId);
      case 1 :
        return onChangeIncludeSubmit((com.evsaza.databinding.BottomPaySubmitBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.evsaza.databinding.LayoutToolbarBinding Include, int fieldId) {
    // field id 0 stands for a change of any property
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 records a toolbar include change; it falls outside mask 0xc, so on its own it
          // does not re-push the toolbar view model.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeSubmit(com.evsaza.databinding.BottomPaySubmitBinding IncludeSubmit, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the mask in one locked step, so a change that arrives during binding sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evsaza.ymdj_client.ui.base.vewmodel.ToolbarViewModel androidXDatabindingViewmodelCommonToolbarViewModel = null;
    com.evsaza.ymdj_client.ui.universal_help.UniversalHelpViewModel viewModel = mViewModel;

    // 0xc is 0x4 | 0x8. For example, after setViewModel only, 0x4 & 0xc = 0x4, which is nonzero
    // and causes a rebind; after only an include change, 0x1 & 0xc = 0, which does not.
    if ((dirtyFlags & 0xcL) != 0) {



        // A null view model leaves the local value null, and that null is then set on the toolbar
        // include.
        if (viewModel != null) {
          // read viewModel.toolbarViewModel
          androidXDatabindingViewmodelCommonToolbarViewModel = viewModel.toolbarViewModel;
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.include.setToolbarViewModel(androidXDatabindingViewmodelCommonToolbarViewModel);
    }
    // Both nested bindings are executed on every pass, whatever the flags say.
    executeBindingsOn(include);
    executeBindingsOn(includeSubmit);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): includeSubmit
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
