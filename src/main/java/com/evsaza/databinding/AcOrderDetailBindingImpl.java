/*
 * Copies order data from an OrderDetailViewModel onto the TextViews of the order-detail layout and
 * keeps them current. The constructor maps the inflated tree into a 47-slot array, hands the named
 * views to the parent class, keeps the expression-bound TextViews privately and requests a first
 * full bind. Setting the view model, a change in viewModel.entity or an invalidate sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-registers on the entity field, formats each value and writes the texts, then lets the
 * included toolbar binding run. After construction, reads and writes of mDirtyFlags happen under
 * the instance lock.
 */
package com.evsaza.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evsaza.R;

public class AcOrderDetailBindingImpl extends AcOrderDetailBinding {

    /**
     * Describes the one include: the root in slot 0 holds a base_toolbar layout whose binding
     * lands in slot 19.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no expression to slots 20 through 46; slots 0
     * through 18 come from binding tags on views carrying expressions, so indices run from 0 to 46
     * and the array needs 47 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {19},
            new int[] {com.evsaza.R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evsaza.R.id.ll_order_cancel, 20);
        sViewsWithIds.put(com.evsaza.R.id.ll_order_status, 21);
        sViewsWithIds.put(com.evsaza.R.id.recycler_view_status, 22);
        sViewsWithIds.put(com.evsaza.R.id.recycler_view_express_delivery, 23);
        sViewsWithIds.put(com.evsaza.R.id.rl_express_delivery, 24);
        sViewsWithIds.put(com.evsaza.R.id.iv_app_logo, 25);
        sViewsWithIds.put(com.evsaza.R.id.tv_pickup_address_other, 26);
        sViewsWithIds.put(com.evsaza.R.id.tv_pickup_code, 27);
        sViewsWithIds.put(com.evsaza.R.id.recycler_view_photo, 28);
        sViewsWithIds.put(com.evsaza.R.id.tv_show_more, 29);
        sViewsWithIds.put(com.evsaza.R.id.ll_pickup_address, 30);
        sViewsWithIds.put(com.evsaza.R.id.tv_pickup_address_name, 31);
        sViewsWithIds.put(com.evsaza.R.id.tv_pickup_address, 32);
        sViewsWithIds.put(com.evsaza.R.id.tv_send_address_name, 33);
        sViewsWithIds.put(com.evsaza.R.id.tv_receive_address, 34);
        sViewsWithIds.put(com.evsaza.R.id.ll_contacts, 35);
        sViewsWithIds.put(com.evsaza.R.id.tv_copy_order_number, 36);
        sViewsWithIds.put(com.evsaza.R.id.ll_commodity_number, 37);
        sViewsWithIds.put(com.evsaza.R.id.ll_commodity_weight, 38);
        sViewsWithIds.put(com.evsaza.R.id.ll_coupon, 39);
        sViewsWithIds.put(com.evsaza.R.id.ll_replacement, 40);
        sViewsWithIds.put(com.evsaza.R.id.tv_supplementary_order, 41);
        sViewsWithIds.put(com.evsaza.R.id.tv_replacement_order, 42);
        sViewsWithIds.put(com.evsaza.R.id.rl_run_errands, 43);
        sViewsWithIds.put(com.evsaza.R.id.tv_run_errands, 44);
        sViewsWithIds.put(com.evsaza.R.id.rl_submit, 45);
        sViewsWithIds.put(com.evsaza.R.id.tv_submit_order, 46);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * TextViews that hold expressions but have no id, kept by slot number; only executeBindings
     * sets their text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and fills the slot array from sIncludes, sViewsWithIds and the views'
     * binding tags before the private constructor unpacks it.
     */
    public AcOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 reserves two observable slots, 0 for the toolbar binding and 1 for viewModel.entity,
     * matching onFieldChange. Each cast uses the slot from the static tables; for example,
     * ll_order_cancel was mapped to 20, so bindings[20] becomes llOrderCancel.
     */
    private AcOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.evsaza.databinding.BaseToolbarBinding) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[41]
            );
        // Links the toolbar binding to this one as its container, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tag has served its purpose once the view is captured, so it is cleared here
        // and on every expression-bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvOrderDesc.setTag(null);
        this.tvOrderNumber.setTag(null);
        this.tvPayStatus.setTag(null);
        // Stores this binding on the root so a later bind on the same root finds this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // Must come last: it replaces the all-ones start value of mDirtyFlags with 0x8 and
        // schedules the first pass, which fills every text.
        invalidateAll();
    }

    /**
     * 0x8 falls inside the 0xe mask of executeBindings, so everything is recomputed, and the
     * toolbar is invalidated as well. Assigning rather than OR-ing drops any earlier bits, which
     * 0x8 already covers.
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
     * True if this binding has dirty bits or the toolbar binding has pending work; the lock is
     * released before the toolbar is asked.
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
     * Any other id returns false, so the caller learns the variable is not part of this layout; a
     * value of the wrong type for id 2 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((com.evsaza.ymdj_client.ui.order.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, announces property 2 and only schedules a rebind, so the texts change on the next
     * pass rather than during this call; null is accepted and leads to the default texts.
     */
    public void setViewModel(@Nullable com.evsaza.ymdj_client.ui.order.OrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Keeps the toolbar binding on the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observable in slot 0 or 1 changes; returning true makes it
     * schedule a rebind, while false leaves the change ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.evsaza.databinding.BaseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.evsaza.ymdj_client.entity.OrderInfoEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, a whole-object change, sets 0x1. That bit is outside the 0xe mask, so the next
     * pass recomputes no text here and reaches the toolbar only through executeBindingsOn.
     */
    private boolean onChangeInclude(com.evsaza.databinding.BaseToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set reports field id 0, so replacing the entity sets 0x2 and the next pass
     * rereads every value.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.evsaza.ymdj_client.entity.OrderInfoEntity> ViewModelEntity, int fieldId) {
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
        // Bits: 0x1 toolbar, 0x2 entity, 0x4 view model, 0x8 full refresh. Taking and clearing
        // them under the lock means a change that arrives during this pass sets fresh bits and
        // gets its own pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their null or false defaults when no recompute bit is set, but views
        // are written only inside the same 0xe guard, so those defaults never reach the screen.
        com.evsaza.ymdj_client.ui.order.OrderDetailViewModel viewModel = mViewModel;
        com.evsaza.ymdj_client.entity.OrderInfoEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityOrderType = null;
        java.lang.String viewModelEntityHandleOrderUser = null;
        java.lang.String viewModelEntityOrderDate = null;
        java.lang.String viewModelEntityOrderCode = null;
        java.lang.String viewModelEntityLinKMan = null;
        java.lang.String viewModelEntityOrderCancelDesc = null;
        java.lang.String viewModelEntityOrderCancelDate = null;
        java.lang.String viewModelEntityOrderDesc = null;
        java.lang.String viewModelEntityPayType = null;
        java.lang.String stringValueOfViewModelEntityQuantity = null;
        java.lang.String stringUtilsMobilePhoneViewModelEntityLinKMobile = null;
        java.lang.String priceOrderMoney = null;
        java.lang.String viewModelEntityWeightDescWeightDesc = null;
        java.lang.String couponMoneyCouponPrice = null;
        java.lang.String isOtherdayThisDayOtherDay = null;
        java.lang.String pricePayMoneyMboundView17 = null;
        java.lang.String pricePayMoneyMboundView4 = null;
        boolean textUtilsIsEmptyViewModelEntityLinKMan = false;
        boolean textUtilsIsEmptyViewModelEntityOrderCancelDesc = false;
        boolean textUtilsIsEmptyViewModelEntityOrderCancelDate = false;
        boolean viewModelEntityPayMoney0 = false;

        // 0xe joins 0x2, 0x4 and 0x8; a pass caused only by the toolbar bit skips all of this.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.ObservableField<com.evsaza.ymdj_client.entity.OrderInfoEntity> viewModelEntity = null;
            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
            }
            // Moves observable slot 1 onto the current entity field and drops the listener on any
            // earlier one; with no view model it passes null and nothing is observed.
            updateRegistration(1, viewModelEntity);

            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }

            // With no entity these stay 0.0, 0 and null, so the screen shows zero amounts,
            // quantity 0, this_day and the fallback texts chosen below.
            double viewModelEntityOrderMoney = 0.0;
            double viewModelEntityCouponMoney = 0.0;
            double viewModelEntityPayMoney = 0.0;
            java.lang.String viewModelEntityWeightDesc = null;
            int viewModelEntityQuantity = 0;
            int viewModelEntityIsOtherday = 0;
            java.lang.String viewModelEntityLinKMobile = null;

            if (viewModelEntityGet != null) {
                viewModelEntityOrderMoney = viewModelEntityGet.getOrderMoney();
                viewModelEntityWeightDesc = viewModelEntityGet.getWeightDesc();
                viewModelEntityHandleOrderUser = viewModelEntityGet.getHandleOrderUser();
                viewModelEntityOrderDate = viewModelEntityGet.getOrderDate();
                viewModelEntityQuantity = viewModelEntityGet.getQuantity();
                viewModelEntityOrderCode = viewModelEntityGet.getOrderCode();
                viewModelEntityOrderType = viewModelEntityGet.getOrderType();
                viewModelEntityCouponMoney = viewModelEntityGet.getCouponMoney();
                viewModelEntityLinKMan = viewModelEntityGet.getLinKMan();
                viewModelEntityIsOtherday = viewModelEntityGet.getIsOtherday();
                viewModelEntityLinKMobile = viewModelEntityGet.getLinKMobile();
                viewModelEntityOrderCancelDesc = viewModelEntityGet.getOrderCancelDesc();
                viewModelEntityOrderCancelDate = viewModelEntityGet.getOrderCancelDate();
                viewModelEntityPayMoney = viewModelEntityGet.getPayMoney();
                viewModelEntityOrderDesc = viewModelEntityGet.getOrderDesc();
            }

            // Order and pay amounts go through DoubleUtils.getMoney, and the coupon amount goes
            // through getFormat.
            java.lang.String doubleUtilsGetMoneyViewModelEntityOrderMoney = com.evsaza.ymdj_client.utils.DoubleUtils.getMoney(viewModelEntityOrderMoney);
            java.lang.String stringValueOfViewModelEntityWeightDesc = java.lang.String.valueOf(viewModelEntityWeightDesc);
            stringValueOfViewModelEntityQuantity = java.lang.String.valueOf(viewModelEntityQuantity);
            java.lang.String doubleUtilsGetFormatViewModelEntityCouponMoney = com.evsaza.ymdj_client.utils.DoubleUtils.getFormat(viewModelEntityCouponMoney);
            textUtilsIsEmptyViewModelEntityLinKMan = android.text.TextUtils.isEmpty(viewModelEntityLinKMan);
            // Only 0 selects this_day; 1, -1 or any other value selects other_day.
            boolean viewModelEntityIsOtherday0 = viewModelEntityIsOtherday == 0;
            stringUtilsMobilePhoneViewModelEntityLinKMobile = com.evsaza.ymdj_client.utils.StringUtils.mobilePhone(viewModelEntityLinKMobile);
            textUtilsIsEmptyViewModelEntityOrderCancelDesc = android.text.TextUtils.isEmpty(viewModelEntityOrderCancelDesc);
            textUtilsIsEmptyViewModelEntityOrderCancelDate = android.text.TextUtils.isEmpty(viewModelEntityOrderCancelDate);
            java.lang.String doubleUtilsGetMoneyViewModelEntityPayMoney = com.evsaza.ymdj_client.utils.DoubleUtils.getMoney(viewModelEntityPayMoney);
            // Exact test: 0.0 shows the voucher-deduction text, while 0.01 or any other non-zero
            // amount shows the pay type.
            viewModelEntityPayMoney0 = viewModelEntityPayMoney == 0.0;

            // Each line records which side of a choice was taken, one bit per pair; for example,
            // an empty contact name sets 0x80 and a present one sets 0x40. Of these bits, only
            // 0x1000 is tested again.
            dirtyFlags |= textUtilsIsEmptyViewModelEntityLinKMan ? 0x80L : 0x40L;
            dirtyFlags |= viewModelEntityIsOtherday0 ? 0x20L : 0x10L;
            dirtyFlags |= textUtilsIsEmptyViewModelEntityOrderCancelDesc ? 0x800L : 0x400L;
            dirtyFlags |= textUtilsIsEmptyViewModelEntityOrderCancelDate ? 0x200L : 0x100L;
            // 0x1000L marks that the pay type has to be read
            dirtyFlags |= viewModelEntityPayMoney0 ? 0x2000L : 0x1000L;

            // The price text goes before the formatted amount, while the weight and coupon texts
            // go after their values; mboundView4 and mboundView17 each get the price text plus the
            // pay amount.
            priceOrderMoney = (mboundView15.getResources().getString(R.string.price)) + (doubleUtilsGetMoneyViewModelEntityOrderMoney);
            viewModelEntityWeightDescWeightDesc = (stringValueOfViewModelEntityWeightDesc) + (mboundView12.getResources().getString(R.string.weight_desc));
            couponMoneyCouponPrice = (doubleUtilsGetFormatViewModelEntityCouponMoney) + (mboundView16.getResources().getString(R.string.coupon_price));
            isOtherdayThisDayOtherDay = mboundView14.getResources().getString(viewModelEntityIsOtherday0 ? R.string.this_day : R.string.other_day);
            pricePayMoneyMboundView17 = (mboundView17.getResources().getString(R.string.price)) + (doubleUtilsGetMoneyViewModelEntityPayMoney);
            pricePayMoneyMboundView4 = (mboundView4.getResources().getString(R.string.price)) + (doubleUtilsGetMoneyViewModelEntityPayMoney);
        }

        // With no entity the pay type stays null; a zero amount never reads it because
        // payStatusText then uses the voucher text.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModelEntityGet != null) {
                // read viewModel.entity.getPayType()
                viewModelEntityPayType = viewModelEntityGet.getPayType();
            }
        }

        // TextUtils.isEmpty counts null as empty, so a missing cancel reason shows
        // cancellation_timeout, a missing cancel date shows no_result and a missing contact name
        // shows no_name.
        if ((dirtyFlags & 0xeL) != 0) {
            java.lang.String orderCancelDescText = (textUtilsIsEmptyViewModelEntityOrderCancelDesc) ? (mboundView1.getResources().getString(R.string.cancellation_timeout)) : (viewModelEntityOrderCancelDesc);
            java.lang.String orderCancelDateText = (textUtilsIsEmptyViewModelEntityOrderCancelDate) ? (mboundView2.getResources().getString(R.string.no_result)) : (viewModelEntityOrderCancelDate);
            java.lang.String linKManText = (textUtilsIsEmptyViewModelEntityLinKMan) ? (mboundView6.getResources().getString(R.string.no_name)) : (viewModelEntityLinKMan);
            java.lang.String payStatusText = (viewModelEntityPayMoney0) ? (tvPayStatus.getResources().getString(R.string.card_voucher_deduction)) : (viewModelEntityPayType);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderCancelDescText);
            // The order type appears twice, here and in mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEntityOrderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringValueOfViewModelEntityQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEntityWeightDescWeightDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelEntityOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, isOtherdayThisDayOtherDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, priceOrderMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, couponMoneyCouponPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, pricePayMoneyMboundView17);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderCancelDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityOrderType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, pricePayMoneyMboundView4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, linKManText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityHandleOrderUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringUtilsMobilePhoneViewModelEntityLinKMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDesc, viewModelEntityOrderDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, viewModelEntityOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayStatus, payStatusText);
        }
        // Runs on every pass, whatever bits were set, after this layout's texts, so toolbar-only
        // changes are still applied.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
