/*
 * Fills a selected-brand goods row with the image, shop name, title, after-coupon price, and
 * listed price drawn struck through. A label view shows only the first entry of the item's
 * newLabel list and is hidden when that list is null or empty. An item with labels ["A", "B"]
 * therefore shows just "A".
 */
package com.evsaza.ui.buy.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.ItemDetailEntity;
import com.evsaza.ymdj_client.utils.DoubleUtils;
import com.evsaza.ymdj_client.utils.GlideLoader;

import java.util.List;

public class SelectBrandGoodsAdapter extends BaseQuickAdapter<ItemDetailEntity, BaseViewHolder> {

    public SelectBrandGoodsAdapter(int layoutResId, List<ItemDetailEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemDetailEntity item) {
        GlideLoader.loadDefault(mContext,item.getItemImage(), (ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_store_name,item.getShopname());
        helper.setText(R.id.tv_goods_name,item.getItemTitle())
                .setText(R.id.tv_goods_price,"¥"+ DoubleUtils.getFormat(item.getStrikePrice()));//券后价格
        helper.setText(R.id.tv_scribe_price,"¥"+DoubleUtils.getFormat(item.getItemPrice())); //标价

        if (item.getNewLabel() != null && !item.getNewLabel().isEmpty()){
            helper.setVisible(R.id.tv_goods_label,true);
            helper.setText(R.id.tv_goods_label,item.getNewLabel().get(0));
        }else {
            helper.setVisible(R.id.tv_goods_label,false);
        }

        // Paint flags are reset on every bind because recycled rows reuse the same TextView.
        TextView zhekou = helper.getView(R.id.tv_scribe_price);
        zhekou.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }
}
