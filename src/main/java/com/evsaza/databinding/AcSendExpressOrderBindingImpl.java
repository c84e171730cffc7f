/*
 * Shows one order from a ReplacementViewModel on this screen and keeps the included toolbar
 * binding in step with it. The constructor puts the layout's views into a 28-slot array, hands
 * them to the parent class and calls invalidateAll, which schedules the first pass. Later,
 * setViewModel or a change in the observed orderInfoEntities field sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings takes a copy of the flags and clears them, reads every entity
 * property once, then writes the text and visibility of the views. mDirtyFlags is the only state
 * shared across threads, so every read or write of it holds the lock on this.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.evsaza.R;
import com.evsaza.ymdj_client.utils.DoubleUtils;

public class AcSendExpressOrderBindingImpl extends AcSendExpressOrderBinding {

    /**
     * Describes the single included layout: the view at index 1 holds base_toolbar, and its
     * binding is stored at index 13 of the bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array
     * (14 to 27), so that mapBindings can place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 28 is the full size of the bindings array; it must equal the count passed to mapBindings
        // in the public constructor.
        sIncludes = new IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"base_toolbar"},
            new int[] {13},
            new int[] {R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_express_delivery, 14);
        sViewsWithIds.put(R.id.iv_app_logo, 15);
        sViewsWithIds.put(R.id.tv_pickup_address_other, 16);
        sViewsWithIds.put(R.id.tv_pickup_code, 17);
        sViewsWithIds.put(R.id.ll_select_address, 18);
        sViewsWithIds.put(R.id.tv_consignment_tips, 19);
        sViewsWithIds.put(R.id.ll_commodity_number, 20);
        sViewsWithIds.put(R.id.ll_commodity_weight, 21);
        sViewsWithIds.put(R.id.tv_copy_order_number, 22);
        sViewsWithIds.put(R.id.tv_pay_status, 23);
        sViewsWithIds.put(R.id.tv_pay_date, 24);
        sViewsWithIds.put(R.id.tv_pay_type, 25);
        sViewsWithIds.put(R.id.rl_submit, 26);
        sViewsWithIds.put(R.id.tv_submit_order, 27);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Parent of the included toolbar (include index 1); its tag is cleared but nothing here writes
     * to it.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Receives the replacement money after DoubleUtils.getMoney formats it.
     */
    @NonNull
    private final TextView mboundView12;
    /**
     * Receives the order type text as it stands.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Receives the price resource string followed by the formatted pay money.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Receives the quantity converted with String.valueOf, so a missing entity shows "0".
     */
    @NonNull
    private final TextView mboundView8;
    /**
     * Receives weightDesc followed by the weight_desc resource string.
     */
    @NonNull
    private final TextView mboundView9;

    /**
     * Collects the 28 views and bindings from the inflated tree, then hands them to the private
     * constructor.
     */
    public AcSendExpressOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type the parent class expects, in the parent's parameter order.
     * The 2 is the number of observed local fields: slot 0 is orderInfoEntities and slot 1 is the
     * toolbar, as onFieldChange expects.
     */
    private AcSendExpressOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (com.evsaza.databinding.BaseToolbarBinding) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the layout tag that each bound view carried once mapping is done, so the views
        // hold no binding markers.
        this.etInputAddress.setTag(null);
        // Registers the toolbar binding as a child of this one, so that it is linked to this
        // binding and rebinds with it.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerViewPhoto.setTag(null);
        this.tvAddressDetail.setTag(null);
        this.tvOrderDesc.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvOrderTime.setTag(null);
        // Stores this binding on the root view, so that later bind calls on that view can find it.
        setRootTag(root);
        // Must run last, after every field is set, because it schedules the first executeBindings,
        // which reads those fields.
        invalidateAll();
    }

    /**
     * Assigns 0x8 (flag 3, full rebind) rather than OR-ing it in; 0x8 is inside the 0xd mask, so
     * the next pass rewrites every view. The toolbar is invalidated separately because it keeps
     * its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set or if the toolbar still has
     * unapplied bindings.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Accepts only variable id 2, the view model. Any other id returns false, so the caller can
     * tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.evsaza.ymdj_client.ui.order.ReplacementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed; the next pass then writes null text and treats the entity as
     * missing. Bit 0x4 is inside the 0xd mask, so the views are refreshed.
     */
    @Override
    public void setViewModel(@Nullable com.evsaza.ymdj_client.ui.order.ReplacementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar as well, so that both bindings observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered through updateRegistration reports a change. Slot 0 is the
     * orderInfoEntities field registered in executeBindings, and slot 1 is the toolbar binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOrderInfoEntities((androidx.databinding.ObservableField<com.evsaza.ymdj_client.entity.OrderInfoEntity>) object, fieldId);
            case 1 :
                return onChangeInclude((com.evsaza.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed. The method marks bit 0x1 and returns true so that
     * a rebind is scheduled; any other property id is ignored.
     */
    private boolean onChangeViewModelOrderInfoEntities(androidx.databinding.ObservableField<com.evsaza.ymdj_client.entity.OrderInfoEntity> ViewModelOrderInfoEntities, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2. That bit lies outside the 0xd mask, so no view of this layout is rewritten;
     * the toolbar applies its own change through executeBindingsOn.
     */
    private boolean onChangeInclude(com.evsaza.databinding.BaseToolbarBinding Include, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.evsaza.ymdj_client.ui.order.ReplacementViewModel viewModel = mViewModel;
        // These locals keep their defaults when the view model, the field or the entity is null:
        // null strings, quantity 0, money 0.0, check false.
        androidx.databinding.ObservableField<com.evsaza.ymdj_client.entity.OrderInfoEntity> viewModelOrderInfoEntities = null;
        java.lang.String androidxDatabindingViewDataBindingUmbrellaViewModelOrderInfoEntitiesGetReplacementDesc = null;
        boolean viewModelOrderInfoEntitiesCheck1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetQuantity = 0;
        java.lang.String viewModelOrderInfoEntitiesGetOrderCode = null;
        java.lang.String stringValueOfViewModelOrderInfoEntitiesGetQuantity = null;
        com.evsaza.ymdj_client.entity.OrderInfoEntity viewModelOrderInfoEntitiesGet = null;
        int viewModelOrderInfoEntitiesCheckInt8Int0 = 0;
        int viewModelOrderInfoEntitiesReplacementDescEmptyInt8Int0 = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetWeightDesc = null;
        java.lang.String mboundView9AndroidStringWeightDesc = null;
        java.lang.String viewModelOrderInfoEntitiesGetPickupAddress = null;
        java.lang.String mboundView3AndroidStringPrice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetReplacementDescEmpty = false;
        java.lang.String viewModelOrderInfoEntitiesGetOrderDate = null;
        java.lang.String viewModelOrderInfoEntitiesGetReceiveAddress = null;
        java.lang.String stringValueOfViewModelOrderInfoEntitiesGetWeightDesc = null;
        double viewModelOrderInfoEntitiesGetReplacementMoney = 0.0;
        double androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetPayMoney = 0.0;
        java.lang.String doubleUtilsGetMoneyViewModelOrderInfoEntitiesGetPayMoney = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetReplacementMoney = null;
        java.lang.String viewModelOrderInfoEntitiesGetOrderType = null;

        // 0xd is 0x1 | 0x4 | 0x8: the field changed, the view model was replaced, or the whole
        // binding was invalidated. A change to the toolbar alone (0x2) skips all reads and writes
        // here.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.orderInfoEntities
                    viewModelOrderInfoEntities = viewModel.orderInfoEntities;
                }
                // Points observer slot 0 at the current field, or detaches it when the field is
                // null, so a replaced view model stops causing rebinds here.
                updateRegistration(0, viewModelOrderInfoEntities);


                if (viewModelOrderInfoEntities != null) {
                    // read viewModel.orderInfoEntities.get()
                    viewModelOrderInfoEntitiesGet = viewModelOrderInfoEntities.get();
                }


                // Each property is read once per pass; the setter calls below reuse these locals.
                if (viewModelOrderInfoEntitiesGet != null) {
                    // read viewModel.orderInfoEntities.quantity
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetQuantity = viewModelOrderInfoEntitiesGet.getQuantity();
                    // read viewModel.orderInfoEntities.receiveAddress
                    viewModelOrderInfoEntitiesGetReceiveAddress = viewModelOrderInfoEntitiesGet.getReceiveAddress();
                    // read viewModel.orderInfoEntities.pickupAddress
                    viewModelOrderInfoEntitiesGetPickupAddress = viewModelOrderInfoEntitiesGet.getPickupAddress();
                    // read viewModel.orderInfoEntities.orderDate
                    viewModelOrderInfoEntitiesGetOrderDate = viewModelOrderInfoEntitiesGet.getOrderDate();
                    // read viewModel.orderInfoEntities.replacementMoney
                    viewModelOrderInfoEntitiesGetReplacementMoney = viewModelOrderInfoEntitiesGet.getReplacementMoney();
                    // read viewModel.orderInfoEntities.orderType
                    viewModelOrderInfoEntitiesGetOrderType = viewModelOrderInfoEntitiesGet.getOrderType();
                    // read viewModel.orderInfoEntities.replacementDesc
                    androidxDatabindingViewDataBindingUmbrellaViewModelOrderInfoEntitiesGetReplacementDesc = viewModelOrderInfoEntitiesGet.getReplacementDesc();
                    // read viewModel.orderInfoEntities.check
                    viewModelOrderInfoEntitiesCheck1 = viewModelOrderInfoEntitiesGet.isCheck();
                    // read viewModel.orderInfoEntities.weightDesc
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetWeightDesc = viewModelOrderInfoEntitiesGet.getWeightDesc();
                    // read viewModel.orderInfoEntities.orderCode
                    viewModelOrderInfoEntitiesGetOrderCode = viewModelOrderInfoEntitiesGet.getOrderCode();
                    // read viewModel.orderInfoEntities.payMoney
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetPayMoney = viewModelOrderInfoEntitiesGet.getPayMoney();
                }




            // Records which branch of check was taken in the local flag copy. Nothing below tests
            // 0x40 or 0x80.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelOrderInfoEntitiesCheck1) {
                        dirtyFlags |= 0x80L;
                }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }


                // read String.valueOf(viewModel.orderInfoEntities.quantity)
                stringValueOfViewModelOrderInfoEntitiesGetQuantity = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetQuantity);
                // read DoubleUtils.getMoney(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderInfoEntities.replacementMoney))
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetReplacementMoney = DoubleUtils.getMoney(viewModelOrderInfoEntitiesGetReplacementMoney);
                // read TextUtils.isEmpty(viewModel.orderInfoEntities.replacementDesc)
                androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetReplacementDescEmpty = android.text.TextUtils.isEmpty(androidxDatabindingViewDataBindingUmbrellaViewModelOrderInfoEntitiesGetReplacementDesc);
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderInfoEntities.check) ? View.GONE : View.VISIBLE
                viewModelOrderInfoEntitiesCheckInt8Int0 = ((viewModelOrderInfoEntitiesCheck1) ? (8) : (0));
                // read String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetWeightDesc)
                stringValueOfViewModelOrderInfoEntitiesGetWeightDesc = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetWeightDesc);
                // read DoubleUtils.getMoney(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.orderInfoEntities.payMoney))
                doubleUtilsGetMoneyViewModelOrderInfoEntitiesGetPayMoney = DoubleUtils.getMoney(androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetPayMoney);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetReplacementDescEmpty) {
                        dirtyFlags |= 0x20L;
                }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }


                // read TextUtils.isEmpty(viewModel.orderInfoEntities.replacementDesc) ? View.GONE : View.VISIBLE
                viewModelOrderInfoEntitiesReplacementDescEmptyInt8Int0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetReplacementDescEmpty) ? (8) : (0));
                // read mboundView9.getResources().getString(com.evsaza.R.string.weight_desc)
                mboundView9AndroidStringWeightDesc = mboundView9.getResources().getString(com.evsaza.R.string.weight_desc);
                // read mboundView3.getResources().getString(com.evsaza.R.string.price)
                mboundView3AndroidStringPrice = mboundView3.getResources().getString(com.evsaza.R.string.price);
                // read mboundView3AndroidStringPrice + (doubleUtilsGetMoneyViewModelOrderInfoEntitiesGetPayMoney)
                mboundView3AndroidStringPrice = mboundView3AndroidStringPrice + (doubleUtilsGetMoneyViewModelOrderInfoEntitiesGetPayMoney);
                // read (stringValueOfViewModelOrderInfoEntitiesGetWeightDesc) + (mboundView9AndroidStringWeightDesc)
                mboundView9AndroidStringWeightDesc = (stringValueOfViewModelOrderInfoEntitiesGetWeightDesc) + (mboundView9AndroidStringWeightDesc);
        }
        // Writes all views only when one of bits 0x1, 0x4 or 0x8 was set, using the values
        // computed above.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputAddress, viewModelOrderInfoEntitiesGetReceiveAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxViewModelOrderInfoEntitiesGetReplacementMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOrderInfoEntitiesGetOrderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfViewModelOrderInfoEntitiesGetQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringWeightDesc);
            // Visibility is set directly, without an adapter, using the 8 or 0 computed from
            // check.
            this.recyclerViewPhoto.setVisibility(viewModelOrderInfoEntitiesCheckInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressDetail, viewModelOrderInfoEntitiesGetPickupAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDesc, androidxDatabindingViewDataBindingUmbrellaViewModelOrderInfoEntitiesGetReplacementDesc);
            this.tvOrderDesc.setVisibility(viewModelOrderInfoEntitiesReplacementDescEmptyInt8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, viewModelOrderInfoEntitiesGetOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTime, viewModelOrderInfoEntitiesGetOrderDate);
        }
        // Runs on every pass, whatever the mask, so the toolbar's own pending bindings are applied
        // after this layout's.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.orderInfoEntities
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.orderInfoEntities.replacementDesc) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.orderInfoEntities.replacementDesc) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.orderInfoEntities.check ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.orderInfoEntities.check ? View.GONE : View.VISIBLE
    flag mapping end*/
}
