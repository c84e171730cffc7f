/*
 * Shows a list of image URLs as banner pages, each loaded straight into the page's image view
 * through GlideLoader, with no click handling.
 */
package com.evsaza.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.utils.GlideLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class DetailBannerImageAdapter extends BannerAdapter<String, DetailBannerImageAdapter.BannerViewHolder> {

    private Context context;

    public DetailBannerImageAdapter(List<String> data, Context context) {
        super(data);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_item, parent, false);
        return new BannerViewHolder(v);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, int position, int size) {
        // The string item is used as the image URL as it is; the page uses the same banner_item
        // layout as the default banner adapter.
        GlideLoader.loadBanner(context,data,holder.iv_banner);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_banner;

        public BannerViewHolder(View view) {
            super(view);
            iv_banner = view.findViewById(R.id.iv_banner);
        }
    }
}
