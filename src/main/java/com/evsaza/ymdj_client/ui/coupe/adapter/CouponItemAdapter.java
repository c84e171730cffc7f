/*
 * Binds each CouponDetailEntity into an item_select_coupon_new row, drawing the amount, validity
 * date, optional applicable-community text and source, then styling the row by getCouponStatus.
 * Status 0 gets one background and any other value gets another. A switch on -1, 0, 1 and 2 sets
 * the status label, its trailing icon, and whether tapping the label opens an explanatory dialog.
 * Properties are reset on each bind because BaseQuickAdapter recycles row views.
 */
package com.evsaza.ymdj_client.ui.coupe.adapter;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.CouponDetailEntity;
import com.lxj.xpopup.XPopup;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.util.List;

public class CouponItemAdapter extends BaseQuickAdapter<CouponDetailEntity, BaseViewHolder> {

    public CouponItemAdapter(List<CouponDetailEntity> data) {
        super(R.layout.item_select_coupon_new, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponDetailEntity item) {
        helper.setText(R.id.tv_coupon_money, item.getCouponMoney() + "")
                .setText(R.id.tv_coupon_time, "有效期 " + item.getValidDate());

        ExpandableTextView textView = helper.getView(R.id.expand_text_view);
        // An empty or null community string clears the expandable text so a recycled row does not
        // show another coupon's communities. Otherwise the layout position is passed as the key
        // for collapse state.
        if(!TextUtils.isEmpty(item.getUseCommunityData())){
            SparseBooleanArray collapsedStatus = new SparseBooleanArray();
            textView.setText("适用小区:"+item.getUseCommunityData(), collapsedStatus, helper.getLayoutPosition());
        }else{
            textView.setText("");
        }
        // setGone with false hides the source view entirely, removing its space, when the coupon
        // has no source text.
        if(TextUtils.isEmpty(item.getCouponFrom())){
            helper.setGone(R.id.tv_coupon_income, false);
        }else{
            helper.setText(R.id.tv_coupon_income, item.getCouponFrom());
            helper.setVisible(R.id.tv_coupon_income, true);
        }

        if(item.getCouponStatus()==0){
            helper.setBackgroundRes(R.id.ll_content, R.mipmap.new_select_coupon_s);
        }else{
            helper.setBackgroundRes(R.id.ll_content, R.mipmap.un_select_coupon_icon);
        }

        TextView tvStaus = helper.getView(R.id.tv_coupon_status);
        // Clears any listener left from a recycled row, so only rows bound with status -1 respond
        // to a tap on the label.
        tvStaus.setOnClickListener(null);
        switch (item.getCouponStatus()){
            case -1:
                tvStaus.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getDrawable(R.mipmap.huishou_tips), null);
                tvStaus.setCompoundDrawablePadding(10);
                helper.setText(R.id.tv_coupon_status, "已回收");
                helper.setVisible(R.id.tv_coupon_status, true);
                // The dialog has no title, hides its cancel button and takes no callbacks, so it
                // only informs the user.
                tvStaus.setOnClickListener(v->{
                    new XPopup.Builder(mContext)
                            .hasNavigationBar(false)
                            .asConfirm("","您有一个淘宝（京东、拼多多）的订单取消系统将回收赠送的跑腿优惠券","取消", "了解了",
                                    null, null,  true, R.layout.xpopup_center_confirm).show();
                });
                break;
            case 0:
                // Status 0 removes the icon a status -1 bind may have left. The label is blank
                // when getCouponFromType is 1 and otherwise shows the nationwide text.
                tvStaus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                helper.setVisible(R.id.tv_coupon_status, true);
                if(item.getCouponFromType()==1){
                    helper.setText(R.id.tv_coupon_status, "");
                }else{
                    helper.setText(R.id.tv_coupon_status, "全国通用");
                }
                break;
            case 1:
                tvStaus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                helper.setText(R.id.tv_coupon_status, "已使用");
                helper.setVisible(R.id.tv_coupon_status, true);
                break;
            case 2:
                tvStaus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                helper.setText(R.id.tv_coupon_status, "已过期");
                helper.setVisible(R.id.tv_coupon_status, true);
                break;
        }
    }

}
