/*
 * Concrete binding for ac_add_device: it walks the inflated tree once, collects eight view slots,
 * fills the parent's fields from them and nests the included toolbar binding. The layout declares
 * no variables, so the only state is a dirty-flag word in which bit 0 marks a change reported by
 * the include and bit 1 a full invalidation. executeBindings clears the flags and forwards to the
 * include. invalidateAll, hasPendingBindings and setLifecycleOwner each pass on to the include, so
 * the two bindings stay in step.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public class AcAddDeviceBindingImpl extends AcAddDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the container holding the toolbar, 2 the included toolbar
        // binding, and 3 to 7 the views with IDs listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The base_toolbar include sits inside the view in slot 1, and its binding is placed in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"base_toolbar"},
            new int[] {2},
            new int[] {R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_number, 3);
        sViewsWithIds.put(R.id.et_device_name, 4);
        sViewsWithIds.put(R.id.et_user_name, 5);
        sViewsWithIds.put(R.id.et_installation_position, 6);
        sViewsWithIds.put(R.id.tv_confirm_add, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public AcAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight entries using sIncludes and sViewsWithIds; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AcAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observed slot (id 0) for the include; the array
        // indexes here must match those in sViewsWithIds, e.g. etDeviceName is slot 4 because
        // R.id.et_device_name maps to 4.
        super(bindingComponent, root, 1
            , (com.evsaza.ymdj_client.weight.ClearEditText) bindings[4]
            , (com.evsaza.ymdj_client.weight.ClearEditText) bindings[6]
            , (com.evsaza.ymdj_client.weight.ClearEditText) bindings[5]
            , (com.evsaza.databinding.BaseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Marks this binding as the container of the include, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag used while mapping is cleared once the view is captured, for both the root and
        // the container.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidation flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, which has no field behind it and only forces
                // a rebind; the include is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, or pending work in the include, means a rebind is still due.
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
        // Stores nothing and returns true for any id, as the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so both bindings share one lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the include, matching flag 0 in the mapping.
                return onChangeInclude((com.evsaza.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evsaza.databinding.BaseToolbarBinding Include, int fieldId) {
        // 0 stands for a change of any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 records that the include changed, and returning true asks the
                    // framework to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the pass, so a change arriving during it
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs the include's pending bindings.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
