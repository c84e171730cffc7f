/*
 * Feeds a banner with one image page per BuyBannerEntity. Each page inflates banner_goods, and its
 * holder caches the ImageView. Binding loads the entity's master image through GlideLoader's
 * loadRedColor variant, using the context passed to the constructor. No click handling is set
 * here.
 */
package com.evsaza.ui.buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.entity.BuyBannerEntity;
import com.evsaza.ymdj_client.utils.GlideLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class TopBannerImageAdapter extends BannerAdapter<BuyBannerEntity, TopBannerImageAdapter.BannerViewHolder> {

    private Context context;

    public TopBannerImageAdapter(List<BuyBannerEntity> mDatas, Context context) {
        super(mDatas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_goods, parent, false);
        BannerViewHolder holder = new BannerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, BuyBannerEntity data, int position, int size) {
        GlideLoader.loadRedColor(context,data.getMasterImg(), holder.iv_banner);
    }


    /**
     * Non-static inner holder that only caches the page's ImageView, so binding does no view
     * lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_banner;

        public BannerViewHolder(View view) {
            super(view);
            iv_banner = (ImageView) view.findViewById(R.id.iv_banner);
        }

    }
}
