/*
 * Fills each item_address_management row from a ReceiveAddressDetailEntity. The community name
 * goes in the title and the receive address goes in the detail line.
 */
package com.evsaza.ymdj_client.ui.person_center.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.ReceiveAddressDetailEntity;

import java.util.List;

public class AddressManagementAdapter extends BaseQuickAdapter<ReceiveAddressDetailEntity, BaseViewHolder> {

    public AddressManagementAdapter(@Nullable List<ReceiveAddressDetailEntity> data) {
        super(R.layout.item_address_management, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveAddressDetailEntity item) {
        // Both taps go to the adapter's child-click listener, where the host tells editing apart
        // from choosing an address by the clicked view id.
        helper.addOnClickListener(R.id.iv_edit_address);
        helper.addOnClickListener(R.id.rl_content);
        helper.setText(R.id.tv_address_title, item.getCommunityName())
                .setText(R.id.tv_address_detail, item.getReceiveAddress());
    }
}
