/*
 * Renders one order card per OrderItemEntity in two passes over the same row. First, the order
 * status decides the status label, its colour, and whether the pay button, the extra-fee price and
 * the cancel button show. Then the service type picks the leading icon and which address layout is
 * visible: the plain pickup address or the express pickup-code block. The list-wide type string
 * given to the constructor only affects the first pass, where the "服务中" list never shows the
 * extra-fee case. Pay and cancel taps reach the host through the adapter's child-click listener.
 */
package com.evsaza.ymdj_client.ui.order.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.OrderItemEntity;

import java.util.Arrays;
import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<OrderItemEntity, BaseViewHolder> {

    /**
     * List-wide mode compared against "服务中" for statuses 0 to 2; it must be non-null, since equals
     * is called on it.
     */
    private String type;

    public OrderAdapter(List<OrderItemEntity> dataList, String type) {
        super(R.layout.item_child_order, dataList);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemEntity dataBean) {
        // Registers both buttons for child clicks, so the host's OnItemChildClickListener receives
        // them with the row position.
        helper.addOnClickListener(R.id.tv_pay,R.id.tv_cancel);
        String s = dataBean.getType();
        // The order type is shown in the order-number view; appending "" makes a null value
        // display as the text null.
        helper.setText(R.id.tv_order_number, s + "");
        //下单时间  下单地址  接单地址
        helper.setText(R.id.tv_pickup_address, dataBean.getPickupAddress() + "");
        helper.setText(R.id.tv_receive_address, dataBean.getReceiveAddress() + "");
        helper.setText(R.id.tv_order_time, dataBean.getOrderDate() + "");
        // Statuses 0, 1 and 2 share one pattern and differ only in the label and the cancel
        // button. Any status not listed here leaves these views as the recycled row last set them.
        switch (dataBean.getOrderStatus()) {

            case 0:
                // In the "服务中" list the row always shows the red 待接单 label with pay and price
                // collapsed, whatever the replacement status.
                if (this.type.equals("服务中")) {
                    helper.setTextColor(R.id.tv_order_status, Color.parseColor("#F73741"));
                    helper.setGone(R.id.tv_pay, false);
                    helper.setGone(R.id.tv_order_replacement_price, false);
                    helper.setText(R.id.tv_order_status, "待接单");
                } else {
                    // A replacement status of 1 turns the row into a charge row. The pay button
                    // and price appear, and the label becomes "快递费" for "代寄快递" orders and "补单费用"
                    // otherwise, in grey.
                    if (dataBean.getReplacementStatus() == 1) {
                        helper.setVisible(R.id.tv_pay, true);
                        if (dataBean.getType().equals("代寄快递")) {
                            helper.setText(R.id.tv_order_status, "快递费");
                        } else {
                            helper.setText(R.id.tv_order_status, "补单费用");
                        }
                        helper.setTextColor(R.id.tv_order_status, Color.parseColor("#666666"));
                        helper.setVisible(R.id.tv_order_replacement_price, true);
                        // For example, a replacement money of 12 shows as ￥12; the value is
                        // appended as it converts to text, with no number formatting.
                        helper.setText(R.id.tv_order_replacement_price, "￥" + dataBean.getReplacementMoney());
                    } else {
                        helper.setTextColor(R.id.tv_order_status, Color.parseColor("#F73741"));
                        helper.setGone(R.id.tv_pay, false);
                        helper.setGone(R.id.tv_order_replacement_price, false);
                        helper.setText(R.id.tv_order_status, "待接单");
                    }

                }
                // Only status 0 keeps the cancel button; statuses 1, 2, 3 and -1 collapse it.
                helper.setVisible(R.id.tv_cancel, true);
                break;
            // Same decision as status 0 with the 已接单 label, but cancelling is no longer offered.
            case 1:
                if (this.type.equals("服务中")) {
                    helper.setTextColor(R.id.tv_order_status, Color.parseColor("#F73741"));
                    helper.setGone(R.id.tv_pay, false);
                    helper.setGone(R.id.tv_order_replacement_price, false);
                    helper.setText(R.id.tv_order_status, "已接单");
                } else {
                    if (dataBean.getReplacementStatus() == 1) {
                        helper.setVisible(R.id.tv_pay, true);
                        if (dataBean.getType().equals("代寄快递")) {
                            helper.setText(R.id.tv_order_status, "快递费");
                        } else {
                            helper.setText(R.id.tv_order_status, "补单费用");
                        }

                        helper.setTextColor(R.id.tv_order_status, Color.parseColor("#666666"));
                        helper.setVisible(R.id.tv_order_replacement_price, true);
                        helper.setText(R.id.tv_order_replacement_price, "￥" + dataBean.getReplacementMoney());
                    } else {
                        helper.setGone(R.id.tv_pay, false);
                        helper.setText(R.id.tv_order_status, "已接单");
                        helper.setGone(R.id.tv_order_replacement_price, false);
                        helper.setTextColor(R.id.tv_order_status, Color.parseColor("#F73741"));
                    }
                }
                helper.setGone(R.id.tv_cancel, false);
                break;
            // Same as status 1, with the 已取货 label.
            case 2:
                if (this.type.equals("服务中")) {
                    helper.setTextColor(R.id.tv_order_status, Color.parseColor("#F73741"));
                    helper.setGone(R.id.tv_pay, false);
                    helper.setGone(R.id.tv_order_replacement_price, false);
                    helper.setText(R.id.tv_order_status, "已取货");
                } else {
                    if (dataBean.getReplacementStatus() == 1) {
                        helper.setVisible(R.id.tv_pay, true);
                        if (dataBean.getType().equals("代寄快递")) {
                            helper.setText(R.id.tv_order_status, "快递费");
                        } else {
                            helper.setText(R.id.tv_order_status, "补单费用");
                        }

                        helper.setVisible(R.id.tv_order_replacement_price, true);
                        helper.setTextColor(R.id.tv_order_status, Color.parseColor("#666666"));
                        helper.setText(R.id.tv_order_replacement_price, "￥" + dataBean.getReplacementMoney());
                    } else {
                        helper.setGone(R.id.tv_pay, false);
                        helper.setText(R.id.tv_order_status, "已取货");
                        helper.setGone(R.id.tv_order_replacement_price, false);
                        helper.setTextColor(R.id.tv_order_status, Color.parseColor("#F73741"));
                    }
                }
                helper.setGone(R.id.tv_cancel, false);
                break;
            // Finished orders show a grey label and no actions, regardless of the list type or
            // replacement status.
            case 3:
                helper.setGone(R.id.tv_pay, false);
                helper.setText(R.id.tv_order_status, "已完成");
                helper.setTextColor(R.id.tv_order_status, Color.parseColor("#999999"));
                helper.setGone(R.id.tv_order_replacement_price, false);
                helper.setGone(R.id.tv_cancel, false);
                break;
            // Cancelled orders show a red label and no actions.
            case -1:
                helper.setGone(R.id.tv_pay, false);
                helper.setText(R.id.tv_order_status, "已取消");
                helper.setTextColor(R.id.tv_order_status, Color.parseColor("#F73741"));
                helper.setGone(R.id.tv_order_replacement_price, false);
                helper.setGone(R.id.tv_cancel, false);
                break;
        }
        // The order-number view also carries the type icon as a left compound drawable.
        TextView textView = helper.getView(R.id.tv_order_number);
        // The type must be non-null here, since a String switch on null throws.
        switch (dataBean.getType()) {
            case "代取快递":
                // 代取快递 orders replace the plain pickup address with the pickup-code block; the
                // first pickup entry supplies the shown address and code.
                if (dataBean.getPickupJson() != null && !dataBean.getPickupJson().isEmpty()) {
                    helper.setText(R.id.tv_pickup_address_other, TextUtils.isEmpty(dataBean.getPickupJson().get(0).getPaddress()) ? "" : dataBean.getPickupJson().get(0).getPaddress());
                    helper.setGone(R.id.tv_pickup_address, false);
                    helper.setVisible(R.id.rl_express_delivery, true);
                    // isum totals the codes across all entries: entries "A1,A2" and "B1" give 3,
                    // shown as 共3件 with A1 as the code. split drops trailing empty pieces, so
                    // "A1," counts 1, but an empty string also counts 1. Every entry's codes
                    // string must be non-null.
                    int isum = 0;
                    for (int i = 0; i < dataBean.getPickupJson().size(); i++) {
                        List<String> strings = Arrays.asList(dataBean.getPickupJson().get(i).getPcodes().split(","));
                        isum += strings.size();
                    }
                    // An empty first codes string shows no code rather than being split.
                    helper.setText(R.id.tv_pickup_code, !TextUtils.isEmpty(dataBean.getPickupJson().get(0).getPcodes()) ? Arrays.asList(dataBean.getPickupJson().get(0).getPcodes().split(",")).get(0) : "");
                    helper.setText(R.id.tv_pickup_code_number, "共" + isum + "件");
                } else {
                    // With no pickup entries the block is still shown, but its texts are cleared
                    // so a recycled row does not keep another order's codes.
                    helper.setText(R.id.tv_pickup_address_other,"");
                    helper.setText(R.id.tv_pickup_code,"");
                    helper.setText(R.id.tv_pickup_code_number,"");
                    helper.setGone(R.id.tv_pickup_address, false);
                    helper.setVisible(R.id.rl_express_delivery, true);
                }
                // The padding of 10 is in pixels, as setCompoundDrawablePadding takes it.
                textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.mipmap.icon_express_delivery), null, null, null);
                textView.setCompoundDrawablePadding(10);
                helper.setVisible(R.id.view_top, true);
                helper.setVisible(R.id.view_center, true);
                break;
            // The three known types here differ only in their icon: each shows the plain pickup
            // address and collapses the code block.
            case "代取外卖":
                helper.setVisible(R.id.tv_pickup_address, true);
                helper.setGone(R.id.rl_express_delivery, false);
                textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.mipmap.icon_take_out_foot), null, null, null);
                textView.setCompoundDrawablePadding(10);
                helper.setVisible(R.id.view_top, true);
                helper.setVisible(R.id.view_center, true);
                break;
            case "代寄快递":
                helper.setVisible(R.id.tv_pickup_address, true);
                helper.setGone(R.id.rl_express_delivery, false);
                textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.mipmap.icon_pickup_send), null, null, null);
                textView.setCompoundDrawablePadding(10);
                helper.setVisible(R.id.view_top, true);
                helper.setVisible(R.id.view_center, true);
                break;
            case "代购商品":


                helper.setVisible(R.id.tv_pickup_address, true);
                helper.setGone(R.id.rl_express_delivery, false);
                textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.mipmap.icon_buy_commodity), null, null, null);
                textView.setCompoundDrawablePadding(10);
                helper.setVisible(R.id.view_top, true);
                helper.setVisible(R.id.view_center, true);
                break;
            // 外能帮 and any unlisted type fall through to the default. Dividers, pickup address and
            // code block are collapsed, leaving the receive address.
            case "外能帮":
            default:
                helper.setGone(R.id.view_top, false);
                helper.setGone(R.id.view_center, false);
                helper.setGone(R.id.tv_pickup_address, false);
                helper.setGone(R.id.rl_express_delivery, false);
                helper.setVisible(R.id.tv_receive_address, true);
                textView.setCompoundDrawablesWithIntrinsicBounds(mContext.getDrawable(R.mipmap.universal_help_y), null, null, null);
                textView.setCompoundDrawablePadding(10);
                break;

        }
    }
}
