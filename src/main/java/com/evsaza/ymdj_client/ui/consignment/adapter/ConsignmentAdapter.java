/*
 * Adapter that inflates R.layout.item_help for each String in its list; convert binds nothing, so
 * every row shows the layout as inflated, whatever the item's text.
 */
package com.evsaza.ymdj_client.ui.consignment.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;

import java.util.List;

public class ConsignmentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ConsignmentAdapter(@Nullable List<String> data) {
        super(R.layout.item_help, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
