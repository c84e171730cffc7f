/*
 * Read-only list of pickup address groups, each row holding an ExpressDeliveryChildAdapter that
 * shows the group's entries. Nothing is removed here. A delete tap only reports the group
 * position, the entry position, the group itself and that entry's name as the mode argument. Any
 * removal and refresh is left to the callback's owner.
 */
package com.evsaza.ymdj_client.ui.express_delivery.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.PickupAddressEntity;

import java.util.List;

public class ExpressDeliveryAllAdapter extends BaseQuickAdapter<PickupAddressEntity, BaseViewHolder> {
    private OnClickInterface onClickInterface;

    public interface OnClickInterface {
        void onClick(int parentPosition, int childPosition, PickupAddressEntity item, String mode);
    }

    public ExpressDeliveryAllAdapter(List<PickupAddressEntity> data, OnClickInterface onClickInterface) {
        super(R.layout.item_all_express_delivery, data);
        this.onClickInterface = onClickInterface;
    }

    @Override
    protected void convert(BaseViewHolder parentHelper, PickupAddressEntity item) {
        // Sends add button taps to the item child click listener set by the owner.
        parentHelper.addOnClickListener(R.id.tv_add_express_delivery);
        ExpressDeliveryChildAdapter expressDeliveryChildAdapter = new ExpressDeliveryChildAdapter(item.getItems());
        RecyclerView recyclerView = parentHelper.getView(R.id.recycler_view);
        parentHelper.setText(R.id.tv_express_delivery_name, item.getName() + ":" + item.getAddress());
        recyclerView.setAdapter(expressDeliveryChildAdapter);
        expressDeliveryChildAdapter.setOnItemChildClickListener((adapter, view, childPosition) -> {
            if (view.getId() == R.id.tv_delete) {
                //删除子项
                onClickInterface.onClick(parentHelper.getAdapterPosition(), childPosition, item,item.getItems().get(childPosition).getName());
            }
        });
    }
}
