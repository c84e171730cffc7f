/*
 * Data binding implementation for the agency purchase layout. It maps the view tree into 17 slots,
 * hands the views and three included bindings to the superclass, and pushes the view model's
 * toolbarViewModel into the toolbar include. setViewModel and the include-change callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the instance lock, applies what they mark, and then runs the includes' own bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to all three includes.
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

public class AcAgencyPurchaseBindingImpl extends AcAgencyPurchaseBinding {

    /**
     * Says, per container slot, which include tags are inflated into which binding slots. It is
     * passed to mapBindings together with sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout, 1, 2 the tagged containers, 3, 4, 5 the includes, 6 to
        // 16 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Container slot 0 holds the bottom_pay_submit include, whose binding lands in slot 5,
        // hence the cast of bindings[5] to BottomPaySubmitBinding below.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_pay_submit"},
            new int[] {5},
            new int[] {R.layout.bottom_pay_submit});
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"item_radio"},
            new int[] {4},
            new int[] {R.layout.item_radio});
        // Maps view ids to slot indices for views found only by id, e.g. R.id.tv_price ends up in
        // bindings[16].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_warning, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.et_order_desc, 8);
        sViewsWithIds.put(R.id.recycler_photo, 9);
        sViewsWithIds.put(R.id.ll_select_store, 10);
        sViewsWithIds.put(R.id.tv_select_store, 11);
        sViewsWithIds.put(R.id.ll_pickup_address, 12);
        sViewsWithIds.put(R.id.tv_address_area, 13);
        sViewsWithIds.put(R.id.tv_address_detail, 14);
        sViewsWithIds.put(R.id.iv_right, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public AcAgencyPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array from the view tree, and the private constructor reads
        // it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match sIncludes or sViewsWithIds. A wrong index would fail with
     * ClassCastException while constructing.
     */
    private AcAgencyPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field per include.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[8]
            , (com.evsaza.databinding.LayoutToolbarBinding) bindings[3]
            , (com.evsaza.databinding.BottomPaySubmitBinding) bindings[5]
            , (com.evsaza.databinding.ItemRadioBinding) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Links each include to this binding as its container; executeBindings later drives them
        // through executeBindingsOn.
        setContainedBinding(this.include);
        setContainedBinding(this.includeTime);
        setContainedBinding(this.includeSubmit);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; the root is tagged separately by
        // setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Must run after every field is assigned, since it dereferences the includes. It replaces
        // the all-ones initial mDirtyFlags with just 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. It passes the 0x18 mask in executeBindings, so
                // the toolbar is rebound on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The includes keep their own dirty state, so they are invalidated separately.
        include.invalidateAll();
        includeTime.invalidateAll();
        includeSubmit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock first, then each include in turn; any pending include makes
            // this binding pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeTime.hasPendingBindings()) {
            return true;
        }
        if (includeSubmit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted. Any other id returns false, telling the caller the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 2: viewModel variable id
        if (2 == variableId) {
            setViewModel((com.evsaza.ymdj_client.ui.agency_purchase.AgencyPurchaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evsaza.ymdj_client.ui.agency_purchase.AgencyPurchaseViewModel ViewModel) {
        // The field is written before the flag is set under the lock, so a pass that sees 0x8 also
        // sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners that variable 2 changed, then schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeTime.setLifecycleOwner(lifecycleOwner);
        includeSubmit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 follow the flag mapping: include, includeTime and
        // includeSubmit. Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evsaza.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTime((com.evsaza.databinding.ItemRadioBinding) object, fieldId);
            case 2 :
                return onChangeIncludeSubmit((com.evsaza.databinding.BottomPaySubmitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evsaza.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only fieldId 0 marks a bit; e.g. the toolbar include reporting 0 sets 0x1 and returns
        // true.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTime(com.evsaza.databinding.ItemRadioBinding IncludeTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSubmit(com.evsaza.databinding.BottomPaySubmitBinding IncludeSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing happen in one locked step, so a change that arrives while bindings
        // run sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsaza.ymdj_client.ui.base.vewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.evsaza.ymdj_client.ui.agency_purchase.AgencyPurchaseViewModel viewModel = mViewModel;

        // viewModel (0x8) or a full rebind (0x10) pushes viewModel.toolbarViewModel into the
        // toolbar include.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null view model leaves the toolbar model null, and the include is then given null
            // rather than skipped.
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        // After setViewModel, dirtyFlags is 0x8, and 0x8 & 0x18 is nonzero, so the toolbar is set.
        // A lone include change (0x1) gives zero and skips it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Includes run after the outer values are pushed, so the toolbar include binds with the
        // new toolbar view model in the same pass.
        executeBindingsOn(include);
        executeBindingsOn(includeTime);
        executeBindingsOn(includeSubmit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): includeTime
        flag 2 (0x4L): includeSubmit
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
