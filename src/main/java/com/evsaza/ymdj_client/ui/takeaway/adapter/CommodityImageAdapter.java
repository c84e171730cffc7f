/*
 * Binds upload-image items into grid cells. An item with an empty image URL becomes the add-photo
 * tile with its delete overlay hidden, and any other item shows its image with the delete overlay
 * visible.
 */
package com.evsaza.ymdj_client.ui.takeaway.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.UploadImageBean;
import com.evsaza.ymdj_client.utils.GlideLoader;

import java.io.File;
import java.util.List;

public class CommodityImageAdapter extends BaseQuickAdapter<UploadImageBean, BaseViewHolder> {


    /**
     * Context from the constructor, used for resources and image loading.
     */
    private Context mContext;

    public CommodityImageAdapter(List<UploadImageBean> imageBeans, Context context) {
        super(R.layout.commodity_image_layout, imageBeans);
        mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, UploadImageBean item) {

        ImageView imageView = helper.getView(R.id.iamge_feed);

        // An empty URL marks the add slot rather than a real image.
        if (item.getImageUrl().equals("")) {
            helper.setImageDrawable(R.id.iamge_feed, mContext.getResources().getDrawable(R.mipmap.default_add_photo));

            // setGone with false removes the delete overlay from layout entirely.
            helper.setGone(R.id.rl_delete, false);
        } else {
            // Image id 1 sends the URL through GlideLoader.loadDefault; any other id treats the
            // URL as a local file path.
            if( item.getImageId() == 1) {
                GlideLoader.loadDefault(mContext,item.getImageUrl(),imageView);
            }else {
                Glide.with(mContext).load(new File(item.getImageUrl())).into(imageView);
            }
            helper.setGone(R.id.rl_delete, true);

        }


    }


}
