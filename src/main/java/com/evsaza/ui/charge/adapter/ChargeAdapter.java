/*
 * Binds recharge amount options into item_charge rows, showing each entry's price and discounted
 * sale price, both formatted by DoubleUtils with a 元 suffix. The selection markers follow the
 * entity's isSelect flag, so a change in selection appears only after the row is bound again.
 */
package com.evsaza.ui.charge.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.ChargeMetaDetailEntity;
import com.evsaza.ymdj_client.utils.DoubleUtils;

import java.util.List;

public class ChargeAdapter extends BaseQuickAdapter<ChargeMetaDetailEntity,BaseViewHolder> {
    public ChargeAdapter(List<ChargeMetaDetailEntity> data) {
        super(R.layout.item_charge,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ChargeMetaDetailEntity entity) {
        baseViewHolder.setText(R.id.tv_recharge_price,DoubleUtils.getFormat(entity.getPrice())+"元")
        .setText(R.id.tv_discount_price,"售价："+DoubleUtils.getFormat(entity.getDiscountPrice())+"元");
        TextView tvSelect=baseViewHolder.getView(R.id.tv_select);
        ImageView ivSelect=baseViewHolder.getView(R.id.iv_select);
        // The text and image markers follow the same flag; rows are recycled, so the else branch
        // must hide both again.
        if (entity.isSelect()) {
            tvSelect.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
            tvSelect.setVisibility(View.GONE);
        }

    }
}
