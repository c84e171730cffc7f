/*
 * Binds each pickup entry to a row showing its address and a nested list of its pickup codes. The
 * codes are split on commas and passed to OrderExpressDeliveryAdapter, and a constructor flag
 * shows or collapses every row's add button.
 */
package com.evsaza.ymdj_client.ui.order.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.PickupOrderEntity;

import java.util.Arrays;
import java.util.List;

public class ExpressDeliveryAdapter extends BaseQuickAdapter<PickupOrderEntity, BaseViewHolder> {

    private boolean isShow;

    public ExpressDeliveryAdapter(List<PickupOrderEntity> dataList, boolean isShow) {
        super(R.layout.item_order_express_delivery, dataList);
        this.isShow = isShow;
    }

    @Override
    protected void convert(BaseViewHolder helper, PickupOrderEntity dataBean) {
        if (isShow){
            helper.setVisible(R.id.tv_add_express_delivery,true);
        }else {
            helper.setGone(R.id.tv_add_express_delivery,false);
        }
        // A new nested adapter is built on every bind: "A1,B2" gives two code rows, and an empty
        // string gives one empty row.
        List<String> strings = Arrays.asList(dataBean.getPcodes().split(","));
        OrderExpressDeliveryAdapter adapter = new OrderExpressDeliveryAdapter(strings);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        helper.setText(R.id.tv_express_delivery_name,dataBean.getPaddress());
        recyclerView.setAdapter(adapter);
    }
}
