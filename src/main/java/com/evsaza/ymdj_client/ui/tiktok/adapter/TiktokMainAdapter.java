/*
 * Binds one product row per ItemDetailEntity: loads the image, fills the coupon and price texts,
 * and switches between a coupon layout and a plain-price layout by the hasCoupon flag. All binding
 * runs inside one try block, so an exception leaves the row partly filled and is only printed.
 */
package com.evsaza.ymdj_client.ui.tiktok.adapter;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.ItemDetailEntity;
import com.evsaza.ymdj_client.utils.DoubleUtils;
import com.evsaza.ymdj_client.utils.GlideLoader;

import java.util.List;

/**
 * @ClassName: TiktokMainAdapter
 */
public class TiktokMainAdapter extends BaseQuickAdapter<ItemDetailEntity, BaseViewHolder> {
    private Drawable drawable;

    public TiktokMainAdapter(List<ItemDetailEntity> data) {
        super(R.layout.item_tiktok_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemDetailEntity item) {
        try {
            GlideLoader.loadDefault(mContext, item.getItemImage(), (ImageView) helper.getView(R.id.iv_image));
            // The coupon label is filled on every row, even when the branch below hides it; the
            // amount is formatted by DoubleUtils.getFormat and wrapped with the currency sign and
            // suffix.
            helper.setText(R.id.tv_income, "跑腿券x1").setText(R.id.tv_coupon_price, "¥" + DoubleUtils.getFormat(item.getCouponMoney()) + "券");

            // Only a flag of 1 counts as having a coupon: tv_money then shows the strike price and
            // tv_ymoney the item price. Any other value puts the item price in tv_money.
            if (item.getHasCoupon() == 1) {
                helper.setVisible(R.id.tv_coupon_price, true);
                helper.setVisible(R.id.tv_ymoney, true);
                helper.setText(R.id.tv_money, "¥" + DoubleUtils.getFormat(item.getStrikePrice()));
                helper.setText(R.id.tv_ymoney, "¥" + DoubleUtils.getFormat(item.getItemPrice()));
            } else {
                // With false, setGone takes the view out of the layout, so a recycled row does not
                // keep the coupon views of a row bound earlier.
                helper.setGone(R.id.tv_coupon_price, false);
                helper.setGone(R.id.tv_ymoney, false);
                helper.setText(R.id.tv_money, "¥" + DoubleUtils.getFormat(item.getItemPrice()));
            }

            TextView tvMoneyTwo = helper.getView(R.id.tv_ymoney);
            // The strikethrough is applied on every bind, whether or not tv_ymoney is shown.
            tvMoneyTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.tv_title, item.getItemTitle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
