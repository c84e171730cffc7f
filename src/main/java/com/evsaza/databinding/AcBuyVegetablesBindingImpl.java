/*
 * Implements the ac_buy_vegetables binding, which declares no variables, so its only work is
 * keeping the included toolbar binding in step. The constructor maps the inflated views into a
 * three-slot array, registers the include as a contained binding, and invalidates everything to
 * schedule the first pass. A bit mask in mDirtyFlags, guarded by synchronizing on this, records
 * what changed: 0x1 when the include reports field 0, and 0x2 after invalidateAll. executeBindings
 * clears the mask and runs the include's pending bindings.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public class AcBuyVegetablesBindingImpl extends AcBuyVegetablesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, which contains base_toolbar; that include's binding is stored
        // in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 holds the view with id iv_buy, which becomes ivBuy.
        sViewsWithIds.put(R.id.iv_buy, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AcBuyVegetablesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AcBuyVegetablesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the include, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.evsaza.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so a full invalidation supersedes any partial change bits.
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
        // A pending change in the include counts as pending here too, even when no local bit is
        // set.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        switch (fieldId) {
            // Only field id 0 marks this binding dirty; any other id returns false and schedules
            // nothing.
            case 0: {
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
            // The mask is cleared before the include runs, so a change that arrives during the
            // pass leaves a bit set for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }

    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
