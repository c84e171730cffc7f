/*
 * Binds picked media items into photo cells. It chooses which stored path of each item to display
 * and hides the delete icon for items that have no path.
 */
package com.evsaza.ymdj_client.ui.takeaway.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public class PhotoAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public PhotoAdapter(ArrayList<LocalMedia> list) {
        super(R.layout.item_photo, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LocalMedia localMedia) {
        // Registers taps on the delete icon and the image so the adapter's child-click listener
        // receives them and decides what each tap does.
        baseViewHolder.addOnClickListener(R.id.iv_delete, R.id.iv_head);
        ImageView ivHead = baseViewHolder.getView(R.id.iv_head);
        String showPath;
        // The path follows processing state: cropped but uncompressed shows the crop path,
        // untouched shows the original path, and any compressed item shows the compressed path,
        // cropped or not.
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            showPath = localMedia.getCutPath();
        } else if (!localMedia.isCut() && !localMedia.isCompressed()) {
            showPath = localMedia.getPath();
        } else {
            showPath = localMedia.getCompressPath();
        }
        // An empty path shows the placeholder and makes the delete icon invisible while keeping
        // its space.
        if (TextUtils.isEmpty(showPath)) {
            ivHead.setImageResource(R.mipmap.default_add_photo);

            baseViewHolder.setVisible(R.id.iv_delete, false);
        } else {
            baseViewHolder.setVisible(R.id.iv_delete, true);
            // mContext comes from BaseQuickAdapter; the colour placeholder shows until the image
            // loads.
            Glide.with(mContext).load(showPath).placeholder(R.color.color_f6).into((ImageView) baseViewHolder.getView(R.id.iv_head));

        }
    }
}
