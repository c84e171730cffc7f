/*
 * Implementation for the authorization-management layout. It places the root, the base toolbar
 * include, the refresh layout and the list into four slots and passes them to the superclass. With
 * no variables and no expressions, its binding work is keeping the include in step: invalidation,
 * pending checks, the lifecycle owner and executeBindings all forward to the include. mDirtyFlags
 * only records that something changed.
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

public class AcAuthorizationManagementBindingImpl extends AcAuthorizationManagementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, 1 the includes, 2 to 3 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 contains base_toolbar, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAuthorizationManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow sViewsWithIds, not parameter order: RecyclerView comes from slot 3 and
     * SmartRefreshLayout from slot 2.
     */
    private AcAuthorizationManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field per include.
        super(bindingComponent, root, 1
            , (com.evsaza.databinding.BaseToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last, because it touches include. It sets the flags to just 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; no expression reads it.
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
        // A pending include makes this binding pending even with zero flags.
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
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evsaza.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evsaza.databinding.BaseToolbarBinding Include, int fieldId) {
        // Only fieldId 0 sets bit 0x1.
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
        // The flags are cleared without being read since no expression depends on them. Clearing
        // them lets hasPendingBindings fall back to the include's state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include's own pending bindings are run from here.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
