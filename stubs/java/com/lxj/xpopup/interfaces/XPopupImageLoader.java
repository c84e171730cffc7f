// Stand-in for the XPopup library: only what the app calls.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface XPopupImageLoader {
    /** Loads the image into photoView; a null return lets the viewer load it itself. */
    View loadImage(int position, @NonNull Object uri, @NonNull ImageViewerPopupView popupView,
                   @NonNull PhotoView photoView, @NonNull ProgressBar progressBar);

    void loadSnapshot(@NonNull Object uri, @NonNull PhotoView photoView, @NonNull ImageView srcView);

    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
