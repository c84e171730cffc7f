/*
 * Binds recharge orders into item_charge_order rows: the order details, a status label and colour
 * for each orderStatus, and the pay type. Unpaid orders (status 0) show the action area with a
 * countdown that ends five minutes after createOn. When the countdown ends, the row's entity is
 * set to -1 and the row is rebound, so it shows as cancelled locally without any server call. The
 * cancel, pay, copy and pay-row views are registered as child clicks, so the activity's listener
 * receives them.
 */
package com.evsaza.ui.charge.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.ChargeOrderEntity;
import com.evsaza.ymdj_client.utils.DoubleUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class ChargeOrderAdapter extends BaseQuickAdapter<ChargeOrderEntity, BaseViewHolder> {
    public ChargeOrderAdapter(List<ChargeOrderEntity> data) {
        super(R.layout.item_charge_order,data);
    }
    /**
     * Parses createOn for the countdown; one instance is shared by every row, and binding runs on
     * the UI thread.
     */
    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    @Override
    protected void convert(BaseViewHolder helper, ChargeOrderEntity item) {
        // Registered on every bind; these clicks reach the listener set with
        // setOnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_cancel_order,R.id.tv_pay,R.id.tv_order_copy,R.id.ll_pay);
        helper.setText(R.id.tv_order_time,"下单时间："+item.getCreateOn())
                .setText(R.id.tv_order_number,item.getOrderCode())
                .setText(R.id.tv_order_name,item.getGoodsName())
                .setText(R.id.tv_order_mobile,""+item.getRechargeMobile())
                .setText(R.id.tv_order_price,"¥"+ DoubleUtils.getMoney(item.getRechargeMoney()))
                .setText(R.id.tv_total_price,""+ DoubleUtils.getMoney(item.getPayMoney()));
        // A status outside -1 to 3 keeps whatever label, colour and action-area visibility the
        // recycled view already had.
        switch (item.getOrderStatus()){
            case -1:
                helper.setText(R.id.tv_order_status,"已取消");
                helper.setTextColor(R.id.tv_order_status, Color.parseColor("#333333"));
                helper.setGone(R.id.rl_order,false);
                break;
            case 0:
                helper.setText(R.id.tv_order_status,"待付款");
                helper.setTextColor(R.id.tv_order_status,Color.parseColor("#FD5548"));
                helper.setVisible(R.id.rl_order,true);
                try {
                    long date = simpleDateFormat.parse(item.getCreateOn()).getTime();
                    long end = System.currentTimeMillis();
                    // Remaining time is createOn plus 300000 ms minus now; an order created 210 s
                    // ago gets 300000 - 210000 = 90000 ms, which is 1.5 minutes.
                    long aLong =date + 5 * 60 * 1000 - end;
                    CountdownView tvCountdownView=helper.getView(R.id.tv_countdown_view);
                    tvCountdownView.start(aLong);
                    tvCountdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                        @Override
                        public void onEnd(CountdownView cv) {
                            // This changes only the in-memory entity; the rebind then takes the -1
                            // branch and hides the action area.
                            item.setOrderStatus(-1);
                            notifyItemChanged(helper.getAdapterPosition());
                        }
                    });
                } catch (NumberFormatException | ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                helper.setText(R.id.tv_order_status,"充值中");
                helper.setTextColor(R.id.tv_order_status,Color.parseColor("#FD5548"));
                helper.setGone(R.id.rl_order,false);
                break;
            case 2:
                helper.setText(R.id.tv_order_status,"充值成功");
                helper.setTextColor(R.id.tv_order_status,Color.parseColor("#333333"));
                helper.setGone(R.id.rl_order,false);
                break;
            case 3:
                helper.setText(R.id.tv_order_status,"充值失败");
                helper.setTextColor(R.id.tv_order_status,Color.parseColor("#333333"));
                helper.setGone(R.id.rl_order,false);
                break;
            default:
                break;
        }
        // An empty or null pay type shows 未知, while values other than 0 and 1 leave the label
        // unchanged.
        if (!TextUtils.isEmpty(item.getPayType())) {
            switch (item.getPayType()){
                case "0":
                    helper.setText(R.id.tv_order_type,"支付宝");
                    break;
                case "1":
                    helper.setText(R.id.tv_order_type,"微信");
                    break;
                default:
                    break;
            }
        } else {
            helper.setText(R.id.tv_order_type,"未知");
        }
    }
}
