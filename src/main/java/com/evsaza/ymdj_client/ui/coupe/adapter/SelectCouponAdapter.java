/*
 * Binds each CouponDetailEntity into a selectable item_select_coupon_s row, showing the amount,
 * source, validity date, communities, and a check image that follows isSelect. Taps on the check
 * image and the content area are registered as child clicks, so the owner receives them through
 * BaseQuickAdapter's item child click callback.
 */
package com.evsaza.ymdj_client.ui.coupe.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.CouponDetailEntity;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.List;

public class SelectCouponAdapter extends BaseQuickAdapter<CouponDetailEntity, BaseViewHolder> {

    /**
     * Shared across all binds and keyed by layout position, so a row's expanded or collapsed
     * community text is remembered when the row is rebound.
     */
    private final SparseBooleanArray mCollapsedStatus = new SparseBooleanArray();

    public SelectCouponAdapter(List<CouponDetailEntity> data) {
        super(R.layout.item_select_coupon_s, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponDetailEntity item) {
        helper.addOnClickListener(R.id.iv_select, R.id.ll_content);
        helper.setText(R.id.tv_coupon_money, item.getCouponMoney() + "")
                .setText(R.id.tv_coupon_desc, item.getCouponFrom())
                .setText(R.id.tv_coupon_time, "有效期  " + item.getValidDate());

        ExpandableTextView textView = helper.getView(R.id.expand_text_view);
        if(!TextUtils.isEmpty(item.getUseCommunityData())){
            SparseBooleanArray collapsedStatus = mCollapsedStatus;
            textView.setText("适用小区:"+item.getUseCommunityData(), collapsedStatus, helper.getLayoutPosition());
        }else{
            textView.setText("");
        }
        if(TextUtils.isEmpty(item.getCouponFrom())){
            helper.setGone(R.id.tv_coupon_income, false);
        }else{
            helper.setText(R.id.tv_coupon_income, item.getCouponFrom());
            helper.setVisible(R.id.tv_coupon_income, true);
        }

        // Type 1 leaves the status label blank; any other type shows the nationwide text.
        if(item.getCouponFromType()==1){
            helper.setText(R.id.tv_coupon_status, "");
        }else{
            helper.setText(R.id.tv_coupon_status, "全国通用");
        }

        if(item.isSelect()){
            helper.setImageResource(R.id.iv_select, R.mipmap.check_login_s);
        }else{
            helper.setImageResource(R.id.iv_select, R.mipmap.check_n);
        }
    }

}
