// Stand-in for the BigImageViewer (ImagePreview) library: shows the image list in a plain dialog, one image at
// a time; a tap shows the next one, the last tap closes it.
package cc.shinichi.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();
    private Context context;
    private int index;
    private List<String> imageList;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    /**
     * This stub ignores the argument and has no download button, whereas the library's
     * setShowDownButton shows or hides the download button of its preview.
     */
    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public void start() {
        if (context == null || imageList == null || imageList.isEmpty()) {
            return;
        }
        List<String> images = imageList;
        int[] current = {Math.max(0, Math.min(index, images.size() - 1))};
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(Color.BLACK);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> {
            if (++current[0] >= images.size()) {
                dialog.dismiss();
            } else {
                Glide.with(context).load(images.get(current[0])).into(imageView);
            }
        });
        dialog.setContentView(imageView);
        Glide.with(context).load(images.get(current[0])).into(imageView);
        dialog.show();
    }
}
