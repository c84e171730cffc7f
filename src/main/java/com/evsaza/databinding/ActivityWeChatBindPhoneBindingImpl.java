/*
 * Builds the concrete binding for the phone-binding screen by mapping the inflated tree into six
 * slots and handing them to the parent's fields. The layout has no expressions, so rebinding is
 * bookkeeping: a dirty-flag word under the instance lock, change reports from the included toolbar
 * binding, and forwarding of invalidation, pending checks, lifecycle owner and execution to that
 * child. The constructor ends with invalidateAll, which marks a full refresh and schedules the
 * first pass.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evsaza.R;

public class ActivityWeChatBindPhoneBindingImpl extends ActivityWeChatBindPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the root in slot 0 contains the base_toolbar include, whose binding fills slot 1,
    // and the id table below fills slots 2 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.et_phone, 2);
    sViewsWithIds.put(R.id.et_yzm, 3);
    sViewsWithIds.put(R.id.tv_get_code, 4);
    sViewsWithIds.put(R.id.btn_next, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityWeChatBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills an array of length 6 from the two tables; the
    // private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityWeChatBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each include is observed as a local field, in slot order.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[5]
      , (android.widget.EditText) bindings[2]
      , (android.widget.EditText) bindings[3]
      , (com.evsaza.databinding.BaseToolbarBinding) bindings[1]
      , (android.widget.TextView) bindings[4]
      );
    // Makes this binding the container of the toolbar binding, so rebind requests from the child
    // are routed through this one.
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag used while mapping; setRootTag then records this binding on the root so it
    // can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 (0x2) is the full-refresh flag; assigning instead of OR-ing also drops a pending
        // include bit, since the child is invalidated next.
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
    // Reached only when this binding's own flags are zero; the child's pending work still counts
    // as pending here.
    if (include.hasPendingBindings()) {
        return true;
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner so it can observe with it as well.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only one, the toolbar include; any other id returns false and no
        // rebind follows.
        return onChangeInclude((com.evsaza.databinding.BaseToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.evsaza.databinding.BaseToolbarBinding Include, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          // Example: after invalidateAll the word is 0x2, and a change report makes it 0x3;
          // returning true lets the base class schedule a rebind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Cleared before the child runs, so a report arriving during its execution sets a fresh
        // bit instead of being lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
