/*
 * Puts each hot search string, unchanged, into the single text view of its row. The list passed in
 * becomes the adapter's data.
 */
package com.evsaza.ui.buy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;

import java.util.List;

/**
 * 热门搜索
 */
public class HotSearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public HotSearchAdapter(List<String> data) {
        super(R.layout.item_hot_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_hot_search,item);
    }
}
