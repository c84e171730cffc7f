/*
 * Renders the city picker's mixed list, choosing each row's layout from the entity's item type.
 * Type TAG_SORT (1) uses item_sort and shows the entity's pinyin as a section header. Type 0 uses
 * item_card_content and shows the city name. Any other type gets no text set.
 */
package com.evsaza.ymdj_client.ui.map.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.CityDetailEntity;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.List;

public class CardBrandSortAdapter extends BaseMultiItemQuickAdapter<CityDetailEntity, BaseViewHolder> {

    /**
     * Header view type, shared with PinnedHeaderItemDecoration and FullSpanUtil so that all three
     * agree on which rows are headers.
     */
    public static final int TAG_SORT = 1;
    public CardBrandSortAdapter(List<CityDetailEntity> data) {
        super(data);
        addItemType(TAG_SORT, R.layout.item_sort);
        addItemType(0, R.layout.item_card_content);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Makes header rows span the full width when a grid or staggered layout manager is used.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TAG_SORT);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, TAG_SORT);
    }

    @Override
    protected void convert(BaseViewHolder holder, CityDetailEntity cardBrand) {
        switch (holder.getItemViewType()) {
            case 0:
                holder.setText(R.id.tv_content, cardBrand.getName());
                break;

            case TAG_SORT:
                holder.setText(R.id.tv_index, cardBrand.getPinyin());
                break;
            default:
                break;
        }
    }
}
