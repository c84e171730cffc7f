/*
 * Concrete binding for ac_add_authorization, which includes the base_toolbar layout. The static
 * tables assign 13 slots: 0 is the root RelativeLayout, 1 the LinearLayout holding the include, 2
 * the toolbar binding, and 3 to 12 the id'd views. The constructor fills the superclass fields
 * from those slots, registers the toolbar as a contained binding, and invalidates everything. Two
 * dirty bits track state: 0x1 when the toolbar reports a change, and 0x2 for a full invalidate.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * the toolbar binding, so the pair always rebinds together.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evsaza.BR;
import com.evsaza.R;

public class AcAddAuthorizationBindingImpl extends AcAddAuthorizationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The table is sized for all 13 slots; setIncludes says layout slot 1 contains base_toolbar,
    // whose binding lands in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(1, 
        new String[] {"base_toolbar"},
        new int[] {2},
        new int[] {R.layout.base_toolbar});
    sViewsWithIds = new SparseIntArray();
    // View slots start at 3 because 0 to 2 are taken by the root, the include's parent and the
    // include itself.
    sViewsWithIds.put(R.id.tv_device_name, 3);
    sViewsWithIds.put(R.id.tv_device_code, 4);
    sViewsWithIds.put(R.id.et_phone, 5);
    sViewsWithIds.put(R.id.check_authorization, 6);
    sViewsWithIds.put(R.id.tv_remarks, 7);
    sViewsWithIds.put(R.id.label_view, 8);
    sViewsWithIds.put(R.id.et_authorization_remarks, 9);
    sViewsWithIds.put(R.id.tv_remarks_number, 10);
    sViewsWithIds.put(R.id.tv_coupon_introduce_max_number, 11);
    sViewsWithIds.put(R.id.tv_add_authorization, 12);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public AcAddAuthorizationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 must match the size of the IncludedLayouts table and the highest slot plus one (12 + 1).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private AcAddAuthorizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the contained toolbar binding, which is watched as local field id 0.
    super(bindingComponent, root, 1
      , (android.widget.CheckBox) bindings[6]
      , (android.widget.EditText) bindings[9]
      , (com.evsaza.ymdj_client.weight.ClearEditText) bindings[5]
      , (com.evsaza.databinding.BaseToolbarBinding) bindings[2]
      , (com.donkingliang.labels.LabelsView) bindings[8]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[10]
      );
    // Registering the include here is what routes its change events to onFieldChange with id 0.
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidate bit 0x2; the toolbar is invalidated separately on the next
        // line.
        mDirtyFlags = 0x2L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts too, even when this binding's own flags are clear.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar observes the same lifecycle as this binding.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the toolbar binding; every other id falls through to false.
            return onChangeInclude((com.evsaza.databinding.BaseToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.evsaza.databinding.BaseToolbarBinding Include, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) marks bit 0x1, and returning true lets
      // ViewDataBinding schedule a rebind. For example, the toolbar notifying _all turns flags 0x0
      // into 0x1; any other field id returns false and changes nothing.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the child runs, so a change raised during the child's rebind
        // sets a fresh bit instead of being lost.
        mDirtyFlags = 0;
    }
        // No view of this layout is written here; the only work is flushing the toolbar binding.
        executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
