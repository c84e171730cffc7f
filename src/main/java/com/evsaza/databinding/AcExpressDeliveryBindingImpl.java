/*
 * Binds the express delivery layout. mapBindings locates 25 views and included bindings by slot,
 * and the private constructor hands them to the parent class. One dirty-flag word records what
 * must be rebound. Four included bindings (include, includeSubmit, includeWeight, switchDay) are
 * registered as contained, so their invalidation, pending state and lifecycle owner follow this
 * binding. setViewModel sets bit 0x10 and requests a rebind. executeBindings then pushes the view
 * model's toolbarViewModel into the toolbar include and flushes every include. A change reported
 * by an include arrives through onFieldChange, which sets that include's own bit.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public class AcExpressDeliveryBindingImpl extends AcExpressDeliveryBinding  {

    /**
     * Each setIncludes call below gives four things: the slot of the parent view, the layout tag
     * name, the slot in the bindings array that the included binding fills, and its layout
     * resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 25 matches the array passed to mapBindings. Slots 0 to 3 are the parent views,
        // 4 to 7 the included bindings, and 8 to 24 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The root in slot 0 holds bottom_pay_submit, whose binding lands in slot 7. The next
        // three calls map parents 1, 2 and 3 to the bindings in slots 4, 5 and 6.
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
        // Maps each view id to its slot in the bindings array, so mapBindings can place views
        // found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_warning, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
        sViewsWithIds.put(R.id.ll_add_express, 10);
        sViewsWithIds.put(R.id.rl_list, 11);
        sViewsWithIds.put(R.id.recycler_view_express, 12);
        sViewsWithIds.put(R.id.tv_show_more, 13);
        sViewsWithIds.put(R.id.rl_select_address, 14);
        sViewsWithIds.put(R.id.tv_send, 15);
        sViewsWithIds.put(R.id.tv_send_tips, 16);
        sViewsWithIds.put(R.id.tv_address_area, 17);
        sViewsWithIds.put(R.id.tv_address_detail, 18);
        sViewsWithIds.put(R.id.iv_right, 19);
        sViewsWithIds.put(R.id.rl_select_weight, 20);
        sViewsWithIds.put(R.id.tv_select_weight, 21);
        sViewsWithIds.put(R.id.rl_coupon, 22);
        sViewsWithIds.put(R.id.tv_coupon_number, 23);
        sViewsWithIds.put(R.id.tv_price, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;
    /**
     * The four boundView fields hold the parent views in slots 0 to 3. Within this class they are
     * used only to clear their tags in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout boundView1;
    @NonNull
    private final android.widget.RelativeLayout boundView2;
    @NonNull
    private final android.widget.RelativeLayout boundView3;

    /**
     * mapBindings walks the root's view tree and fills a 25-slot array using sIncludes and
     * sViewsWithIds. The private constructor then unpacks that array.
     */
    public AcExpressDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AcExpressDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields. onFieldChange maps field 0 to include, 1 to
        // includeSubmit, 2 to includeWeight and 3 to switchDay. Each cast must match the slot
        // layout above, or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (com.evsaza.databinding.LayoutToolbarBinding) bindings[4]
            , (com.evsaza.databinding.BottomPaySubmitBinding) bindings[7]
            , (com.evsaza.databinding.ItemNumBinding) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.evsaza.databinding.ItemRadioBinding) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        // Marking an include as contained routes its rebind requests through this binding instead
        // of letting it schedule its own.
        setContainedBinding(this.include);
        setContainedBinding(this.includeSubmit);
        setContainedBinding(this.includeWeight);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (android.widget.RelativeLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.RelativeLayout) bindings[3];
        this.boundView3.setTag(null);
        setContainedBinding(this.switchDay);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // The full-rebind bit makes the first pass take the 0x30 branch. If no view model is set
        // yet, null is pushed to the toolbar include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x20 is the catch-all flag, which executeBindings tests
        // together with the view-model bit through mask 0x30.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated as well, because this binding's flags do not cover the
        // includes' own views.
        include.invalidateAll();
        includeWeight.invalidateAll();
        switchDay.invalidateAll();
        includeSubmit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any own bit is set or any include still has work. The flags are read under
        // the same lock the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeWeight.hasPendingBindings()) {
            return true;
        }
        if (switchDay.hasPendingBindings()) {
            return true;
        }
        if (includeSubmit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 2 is accepted. For any other id the method changes nothing and returns false.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.evsaza.ymdj_client.ui.express_delivery.ExpressDeliveryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evsaza.ymdj_client.ui.express_delivery.ExpressDeliveryViewModel ViewModel) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners hear property 2 change first; then a rebind is scheduled, which runs
        // executeBindings with bit 0x10 set.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all four includes, so every nested binding observes with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
        this.includeWeight.setLifecycleOwner(lifecycleOwner);
        this.switchDay.setLifecycleOwner(lifecycleOwner);
        this.includeSubmit.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the include that reported a change. Ids outside 0 to 3 return false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evsaza.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSubmit((com.evsaza.databinding.BottomPaySubmitBinding) object, fieldId);
            case 2 :
                return onChangeIncludeWeight((com.evsaza.databinding.ItemNumBinding) object, fieldId);
            case 3 :
                return onChangeSwitchDay((com.evsaza.databinding.ItemRadioBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evsaza.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags alone. The
        // three handlers below follow the same rule for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSubmit(com.evsaza.databinding.BottomPaySubmitBinding IncludeSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeWeight(com.evsaza.databinding.ItemNumBinding IncludeWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchDay(com.evsaza.databinding.ItemRadioBinding SwitchDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evsaza.ymdj_client.ui.base.vewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.evsaza.ymdj_client.ui.express_delivery.ExpressDeliveryViewModel viewModel = mViewModel;

        // Mask 0x30 covers the viewModel bit 0x10 and the full bit 0x20. Example: after
        // setViewModel, dirtyFlags is 0x10, and 0x10 & 0x30 is nonzero, so the toolbar model is
        // read. If only the toolbar include changed, dirtyFlags is 0x1, and 0x1 & 0x30 is 0, so
        // this branch is skipped.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null view model sends null here, clearing the include's toolbar model.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The includes are flushed on every pass, whatever bits were set, so their own pending
        // changes are applied now rather than on their own schedule.
        executeBindingsOn(include);
        executeBindingsOn(includeWeight);
        executeBindingsOn(switchDay);
        executeBindingsOn(includeSubmit);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): includeSubmit
        flag 2 (0x4L): includeWeight
        flag 3 (0x8L): switchDay
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
