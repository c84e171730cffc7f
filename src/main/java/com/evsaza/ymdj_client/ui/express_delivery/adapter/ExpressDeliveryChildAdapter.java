/*
 * Shows a group's entries read-only. Each row has the entry name, a delete button whose taps go to
 * the item child click listener, and a label built from the row position plus one, so position 0
 * reads 取件码1.
 */
package com.evsaza.ymdj_client.ui.express_delivery.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.ExpressInfoEntity;

import java.util.List;

public class ExpressDeliveryChildAdapter extends BaseQuickAdapter<ExpressInfoEntity, BaseViewHolder> {
    public ExpressDeliveryChildAdapter(List<ExpressInfoEntity> data) {
        super(R.layout.item_express_delivery_child, data);
    }

    @Override
    protected void convert(BaseViewHolder childHelper, ExpressInfoEntity item) {
        childHelper.setText(R.id.et_express_delivery,item.getName());
        childHelper.addOnClickListener(R.id.tv_delete);
        childHelper.setText(R.id.tv_number,"取件码"+(childHelper.getAdapterPosition()+1));

    }
}
