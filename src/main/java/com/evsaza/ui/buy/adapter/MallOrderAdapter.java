/*
 * Binds mall order details into rows: order number, price, image, quantity, creation time, a
 * coupon line, and a title led by an icon chosen from the order type. The title is built by
 * appending an icon-only span and then the plain title text to a cleared TextView. A tap on the
 * copy control is exposed as a child click for the host to handle.
 */
package com.evsaza.ui.buy.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.MallOrderDetailEntity;
import com.evsaza.ymdj_client.utils.AppUtils;
import com.evsaza.ymdj_client.utils.GlideLoader;

import java.util.List;

public class MallOrderAdapter extends BaseQuickAdapter<MallOrderDetailEntity,BaseViewHolder> {
    /**
     * Reassigned on every bind, so it only ever carries the icon for the row being bound.
     */
    private Drawable drawable;

    public MallOrderAdapter(int layoutResId, List<MallOrderDetailEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallOrderDetailEntity item) {
        /**
         * 商城订单详情适配器
         */
        helper.addOnClickListener(R.id.tv_copy_order_number);
        helper.setText(R.id.tv_mall_order_number,"订单号："+item.getOrderId());//商城id
        helper.setText(R.id.tv_mall_price,"¥"+item.getItemPrice());//商城价格
        GlideLoader.loadDefault(mContext,item.getItemImage(), (ImageView) helper.getView(R.id.iv_image));//商品图片
        helper.setText(R.id.tv_mall_number,"x"+ item.getItemNum());//商品数量
        helper.setText(R.id.tv_mall_type,"下单时间:："+item.getOrderCreateTime());
        String text = " "+item.getItemTitle();
        SpannableString spannableString = new SpannableString(text);//商品标题
        // Only a value of 1 shows the coupon gift. Any other value shows the no-coupon text, with
        // an empty reason when none is given.
        if (item.getIsCoupon() == 1){
            helper.setText(R.id.tv_show_coupon,"赠送1张跑腿券");
        }else {
            helper.setText(R.id.tv_show_coupon,"无跑腿券:"+( TextUtils.isEmpty(item.getNoCouponReason())?"":item.getNoCouponReason()));
        }

        // Each listed order type string maps to its own icon. Any other value falls back to the
        // same icon as the last case.
        switch (item.getOrderType()){
            case "天猫":
                drawable = mContext.getResources().getDrawable(R.mipmap.order_tm_icon);
                break;
            case "拼多多":
                drawable = mContext.getResources().getDrawable(R.mipmap.order_pdd_icon);
                break;
            case "京东":
                drawable = mContext.getResources().getDrawable(R.mipmap.order_jd_icon);
                break;
            case "抖音":
                drawable = mContext.getResources().getDrawable(R.mipmap.tiktok_order_icon);
                break;
            case "淘宝":
                drawable = mContext.getResources().getDrawable(R.mipmap.order_tb_icon);
                break;
            default:
                drawable = mContext.getResources().getDrawable(R.mipmap.order_tb_icon);
        }

        ImageSpan imageSpan = null;
        TextView textView = helper.getView(R.id.tv_mall_title);
        // Clearing first keeps a recycled row from piling up titles, since the lines below append.
        textView.setText("");//商品描述
        drawable.setBounds(0, 0, AppUtils.dp2px(mContext, 13), AppUtils.dp2px(mContext, 13));
        imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        // The span covers the whole string, so all of it draws as one 13dp-square icon. The plain
        // text appended next supplies the visible title, and its leading space separates the title
        // from the icon. For title "Tea", the view shows the icon followed by " Tea".
        spannableString.setSpan(imageSpan, 0, text.length(), SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.append(spannableString);
        textView.append(text);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }
}
