/*
 * Fills the login binding from a 17-slot array: the root, one included binding and fifteen id
 * views. The included base_toolbar binding is registered as contained. Its invalidation, pending
 * state and lifecycle owner follow this binding, and its changes reach onFieldChange as local
 * field 0. The layout binds no variables, so executeBindings only clears the flags and flushes the
 * include.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsaza.R;

public class AcLoginBindingImpl extends AcLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included base_toolbar binding, and slots 2 to 16 the
        // views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The root in slot 0 holds base_toolbar, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        // Maps each view id to its slot, so mapBindings can place views found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_status, 2);
        sViewsWithIds.put(R.id.ll_account, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.ll_code, 5);
        sViewsWithIds.put(R.id.et_get_code, 6);
        sViewsWithIds.put(R.id.tv_get_code, 7);
        sViewsWithIds.put(R.id.rl_login, 8);
        sViewsWithIds.put(R.id.cb_reason, 9);
        sViewsWithIds.put(R.id.tv_user_agreement, 10);
        sViewsWithIds.put(R.id.tv_privacy_policy, 11);
        sViewsWithIds.put(R.id.ll_other_login, 12);
        sViewsWithIds.put(R.id.ll_phone_login, 13);
        sViewsWithIds.put(R.id.iv_one_key, 14);
        sViewsWithIds.put(R.id.ll_weixin, 15);
        sViewsWithIds.put(R.id.iv_wx_login, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout boundView0;

    public AcLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must equal the IncludedLayouts size, so both describe the same slot range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AcLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, number 0, which is the include. The casts must match the slot
        // layout above, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[9]
            , (com.evsaza.ymdj_client.weight.ClearEditText) bindings[6]
            , (com.evsaza.ymdj_client.weight.ClearEditText) bindings[4]
            , (com.evsaza.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Routes the include's rebind requests through this binding.
        setContainedBinding(this.include);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag and bit 0x1 the include's. Assignment drops any
                // earlier include bit, since a full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The include's own views are not covered by this binding's flags, so it is invalidated
        // separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means an own bit is set or the include still has work.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the include observes with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed. Any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evsaza.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evsaza.databinding.BaseToolbarBinding Include, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids leave the flags unchanged.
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
        // The flags are cleared, but no view here takes a bound value, so the only work is
        // flushing the include.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
