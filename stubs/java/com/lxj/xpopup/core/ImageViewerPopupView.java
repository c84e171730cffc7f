// Stand-in for the XPopup library: only what the app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.util.List;

/** Full-screen viewer of the image at the given position; a tap closes it. */
public class ImageViewerPopupView extends BasePopupView {
    private final List<Object> urls;
    private final int position;
    private final XPopupImageLoader imageLoader;
    private ImageView srcView;
    private boolean isShowSaveButton = true;

    public ImageViewerPopupView(@NonNull Context context, ImageView srcView, int position, List<Object> urls,
                                OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
        super(context);
        this.srcView = srcView;
        this.position = position;
        this.urls = urls;
        this.imageLoader = imageLoader;
        windowWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        windowHeight = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShowSaveButton) {
        this.isShowSaveButton = isShowSaveButton;
        return this;
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBackgroundColor(Color.BLACK);
        PhotoView photoView = new PhotoView(getContext());
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setVisibility(View.GONE);
        addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Only the entry at position is shown: unlike XPopup, there is no paging through the other
        // urls and no save button whatever isShowSaveButton says.
        Object url = urls.get(position);
        if (imageLoader == null || imageLoader.loadImage(position, url, this, photoView, progressBar) == null) {
            Glide.with(getContext()).load(url).into(photoView);
        }
        photoView.setOnClickListener(v -> dismiss());
    }
}
