/*
 * Binds each AutoCouponEntity into an item_select_coupon_home row, showing the amount, the
 * quantity prefixed with x, and the validity date after a fixed label.
 */
package com.evsaza.ymdj_client.ui.coupe.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.AutoCouponEntity;

import java.util.List;

public class CouponHomeAdapter extends BaseQuickAdapter<AutoCouponEntity, BaseViewHolder> {

    public CouponHomeAdapter(List<AutoCouponEntity> data) {
        super(R.layout.item_select_coupon_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutoCouponEntity item) {
        helper.setText(R.id.tv_coupon_money, item.getCouponMoney() + "")
                .setText(R.id.tv_coupon_type, "x" + item.getNum())
                .setText(R.id.tv_coupon_time, "有效期 " + item.getValidaDate());

        // Rows with community data leave tv_all_use blank. The text is set in both branches so a
        // recycled row never keeps the previous item's label.
        if(!TextUtils.isEmpty(item.getCommunityData())){
            helper.setText(R.id.tv_all_use, "");
        }else{
            helper.setText(R.id.tv_all_use, "全国通用");
        }
    }
}
