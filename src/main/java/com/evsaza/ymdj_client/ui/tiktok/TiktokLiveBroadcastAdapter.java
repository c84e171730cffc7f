/*
 * Binds live-room material to grid cells: title, fan count, cover image, a live or not-live state,
 * and optional tags.
 */
package com.evsaza.ymdj_client.ui.tiktok;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.LiveShareMaterialEntity;
import com.evsaza.ymdj_client.utils.GlideLoader;

import java.util.List;

public class TiktokLiveBroadcastAdapter extends BaseQuickAdapter<LiveShareMaterialEntity, BaseViewHolder> {

    public TiktokLiveBroadcastAdapter(List<LiveShareMaterialEntity> liveShareMaterialEntities) {
        super(R.layout.item_tiktok_live_broadcast, liveShareMaterialEntities);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveShareMaterialEntity item) {
        try {
            helper.setText(R.id.tv_live_title, item.getLiveTitle());
            helper.setText(R.id.tv_fans_number, "粉丝：" + item.getFansNum());
            GlideLoader.loadDefault(mContext, item.getLiveImage(), (ImageView) helper.getView(R.id.iv_image));
            // Only the value 1 selects the live badge and button background; any other value gets
            // the not-live pair.
            if (item.getIsLive() == 1) {
                helper.setBackgroundRes(R.id.iv_is_live, R.mipmap.liveing_tiktok);
                helper.setBackgroundRes(R.id.tv_living, R.drawable.tiktok_live_btn);
            } else {
                helper.setBackgroundRes(R.id.iv_is_live, R.mipmap.live_no_tiktok);
                helper.setBackgroundRes(R.id.tv_living, R.drawable.tiktok_live_btn_un);
            }

            LabelsView labelsView = helper.getView(R.id.label_tags);
            // The tag view is shown only for a non-null, non-empty list and hidden otherwise, so a
            // recycled cell never keeps tags from an earlier item.
            if (item.getTags() != null && !item.getTags().isEmpty()) {
                labelsView.setVisibility(View.VISIBLE);
                labelsView.setLabels(item.getTags());
            } else {
                labelsView.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
