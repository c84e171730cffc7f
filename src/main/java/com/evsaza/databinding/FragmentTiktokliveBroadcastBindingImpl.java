/*
 * Fills the fragment_tiktoklive_broadcast binding from the inflated tree and keeps its nested
 * search header binding in step with it. mapBindings works over five slots: the root LinearLayout
 * in slot 0, the header binding built from sIncludes in slot 1, then the synthesis layout, refresh
 * layout and RecyclerView in slots 2 to 4. The constructor links the header as a contained
 * binding, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all reach
 * it. Bit 0x1 of the dirty flag records a header change and bit 0x2 a full invalidation.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.weight.TiktokSynthesisLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTiktokliveBroadcastBindingImpl extends FragmentTiktokliveBroadcastBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under the view in slot 0, and its binding lands in bindings[1],
        // inflated from R.layout.head_tiktok_search; 5 is the total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"head_tiktok_search"},
            new int[] {1},
            new int[] {R.layout.head_tiktok_search});
        // The slot numbers decide the casts below; for example, R.id.recycler_view maps to 4, so
        // bindings[4] becomes the RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.syn_ll, 2);
        sViewsWithIds.put(R.id.smart_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    private final LinearLayout mboundView0;

    public FragmentTiktokliveBroadcastBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTiktokliveBroadcastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: the RecyclerView
        // from slot 4 comes before the refresh layout from slot 3 and the synthesis layout from
        // slot 2.
        super(bindingComponent, root, 1
            , (HeadTiktokSearchBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (TiktokSynthesisLinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.includeSearch);
        setRootTag(root);
        // This needs includeSearch already assigned, which the super call has done, because
        // invalidateAll calls into the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, replacing the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // Marks the header dirty too, so its views refresh in the same pass.
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A header with work outstanding counts as pending for this binding as well.
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the header, is handled; other ids report no change.
                return onChangeIncludeSearch((HeadTiktokSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(HeadTiktokSearchBinding IncludeSearch, int fieldId) {
        switch (fieldId) {
            // 0 marks a change of the whole included binding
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
            // Cleared before the header runs, so a change reported during execution sets its bit
            // again rather than being wiped.
            mDirtyFlags = 0;
        }
        // Pushes the header's pending values to its views as part of this binding's pass.
        executeBindingsOn(includeSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSearch
    flag mapping end*/
}
