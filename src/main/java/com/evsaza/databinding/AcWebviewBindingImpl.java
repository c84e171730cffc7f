/*
 * Binds the ac_webview layout by mapping four slots into fields and handing all rebinding to its
 * one nested toolbar binding. The constructor fills the slot array through mapBindings, registers
 * the include, clears the root tag and calls invalidateAll. Pending work lives in mDirtyFlags
 * under the binding's lock; executeBindings clears the flags and runs only the nested binding,
 * because this layout binds no values of its own.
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

public class AcWebviewBindingImpl extends AcWebviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root LinearLayout, 1 is the base_toolbar include and 2–3 are the
    // progress bar and web view.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"base_toolbar"},
        new int[] {1},
        new int[] {R.layout.base_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.web_view, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public AcWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AcWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed local field, the toolbar include, which onFieldChange handles as case 0.
    super(bindingComponent, root, 1
        , (com.evsaza.databinding.BaseToolbarBinding) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (com.evsaza.ymdj_client.weight.ProgressWebView) bindings[3]
        );
    setContainedBinding(this.include);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, which marks the binding dirty without naming any variable; the include is
        // invalidated separately.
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
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // With no variables declared, every id returns true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((com.evsaza.databinding.BaseToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(com.evsaza.databinding.BaseToolbarBinding Include, int fieldId) {
    // field id 0 stands for a change of any property
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 records an include change; executeBindings clears it without reading it.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags without reading them, since only the nested binding has anything to
    // execute.
    synchronized(this) {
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
