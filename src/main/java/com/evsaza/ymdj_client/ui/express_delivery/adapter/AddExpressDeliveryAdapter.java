/*
 * Editable list of pickup address groups. Each row shows the group name and address, an optional
 * add button, and an inner ExpressDeliveryListAdapter over the group's own entries. Taps on the
 * add button go to the item child click listener set by the owner. Deleting an entry removes it
 * from the inner adapter first, and only then tells the owner's callback.
 */
package com.evsaza.ymdj_client.ui.express_delivery.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.PickupAddressEntity;

import java.util.List;

public class AddExpressDeliveryAdapter extends BaseQuickAdapter<PickupAddressEntity, BaseViewHolder> {
    //true 展示加号 false 不展示加号
    private boolean isShow;
    /**
     * Called after a child entry has been deleted, with the group's adapter position and the
     * entry's former position.
     */
    private OnClickInterface onClickInterface;

    public interface OnClickInterface {

        void onClick(int parentPosition, int childPosition);
    }

    public AddExpressDeliveryAdapter(List<PickupAddressEntity> data, boolean isShow, OnClickInterface onClickInterface) {
        super(R.layout.item_add_express_delivery, data);
        this.isShow = isShow;
        this.onClickInterface = onClickInterface;
    }

    @Override
    protected void convert(BaseViewHolder parentHelper, PickupAddressEntity item) {
        parentHelper.addOnClickListener(R.id.tv_add_express_delivery);
        // When false, setGone with false takes the button out of the layout so it leaves no space.
        if (isShow) {
            parentHelper.setVisible(R.id.tv_add_express_delivery, true);
        } else {
            parentHelper.setGone(R.id.tv_add_express_delivery, false);
        }
        // A new inner adapter is built on every bind, so notifyItemChanged on a group row is
        // enough to show that group's changed entry list.
        ExpressDeliveryListAdapter expressDeliveryChildAdapter = new ExpressDeliveryListAdapter(item.getItems());
        RecyclerView recyclerView = parentHelper.getView(R.id.recycler_view);
        parentHelper.setText(R.id.tv_express_delivery_name, item.getName() + ":" + item.getAddress());
        recyclerView.setAdapter(expressDeliveryChildAdapter);
        expressDeliveryChildAdapter.setOnItemChildClickListener((adapter, view, childPosition) -> {
            if (view.getId() == R.id.tv_delete) {
                //删除子项
                expressDeliveryChildAdapter.remove(childPosition);
                onClickInterface.onClick(parentHelper.getAdapterPosition(),childPosition);
            }
        });
    }
}
