/*
 * Concrete binding for the replacement-order screen that keeps its views in step with
 * ReplacementViewModel.orderInfoEntities. The constructor maps the layout's views into a 20-slot
 * array and fills the base-class fields from it. setViewModel, invalidateAll and change notices
 * from the observed field or the included toolbar each set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock, reads the
 * current OrderInfoEntity once, and writes order type, prices, description, photo-list visibility
 * and pay-type name. The toolbar binding is invalidated, rebound and given the lifecycle owner
 * together with this one.
 */
package com.evsaza.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evsaza.R;

public class AcReplacementOrderBindingImpl extends AcReplacementOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 20 binding slots; the base_toolbar include nested in the view at slot 1 fills
        // slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"base_toolbar"},
            new int[] {8},
            new int[] {com.evsaza.R.layout.base_toolbar});
        // These resource ids fill slots 9 to 19; mapBindings fills the remaining slots from the
        // layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evsaza.R.id.rl_express_delivery, 9);
        sViewsWithIds.put(com.evsaza.R.id.iv_app_logo, 10);
        sViewsWithIds.put(com.evsaza.R.id.tv_pickup_address_other, 11);
        sViewsWithIds.put(com.evsaza.R.id.tv_pickup_code, 12);
        sViewsWithIds.put(com.evsaza.R.id.ll_coupon, 13);
        sViewsWithIds.put(com.evsaza.R.id.tv_pay_status, 14);
        sViewsWithIds.put(com.evsaza.R.id.ll_replacement_time, 15);
        sViewsWithIds.put(com.evsaza.R.id.tv_time, 16);
        sViewsWithIds.put(com.evsaza.R.id.ll_replacement_pay_status, 17);
        sViewsWithIds.put(com.evsaza.R.id.rl_submit, 18);
        sViewsWithIds.put(com.evsaza.R.id.tv_submit_order, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the entity's orderType.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the price resource string followed by the formatted pay money.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows the formatted replacement money.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root once and returns the slot array that the private constructor spreads
     * over the fields.
     */
    public AcReplacementOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private AcReplacementOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 tracks the toolbar binding and slot 1 tracks
        // orderInfoEntities, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evsaza.databinding.BaseToolbarBinding) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Links the toolbar binding to this one as its container, so both are rebound in the same
        // pass.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerViewPhoto.setTag(null);
        this.tvOrderDesc.setTag(null);
        this.tvPayType.setTag(null);
        // Stores this binding on the root, so a later lookup on that view returns this instance.
        setRootTag(root);
        // Sets flag 0x8 so the first pass writes every view even with no model: the description is
        // then null and hidden, isCheck is false so photos show, and pay type 0 selects the alipay
        // string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is assigned rather than OR-ed because it alone already sends executeBindings
                // through every update.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so the whole screen redraws in one pass.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's own bits are set or if the toolbar binding has
            // work left.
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
        // Only variable id 2, the viewModel, is accepted; any other id returns false so the caller
        // knows it was ignored.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.evsaza.ymdj_client.ui.order.ReplacementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evsaza.ymdj_client.ui.order.ReplacementViewModel ViewModel) {
        // The field is written before the lock is taken; bit 0x4 then marks a new model for
        // executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding that property 2, viewModel, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so its observers follow the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the toolbar, 1 for
        // orderInfoEntities; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evsaza.databinding.BaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOrderInfoEntities((androidx.databinding.ObservableField<com.evsaza.ymdj_client.entity.OrderInfoEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.evsaza.databinding.BaseToolbarBinding Include, int fieldId) {
        // fieldId 0 means the whole object changed; only that case marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderInfoEntities(androidx.databinding.ObservableField<com.evsaza.ymdj_client.entity.OrderInfoEntity> ViewModelOrderInfoEntities, int fieldId) {
        // Bit 0x2 makes the next pass call get() again on the field and refresh every view that
        // depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model, the field or the entity is null: null strings,
        // 0.0 amounts, false and 0.
        java.lang.String viewModelReplacementDesc = null;
        com.evsaza.ymdj_client.ui.order.ReplacementViewModel viewModel = mViewModel;
        boolean androidTextTextUtilsIsEmptyViewModelReplacementDesc = false;
        java.lang.String doubleUtilsGetMoneyViewModelReplacementMoney = null;
        int viewModelIsCheckViewGONEViewVISIBLE = 0;
        java.lang.String javaLangStringbuilderPriceJavaLangStringViewModelPrice = null;
        double viewModelReplacementMoney = 0.0;
        java.lang.String viewModelOrderType = null;
        java.lang.String doubleUtilsGetMoneyViewModelPayMoney = null;
        int viewModelReplacementPayType = 0;
        double viewModelPayMoney = 0.0;
        com.evsaza.ymdj_client.entity.OrderInfoEntity viewModelOrderInfoEntitiesGet = null;
        int androidTextTextUtilsIsEmptyViewModelReplacementDescViewGONEViewVISIBLE = 0;
        boolean viewModelIsCheck = false;
        androidx.databinding.ObservableField<com.evsaza.ymdj_client.entity.OrderInfoEntity> viewModelOrderInfoEntities = null;
        boolean viewModelReplacementPayTypeInt1 = false;
        java.lang.String viewModelReplacementPayTypeName = null;

        // 0xe combines 0x2 (field changed), 0x4 (new model) and 0x8 (full invalidate); a
        // toolbar-only change (0x1) skips straight to executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderInfoEntities
                    viewModelOrderInfoEntities = viewModel.orderInfoEntities;
                }
                // Moves slot 1's listener to the current field, dropping the one on any previous
                // model's field; a null field leaves the slot unregistered.
                updateRegistration(1, viewModelOrderInfoEntities);


                if (viewModelOrderInfoEntities != null) {
                    // read viewModel.orderInfoEntities.get()
                    viewModelOrderInfoEntitiesGet = viewModelOrderInfoEntities.get();
                }


                // All six values come from one get() snapshot, so the views reflect a single
                // entity.
                if (viewModelOrderInfoEntitiesGet != null) {
                    // read viewModel.orderInfoEntities.get().replacementMoney
                    viewModelReplacementMoney = viewModelOrderInfoEntitiesGet.getReplacementMoney();
                    // read viewModel.orderInfoEntities.get().orderType
                    viewModelOrderType = viewModelOrderInfoEntitiesGet.getOrderType();
                    // read viewModel.orderInfoEntities.get().replacementDesc
                    viewModelReplacementDesc = viewModelOrderInfoEntitiesGet.getReplacementDesc();
                    // read viewModel.orderInfoEntities.get().isCheck
                    viewModelIsCheck = viewModelOrderInfoEntitiesGet.isCheck();
                    // read viewModel.orderInfoEntities.get().payMoney
                    viewModelPayMoney = viewModelOrderInfoEntitiesGet.getPayMoney();
                    // read viewModel.orderInfoEntities.get().replacementPayType
                    viewModelReplacementPayType = viewModelOrderInfoEntitiesGet.getReplacementPayType();
                }
            // Records the isCheck branch taken in the local copy: 0x20 when true, 0x10 when false.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelIsCheck) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read DoubleUtils.getMoney(viewModelReplacementMoney)
                doubleUtilsGetMoneyViewModelReplacementMoney = com.evsaza.ymdj_client.utils.DoubleUtils.getMoney(viewModelReplacementMoney);
                // read android.text.TextUtils.isEmpty(viewModelReplacementDesc)
                androidTextTextUtilsIsEmptyViewModelReplacementDesc = android.text.TextUtils.isEmpty(viewModelReplacementDesc);
                // read viewModel.isCheck ? View.GONE : View.VISIBLE
                viewModelIsCheckViewGONEViewVISIBLE = ((viewModelIsCheck) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read DoubleUtils.getMoney(viewModelPayMoney)
                doubleUtilsGetMoneyViewModelPayMoney = com.evsaza.ymdj_client.utils.DoubleUtils.getMoney(viewModelPayMoney);
                // read viewModel.replacementPayType == 1
                viewModelReplacementPayTypeInt1 = (viewModelReplacementPayType) == (1);
            // Records whether the description is empty: 0x80 when it is null or "", 0x40
            // otherwise.
            if ((dirtyFlags & 0xeL) != 0) {
                if (androidTextTextUtilsIsEmptyViewModelReplacementDesc) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Records the pay-type branch: 0x200 when replacementPayType is 1, 0x100 for any other
            // value.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModelReplacementPayTypeInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read android.text.TextUtils.isEmpty(viewModelReplacementDesc) ? View.GONE : View.VISIBLE
                androidTextTextUtilsIsEmptyViewModelReplacementDescViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyViewModelReplacementDesc) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read mboundView3.getResources().getString(R.string.price) + DoubleUtils.getMoney(viewModelPayMoney)
                javaLangStringbuilderPriceJavaLangStringViewModelPrice = (mboundView3.getResources().getString(R.string.price)) + (doubleUtilsGetMoneyViewModelPayMoney);


                // read viewModel.replacementPayType == 1 ? tvPayType.getResources().getString(R.string.wechat_pay) : tvPayType.getResources().getString(R.string.alipay)
                viewModelReplacementPayTypeName = ((viewModelReplacementPayTypeInt1) ? (tvPayType.getResources().getString(R.string.wechat_pay)) : (tvPayType.getResources().getString(R.string.alipay)));
        }
        // The same 0xe mask guards the writes, so every view below is rewritten whenever any
        // model-related bit is set.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringbuilderPriceJavaLangStringViewModelPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, doubleUtilsGetMoneyViewModelReplacementMoney);
            // When isCheck is true the photo list is GONE; when it is false the list is VISIBLE.
            this.recyclerViewPhoto.setVisibility(viewModelIsCheckViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDesc, viewModelReplacementDesc);
            // A null or "" description hides the text view; any other text shows it.
            this.tvOrderDesc.setVisibility(androidTextTextUtilsIsEmptyViewModelReplacementDescViewGONEViewVISIBLE);
            // Pay type 1 shows the wechat_pay string; every other value, 0 included, shows alipay.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, viewModelReplacementPayTypeName);
        }
        // The toolbar binding runs on every pass, including passes where only its own bit 0x1 was
        // set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
