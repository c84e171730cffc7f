/*
 * Shows a list of image addresses as pictures, loading each string into the row's ImageView
 * through GlideLoader.loadDefault.
 */
package com.evsaza.ymdj_client.ui.order.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evsaza.R;
import com.evsaza.ymdj_client.utils.GlideLoader;

import java.util.List;

public class ImagePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImagePhotoAdapter(List<String> dataList) {
        super(R.layout.item_image_photo, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, String dataBean) {
        ImageView imageView = helper.getView(R.id.iv_head);
        // mContext is the context held by BaseQuickAdapter.
        GlideLoader.loadDefault(mContext,dataBean,imageView);
    }
}
