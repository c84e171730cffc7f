/*
 * Implementation for the all-orders layout. It maps the view tree into four slots, links the
 * toolbar include, and pushes the AllOrderViewModel's toolbarViewModel into it. setViewModel and
 * include changes set bits in mDirtyFlags and schedule a rebind. executeBindings takes and clears
 * the bits under the lock, applies them, and then runs the include's bindings.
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

public class AcAllOrderListBindingImpl extends AcAllOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, 1 the includes, 2 to 3 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 contains the layout_toolbar include, whose binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.vp_data, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AcAllOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, toolbar include, tab layout and view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AcAllOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field per include.
        super(bindingComponent, root, 1
            , (com.evsaza.databinding.LayoutToolbarBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Links the include so executeBindings can drive it through executeBindingsOn.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last because it touches include. It turns the all-ones initial flags into just
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x6 mask in executeBindings, so a full invalidation
                // rebinds the toolbar.
                mDirtyFlags = 0x4L;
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
        // A pending include makes this binding pending even when its own flags are zero.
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
            setViewModel((com.evsaza.ymdj_client.ui.order.AllOrderViewModel) variable);
        }
        else {
            // Ids other than 2 are refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evsaza.ymdj_client.ui.order.AllOrderViewModel ViewModel) {
        // Stores the model, then marks 0x2 under the lock and schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evsaza.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evsaza.databinding.LayoutToolbarBinding Include, int fieldId) {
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
        long dirtyFlags = 0;
        // Copied and zeroed together under the lock, so later changes set fresh bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsaza.ymdj_client.ui.base.vewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.evsaza.ymdj_client.ui.order.AllOrderViewModel viewModel = mViewModel;

        // viewModel (0x2) or a full rebind (0x4) pushes viewModel.toolbarViewModel into the
        // toolbar include.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        // If only the include changed, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so the toolbar model
        // is left as it was; after setViewModel, 0x2 passes.
        if ((dirtyFlags & 0x6L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the include after its toolbar model has been set in this pass.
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
