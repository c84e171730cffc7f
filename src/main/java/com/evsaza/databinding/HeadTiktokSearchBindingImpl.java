/*
 * Maps the head_tiktok_search views onto the binding fields and carries no data of its own.
 * mapBindings fills four slots: the root LinearLayout in slot 0, then the ImageView, ClearEditText
 * and TextView from sViewsWithIds in slots 1 to 3. When this header is embedded, the outer binding
 * calls invalidateAll, hasPendingBindings and executeBindings here as part of its own refresh.
 * These methods only set, test or clear the single dirty flag.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;
import com.evsaza.ymdj_client.weight.ClearEditText;

public class HeadTiktokSearchBindingImpl extends HeadTiktokSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search, 1);
        sViewsWithIds.put(R.id.et_search_order, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
    }
    private final LinearLayout mboundView0;

    public HeadTiktokSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeadTiktokSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters follow the parent's order, so slot 2 (the ClearEditText) is passed before
        // slot 1 (the ImageView).
        super(bindingComponent, root, 0
            , (ClearEditText) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and stands for a full invalidation; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, which lets a containing binding's
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
