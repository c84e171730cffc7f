/*
 * Loads remote images into ImageViews with Glide, and each method picks a placeholder colour and
 * crop for one kind of screen spot. All three loaders, and GlideEngine in the same package, check
 * canLoad first, so no request starts for a null context or a closing activity.
 */
package com.evsaza.ymdj_client.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideLoader {

    /**
     * 普通图片，加载中显示浅灰底
     */
    public static void loadDefault(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // The same light grey is used as placeholder and as error image, so a failed load looks
        // like an empty slot.
        Glide.with(context).load(url)
                .placeholder(new ColorDrawable(Color.parseColor("#F6F6F6")))
                .error(new ColorDrawable(Color.parseColor("#F6F6F6")))
                .into(imageView);
    }

    /**
     * 轮播图，铺满裁剪
     */
    public static void loadBanner(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        // No error drawable is set here, so on failure Glide keeps showing the placeholder colour.
        Glide.with(context).load(url)
                .centerCrop()
                .placeholder(new ColorDrawable(Color.parseColor("#F6F6F6")))
                .into(imageView);
    }

    /**
     * 红色底的轮播图（购物页顶部），加载中显示红色
     */
    public static void loadRedColor(Context context, String url, ImageView imageView) {
        if (!canLoad(context)) {
            return;
        }
        Glide.with(context).load(url)
                .centerCrop()
                .placeholder(new ColorDrawable(Color.parseColor("#F23D3D")))
                .into(imageView);
    }

    // 页面已关闭时 Glide 会抛异常，不再加载
    static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isFinishing catches an activity that is on its way out, and isDestroyed catches one
            // already torn down.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        // A context that is not an activity, such as the application context, is always allowed.
        return true;
    }
}
