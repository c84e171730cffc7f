/*
 * Concrete binding for ac_add_express_delivery_information: it maps five view slots from the
 * inflated tree, fills the parent's fields and nests the included base_toolbar binding. The only
 * state is a dirty-flag word, bit 0 for changes reported by the include and bit 1 for a full
 * invalidation, since the layout has no variables. Every pass clears the flags and runs the
 * include's bindings. Invalidation, pending-binding checks and lifecycle owner all propagate to
 * the include.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public class AcAddExpressDeliveryInformationBindingImpl extends AcAddExpressDeliveryInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root that holds the include, 1 the toolbar binding, and 2 to 4 the
        // refresh layout, list and add button.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include is a direct child of the root in slot 0, and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.tv_add, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAddExpressDeliveryInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree once into a five-entry array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AcAddExpressDeliveryInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the include; the cast order follows the parent
        // constructor, not the slot numbers, e.g. recyclerView is slot 3 and smartRefreshLayout
        // slot 2.
        super(bindingComponent, root, 1
            , (com.evsaza.databinding.BaseToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Makes this binding the include's container so the include's rebind requests pass through
        // here.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used for mapping the root is cleared once the view is captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 (flag 1) has no field behind it and only forces a full rebind, alongside
                // invalidating the include.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the include means a binding pass is still owed.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id without storing anything, as no variables are declared.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include shares this binding's lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the include, so its changes are handled by onChangeInclude.
                return onChangeInclude((com.evsaza.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evsaza.databinding.BaseToolbarBinding Include, int fieldId) {
        // 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting bit 0 and returning true makes the framework schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock first means a change arriving mid-pass sets a flag again
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        // Nothing is bound at this level; the pass only executes the include's pending bindings.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
