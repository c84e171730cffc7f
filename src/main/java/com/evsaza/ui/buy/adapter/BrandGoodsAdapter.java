/*
 * Fills one goods row in a brand preview with the image, a sales line, the after-coupon price, the
 * listed price drawn struck through, and the discount text. Prices pass through
 * DoubleUtils.getFormat and get a "¥ " prefix, so a formatted value of 9.9 reads "¥ 9.9".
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

public class BrandGoodsAdapter extends BaseQuickAdapter<ItemDetailEntity, BaseViewHolder> {

    public BrandGoodsAdapter(int layoutResId, List<ItemDetailEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemDetailEntity item) {
        GlideLoader.loadDefault(mContext,item.getItemImage(), (ImageView) helper.getView(R.id.iv_image));
        helper.setText(R.id.tv_brand_sales,"已售"+item.getItemSaleTip()+"件")
                .setText(R.id.tv_goods_price,"¥ "+ DoubleUtils.getFormat(item.getStrikePrice()));//券后价格
        helper.setText(R.id.tv_scribe_price,"¥ "+DoubleUtils.getFormat(item.getItemPrice())); //标价
        helper.setText(R.id.tv_discount_price,item.getDiscount());
        TextView zhekou = helper.getView(R.id.tv_scribe_price);
        // setFlags replaces the whole flag set, leaving only strike-through and anti-aliasing on.
        // It is set on every bind because rows are recycled.
        zhekou.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }
}
