/*
 * Shows a list of image URL strings, loading each one into the single ImageView of its row through
 * GlideLoader's default loader. The strings are not read in any other way.
 */
package com.evsaza.ui.buy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.utils.GlideLoader;

import java.util.List;

public class HeartGoodsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HeartGoodsAdapter(List<String> data) {
        super(R.layout.item_xinxuan_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideLoader.loadDefault(mContext,item, (ImageView) helper.getView(R.id.iv_heart_goods_one));
    }
}
