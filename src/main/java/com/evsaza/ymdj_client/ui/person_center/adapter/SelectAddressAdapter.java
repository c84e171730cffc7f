/*
 * Lists pickup points as selectable rows, each PickupAddressEntity becoming a label plus a check
 * icon. The row content reports taps through the child-click listener so the host can change which
 * entity is selected.
 */
package com.evsaza.ymdj_client.ui.person_center.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.PickupAddressEntity;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<PickupAddressEntity, BaseViewHolder> {
    /**
     * Holds the same list reference that is handed to the base adapter.
     */
    private List<PickupAddressEntity> data;

    public SelectAddressAdapter(@Nullable List<PickupAddressEntity> data) {
        super(R.layout.item_proxy_point, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, PickupAddressEntity item) {
        helper.addOnClickListener(R.id.ll_content);
        // With an empty address only the name is shown, and the entry named "其他代收点" also shows
        // only its name. Any other entry shows name and address joined by a colon, so name A with
        // address B gives "A:B".
        if (TextUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.tv_name, item.getName());
        } else {
            if (item.getName().equals("其他代收点")){
                helper.setText(R.id.tv_name, item.getName());
            }else {
                helper.setText(R.id.tv_name, item.getName() + ":" + item.getAddress());
            }

        }
        ImageView imageView = helper.getView(R.id.iv_select);
        // convert only reads isSelect, so moving the selection means updating the entities' flags
        // and refreshing the affected rows.
        if (item.isSelect()) {
            imageView.setBackgroundResource(R.mipmap.check_login_s);
        } else {
            imageView.setBackgroundResource(R.mipmap.check_n);
        }
    }
}
