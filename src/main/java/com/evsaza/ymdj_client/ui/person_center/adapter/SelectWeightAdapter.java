/*
 * Shows each SelectWeightEntity as a single text row holding its description.
 */
package com.evsaza.ymdj_client.ui.person_center.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.SelectWeightEntity;

import java.util.List;

public class SelectWeightAdapter extends BaseQuickAdapter<SelectWeightEntity, BaseViewHolder> {

    public SelectWeightAdapter(@Nullable List<SelectWeightEntity> data) {
        super(R.layout.item_select_weight, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectWeightEntity item) {
        // No child view is registered for clicks, so taps are available only through the adapter's
        // item-click listener.
        helper.setText(R.id.tv_content, item.getDesc());
    }
}
