/*
 * Lists pickup codes as strings, each row showing the code and the label "取件码" plus its 1-based
 * position, so the first row reads 取件码1.
 */
package com.evsaza.ymdj_client.ui.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;

import java.util.List;

public class OrderExpressDeliveryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderExpressDeliveryAdapter(List<String> dataList) {
        super(R.layout.item_express_delivery_order, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String dataBean) {
        helper.setText(R.id.tv_express_delivery, dataBean);
        helper.setText(R.id.tv_number, "取件码" + (helper.getAdapterPosition() + 1));
    }
}
