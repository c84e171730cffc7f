/*
 * Implements the ac_consignment binding: it maps the inflated layout into a 24-slot view array,
 * registers four included bindings as contained bindings, and carries one variable, the
 * ConsignmentViewModel. A six-bit mask in mDirtyFlags, guarded by synchronizing on this, records
 * what changed: 0x1 to 0x8 for the four includes, 0x10 for the view model and 0x20 for a full
 * invalidation. setVariable or setViewModel sets 0x10 and requests a rebind. executeBindings
 * snapshots and clears the mask, pushes the model's toolbarViewModel into the toolbar include when
 * 0x10 or 0x20 is set, then runs each include's pending bindings.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public class AcConsignmentBindingImpl extends AcConsignmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 are containers for the includes: the root holds bottom_pay_submit (slot 7),
        // slot 1 holds layout_toolbar (slot 4), slot 2 holds item_num (slot 5) and slot 3 holds
        // item_radio (slot 6).
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_pay_submit"},
            new int[] {7},
            new int[] {R.layout.bottom_pay_submit});
        sIncludes.setIncludes(1, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"item_num"},
            new int[] {5},
            new int[] {R.layout.item_num});
        sIncludes.setIncludes(3, 
            new String[] {"item_radio"},
            new int[] {6},
            new int[] {R.layout.item_radio});
        // Slots 8 to 23 are the views located by id; each slot number is reused below when
        // constructor arguments are picked.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_warning, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.et_order_desc, 10);
        sViewsWithIds.put(R.id.recycler_photo, 11);
        sViewsWithIds.put(R.id.tv_consignment_tips, 12);
        sViewsWithIds.put(R.id.tv_tv_consignment, 13);
        sViewsWithIds.put(R.id.et_input_address, 14);
        sViewsWithIds.put(R.id.ll_select_address, 15);
        sViewsWithIds.put(R.id.tv_address_area, 16);
        sViewsWithIds.put(R.id.tv_address_detail, 17);
        sViewsWithIds.put(R.id.iv_right, 18);
        sViewsWithIds.put(R.id.rl_select_weight, 19);
        sViewsWithIds.put(R.id.tv_select_weight, 20);
        sViewsWithIds.put(R.id.tv_change_scan, 21);
        sViewsWithIds.put(R.id.switch_prize_number, 22);
        sViewsWithIds.put(R.id.tv_price, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Containers of the layout_toolbar, item_num and item_radio includes, taken from slots 1 to 3.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public AcConsignmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AcConsignmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per include; onFieldChange maps ids 0 to 3 to includeTime,
        // include, includeNum and includeSubmit.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (com.evsaza.databinding.LayoutToolbarBinding) bindings[4]
            , (com.evsaza.databinding.ItemNumBinding) bindings[5]
            , (com.evsaza.databinding.BottomPaySubmitBinding) bindings[7]
            , (com.evsaza.databinding.ItemRadioBinding) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.Switch) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        setContainedBinding(this.include);
        setContainedBinding(this.includeNum);
        setContainedBinding(this.includeSubmit);
        setContainedBinding(this.includeTime);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Last step, so the first pass is scheduled only after every field and tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 remains, and it alone passes the 0x30 test in executeBindings, so the
                // toolbar view model is pushed again.
                mDirtyFlags = 0x20L;
        }
        include.invalidateAll();
        includeNum.invalidateAll();
        includeTime.invalidateAll();
        includeSubmit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local bit, or any include with pending work, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeNum.hasPendingBindings()) {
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
        boolean variableSet = true;
        // Id 2 is the view model variable, the same id setViewModel passes to
        // notifyPropertyChanged; any other id is rejected with false.
        if (2 == variableId) {
            setViewModel((com.evsaza.ymdj_client.ui.consignment.ConsignmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evsaza.ymdj_client.ui.consignment.ConsignmentViewModel ViewModel) {
        // Stored before the dirty bit is set, so the next executeBindings reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of this binding first; requestRebind then
        // schedules the pass that applies the change.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeNum.setLifecycleOwner(lifecycleOwner);
        includeTime.setLifecycleOwner(lifecycleOwner);
        includeSubmit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each include's change sets only its own bit: includeTime 0x1, include 0x2, includeNum
        // 0x4 and includeSubmit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTime((com.evsaza.databinding.ItemRadioBinding) object, fieldId);
            case 1 :
                return onChangeInclude((com.evsaza.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeIncludeNum((com.evsaza.databinding.ItemNumBinding) object, fieldId);
            case 3 :
                return onChangeIncludeSubmit((com.evsaza.databinding.BottomPaySubmitBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTime(com.evsaza.databinding.ItemRadioBinding IncludeTime, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; other ids return false and trigger nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInclude(com.evsaza.databinding.LayoutToolbarBinding Include, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeNum(com.evsaza.databinding.ItemNumBinding IncludeNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeSubmit(com.evsaza.databinding.BottomPaySubmitBinding IncludeSubmit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot, then clear under the lock: a change that arrives during the pass sets a fresh
        // bit and earns another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsaza.ymdj_client.ui.base.vewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.evsaza.ymdj_client.ui.consignment.ConsignmentViewModel viewModel = mViewModel;

        // 0x30 covers the view model bit and the full-invalidation bit. For example, after
        // setViewModel the snapshot is 0x10, and 0x10 & 0x30 = 0x10, so the toolbar view model is
        // read; a change from includeNum alone gives 0x4 & 0x30 = 0, so the read is skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null view model the include receives null, which clears its toolbar view
            // model.
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Every include runs its pending bindings, whether or not any local bit was set.
        executeBindingsOn(include);
        executeBindingsOn(includeNum);
        executeBindingsOn(includeTime);
        executeBindingsOn(includeSubmit);
    }

    /* flag mapping
        flag 0 (0x1L): includeTime
        flag 1 (0x2L): include
        flag 2 (0x4L): includeNum
        flag 3 (0x8L): includeSubmit
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
