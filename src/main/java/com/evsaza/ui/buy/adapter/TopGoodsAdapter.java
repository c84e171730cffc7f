/*
 * Shows each HighItemsEntity as a single image loaded from its image field through GlideLoader's
 * default loader. No text or clicks are bound.
 */
package com.evsaza.ui.buy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.HighItemsEntity;
import com.evsaza.ymdj_client.utils.GlideLoader;

import java.util.List;

public class TopGoodsAdapter extends BaseQuickAdapter<HighItemsEntity, BaseViewHolder> {

    public TopGoodsAdapter(List<HighItemsEntity> data) {
        super(R.layout.item_top_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HighItemsEntity item) {
        GlideLoader.loadDefault(mContext, item.getImage(), (ImageView) helper.getView(R.id.iv_top_tb));
    }
}
