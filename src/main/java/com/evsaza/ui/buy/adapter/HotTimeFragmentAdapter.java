/*
 * Fills one cell of a flash-sale grid page with the item image and its after-coupon price,
 * prefixed by "¥" with no space, unlike the brand goods rows. HomeTimeBannerAdapter creates one of
 * these per banner page and handles cell taps itself.
 */
package com.evsaza.ui.buy.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.ItemDetailEntity;
import com.evsaza.ymdj_client.utils.DoubleUtils;
import com.evsaza.ymdj_client.utils.GlideLoader;

import java.util.List;

public class HotTimeFragmentAdapter extends BaseQuickAdapter<ItemDetailEntity, BaseViewHolder> {

    public HotTimeFragmentAdapter(List<ItemDetailEntity> beans) {
        super(R.layout.item_hot_time_fragment, beans);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemDetailEntity item) {

        GlideLoader.loadDefault(mContext,item.getItemImage(), (ImageView) helper.getView(R.id.iv_commodity));
        helper.setText(R.id.tv_money,"¥"+DoubleUtils.getFormat(item.getStrikePrice()));

    }
}
