/*
 * Holds the activity, an image downloader and a replaceable delete listener for a full-screen
 * image viewer.
 */
package com.evsaza.ymdj_client.upload;

import android.app.Activity;

/**
 * 全屏图片浏览：删除图片时回调删除的位置
 */
public class CompleteImageView {

    private final Activity mActivity;
    private final ImageDownloader mDownloader;
    private OnDeleteItemListener onDeleteItemListener;

    public CompleteImageView(Activity activity, ImageDownloader downloader) {
        // Activity and downloader are final, fixed for the object's lifetime.
        this.mActivity = activity;
        this.mDownloader = downloader;
    }

    public void setOnDeleteItemListener(OnDeleteItemListener onDeleteItemListener) {
        this.onDeleteItemListener = onDeleteItemListener;
    }

    public interface OnDeleteItemListener {
        /**
         * position is the index of the removed image in the viewed list.
         */
        void onDelete(int position);
    }
}
