package com.evsaza.ymdj_client.upload;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evsaza.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 全屏图片浏览对话框：左右滑动查看，可删除当前图片（回调删除的位置），删完自动关闭
 */
public class CompleteImageView {

    private final Activity mActivity;
    private final ImageDownloader mDownloader;
    private OnDeleteItemListener onDeleteItemListener;

    public CompleteImageView(Activity activity, ImageDownloader downloader) {
        this.mActivity = activity;
        this.mDownloader = downloader;
    }

    public void setOnDeleteItemListener(OnDeleteItemListener onDeleteItemListener) {
        this.onDeleteItemListener = onDeleteItemListener;
    }

    /**
     * 从position开始显示urls
     */
    public void show(List<String> urls, int position) {
        Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.dialog_complete_image);
        ViewPager viewPager = dialog.findViewById(R.id.vp_image);
        TextView tvIndex = dialog.findViewById(R.id.tv_index);
        List<View> views = new ArrayList<>();
        for (String url : urls) {
            ImageView imageView = new ImageView(mActivity);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> dialog.dismiss());
            views.add(imageView);
            loadImage(url, imageView);
        }
        MyPagerAdapter adapter = new MyPagerAdapter(views, dialog);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                tvIndex.setText((index + 1) + "/" + views.size());
            }
        });
        viewPager.setCurrentItem(position);
        tvIndex.setText((viewPager.getCurrentItem() + 1) + "/" + views.size());
        dialog.findViewById(R.id.tv_delete).setOnClickListener(v -> {
            int current = viewPager.getCurrentItem();
            // 先把当前页移出ViewPager，MyPagerAdapter按位置移除其余页面时才不会错位
            viewPager.removeView(views.remove(current));
            adapter.notifyDataSetChanged();
            if (onDeleteItemListener != null) {
                onDeleteItemListener.onDelete(current);
            }
            if (views.isEmpty()) {
                dialog.dismiss();
            } else {
                tvIndex.setText((viewPager.getCurrentItem() + 1) + "/" + views.size());
            }
        });
        dialog.show();
    }

    /**
     * 下载在子线程，完成后回到主线程显示
     */
    private void loadImage(String url, ImageView imageView) {
        new Thread(() -> {
            File file = mDownloader.downLoad(url, mActivity);
            if (file != null) {
                mActivity.runOnUiThread(() -> imageView.setImageBitmap(BitmapFactory.decodeFile(file.getPath())));
            }
        }).start();
    }

    public interface OnDeleteItemListener {
        void onDelete(int position);
    }
}
