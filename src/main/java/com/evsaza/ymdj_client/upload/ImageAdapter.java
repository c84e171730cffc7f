/*
 * Binds upload slots into a list, showing an add-photo placeholder for an empty URL, and otherwise
 * loading the image with Glide from either a remote URL or a local file path.
 */
package com.evsaza.ymdj_client.upload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.entity.UploadImageBean;

import java.io.File;
import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<UploadImageBean, BaseViewHolder> {

    private Context mContext;

    public ImageAdapter(List<UploadImageBean> list, Context context) {
        super(R.layout.feed_image_layout, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, UploadImageBean item) {
        ImageView iamge_feed = helper.getView(R.id.iamge_feed);
        // The URL must not be null; an empty string marks the add-photo slot.
        if (item.getImageUrl().equals("")) {
            helper.setImageDrawable(R.id.iamge_feed, mContext.getResources().getDrawable(R.mipmap.default_add_photo));
            helper.setGone(R.id.rl_delete, false);
        } else {
            // An image id of 1 means the URL string is loaded as is; any other id treats it as a
            // path to a file on the device.
            if (item.getImageId() == 1) {
                Glide.with(mContext).load(item.getImageUrl()).into(iamge_feed);
            } else {
                Glide.with(mContext).load(new File(item.getImageUrl())).into(iamge_feed);
            }
            helper.setGone(R.id.rl_delete, true);
        }
    }
}
