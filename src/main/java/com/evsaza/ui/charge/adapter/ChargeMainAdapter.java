/*
 * Binds item cards into item_charge_main_bottom rows: an image, the coupon amount, a price with a
 * shrunk currency sign, and a title led by a source icon. When hasCoupon is 1, the large price
 * shows the strike price and the item price goes into the struck-through secondary text. Otherwise
 * the item price is the large price and the coupon views are hidden. A missing resource stops
 * binding for that row, and whatever was set before it stays.
 */
package com.evsaza.ui.charge.adapter;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.ItemDetailEntity;
import com.evsaza.ymdj_client.utils.AppUtils;
import com.evsaza.ymdj_client.utils.DoubleUtils;
import com.evsaza.ymdj_client.utils.GlideLoader;

import java.util.List;

public class ChargeMainAdapter extends BaseQuickAdapter<ItemDetailEntity,BaseViewHolder> {
    public ChargeMainAdapter(List<ItemDetailEntity> data) {
        super(R.layout.item_charge_main_bottom,data);
    }

    /**
     * Reassigned on every convert call before it is used, so it carries nothing from one row to
     * the next.
     */
    private Drawable drawable;
    @Override
    protected void convert(BaseViewHolder helper, ItemDetailEntity item) {

        try {
            GlideLoader.loadDefault(mContext,item.getItemImage(),(ImageView)helper.getView(R.id.iv_image));
            helper.setText(R.id.tv_income,"跑腿券x1")
                    .setText(R.id.tv_coupon_price,"¥"+ DoubleUtils.getFormat(item.getCouponMoney())+"元");
            TextView tv_money=helper.getView(R.id.tv_money);
            // Any value other than 1 counts as no coupon.
            if(item.getHasCoupon()==1){
                helper.setVisible(R.id.ll_coupon_price,true);
                helper.setVisible(R.id.tv_ymoney,true);
                String strDay = "￥"+ DoubleUtils.getFormat(item.getStrikePrice());
                SpannableStringBuilder builder = new SpannableStringBuilder(strDay);
                // Only the range 0 to 1, the currency sign, is shrunk to 70%; for a text of ￥9.90,
                // only ￥ gets smaller and the digits keep their full size.
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
                builder.setSpan(sizeSpan,0,1,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_money.setText(builder);
                helper.setText(R.id.tv_ymoney,"¥"+DoubleUtils.getFormat(item.getItemPrice()));
            }else{
                // setGone with false hides the secondary price, since the large price already
                // shows the item price.
                helper.setGone(R.id.tv_ymoney, false);
                //原价
                String strDay = "￥"+DoubleUtils.getFormat(item.getItemPrice());
                SpannableStringBuilder builder = new SpannableStringBuilder(strDay);
                RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.7f);
                builder.setSpan(sizeSpan,0,1,Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tv_money.setText(builder);

                helper.setGone(R.id.ll_coupon_price, false);
            }
            TextView tv_ymoney=helper.getView(R.id.tv_ymoney);
            // The strike-through is set on every bind, even while the view is hidden, so it is in
            // place whenever the coupon branch shows the view.
            tv_ymoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            String title = " "+item.getItemTitle();
            SpannableString spannableString = new SpannableString(title);
            // realFrom selects the icon: 0, 1, 3 and 20 each have their own, and any other value
            // falls back to the last one.
            int isWorth = item.getRealFrom();

            if (isWorth == 0) {//淘宝
                drawable = mContext.getResources().getDrawable(R.mipmap.order_tb_icon);
            } else if (isWorth == 1) {
                drawable = mContext.getResources().getDrawable(R.mipmap.order_tm_icon);
            } else if (isWorth == 3) {//抖音
                drawable = mContext.getResources().getDrawable(R.mipmap.tiktok_order_icon);
            } else if (isWorth == 20) {//拼多多
                drawable = mContext.getResources().getDrawable(R.mipmap.order_pdd_icon);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.order_jd_icon);
            }
            TextView tv_title=helper.getView(R.id.tv_title);
            // Cleared first because the title is built with append, which would otherwise add to
            // text left over from a recycled row.
            tv_title.setText("");
            // An ImageSpan drawable needs bounds; the 13dp square is converted to pixels for this
            // screen.
            drawable.setBounds(0, 0, AppUtils.dp2px(mContext,13.0f), AppUtils.dp2px(mContext,13.0f));
            // The image span covers the whole string, so that append renders as the icon, and the
            // plain title appended after it supplies the readable text.
            spannableString.setSpan(new ImageSpan(drawable, Gravity.START), 0, title.length()
                    , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.append(spannableString);
            tv_title.append(title);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
