/*
 * Binds each StoreDetailEntity to an item_store row for SelectStoreAc, showing business hours,
 * name, address, a thumbnail and an open or suspended label.
 */
package com.evsaza.ymdj_client.ui.agency_purchase;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.StoreDetailEntity;
import com.evsaza.ymdj_client.utils.GlideLoader;

import java.util.Arrays;
import java.util.List;

public class StoreAdapter extends BaseQuickAdapter<StoreDetailEntity, BaseViewHolder> {

    public StoreAdapter(List<StoreDetailEntity> data) {
        super(R.layout.item_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailEntity item) {
        helper.setText(R.id.tv_store_time, item.getBussinessTime());
        helper.setText(R.id.tv_store_name, item.getShopName());
        helper.setText(R.id.tv_store_address, item.getShopAddress());
        // shopImageUrl holds ';'-separated URLs and only the first is loaded, so "a.jpg;b.jpg"
        // shows a.jpg; a null value throws NullPointerException here.
        List<String> split = Arrays.asList(item.getShopImageUrl().split(";"));
        GlideLoader.loadDefault(mContext, split.get(0), (ImageView) helper.getView(R.id.iv_head));
        // Registers the thumbnail so taps on it reach SelectStoreAc's child-click listener, which
        // opens the image preview.
        helper.addOnClickListener(R.id.iv_head);
        // 0 means open and any other value shows as suspended, matching the check SelectStoreAc
        // makes before accepting a store.
        if (item.getShopStatus() == 0) {
            helper.setText(R.id.tv_store_status, "营业中");
        } else {
            helper.setText(R.id.tv_store_status, "暂停营业");
        }
    }
}
