/*
 * Shows remote banner pictures, one BannerDetailEntity per page, loaded by URL through
 * GlideLoader. Tapping a page opens its jump URL in EasyWebActivity, but only when a login token
 * is stored and the URL is non-empty. When no token is stored, isLogin posts a QuickLoginEvent on
 * the default EventBus instead, so whichever subscriber handles login can react.
 */
package com.evsaza.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evsaza.R;
import com.evsaza.ymdj_client.entity.BannerDetailEntity;
import com.evsaza.ymdj_client.event.QuickLoginEvent;
import com.evsaza.ymdj_client.ui.EasyWebActivity;
import com.evsaza.ymdj_client.utils.GlideLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class DefaultBannerImageAdapter extends BannerAdapter<BannerDetailEntity, DefaultBannerImageAdapter.BannerViewHolder> {

    private Context context;

    public DefaultBannerImageAdapter(List<BannerDetailEntity> data, Context context) {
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
    public void onBindView(BannerViewHolder holder, BannerDetailEntity data, int position, int size) {
        GlideLoader.loadBanner(context,data.getPictureUrl(),holder.iv_banner);
        holder.iv_banner.setOnClickListener(view -> {
            // isLogin runs first, so a logged-out tap posts the login event even when the page has
            // no jump URL. A logged-in tap on a page with an empty URL does nothing.
            if (isLogin() && !TextUtils.isEmpty(data.getJumpUrl())){
                EasyWebActivity.start(context,data.getJumpUrl());
            }
        });
    }

    // Posts a login request event when no token is stored
    private boolean isLogin(){
        // getString must return non-null here for the equals check, and any non-empty stored token
        // counts as logged in.
        String token = SPUtils.getInstance().getString("token");
        if (token.equals("")){
            EventBus.getDefault().post(new QuickLoginEvent(666));
            return false;
        }
        return true;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_banner;

        public BannerViewHolder(View view) {
            super(view);
            iv_banner = view.findViewById(R.id.iv_banner);
        }
    }
}
