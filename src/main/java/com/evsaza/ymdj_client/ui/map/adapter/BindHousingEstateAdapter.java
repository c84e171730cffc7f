/*
 * Binds each CommunityDetailEntity to an item_bind_housing row, showing its community name and its
 * address.
 */
package com.evsaza.ymdj_client.ui.map.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.CommunityDetailEntity;

import java.util.List;

public class BindHousingEstateAdapter extends BaseQuickAdapter<CommunityDetailEntity, BaseViewHolder> {
    public BindHousingEstateAdapter(List<CommunityDetailEntity> data) {
        super(R.layout.item_bind_housing, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommunityDetailEntity bean) {
        // Registers tv_bind_city as a child view, so taps on it reach the adapter's child click
        // listener instead of the row click listener.
        holder.addOnClickListener(R.id.tv_bind_city);
        holder.setText(R.id.tv_title,bean.getCommunityName())
                .setText(R.id.tv_detail,bean.getAddress());
    }
}
