/*
 * Downloads an image into Glide's disk cache and returns the cached file.
 */
package com.evsaza.ymdj_client.weight;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.evsaza.ymdj_client.upload.ImageDownloader;

import java.io.File;

/**
 * 用Glide把图片下载到缓存文件，会阻塞，不能在主线程调用；失败返回null
 */
public class FileDownLoader implements ImageDownloader {

    @Override
    public File downLoad(String url, Activity activity) {
        try {
            // get blocks until the download ends, so interruption or failure falls into the catch
            // and the method returns null.
            return Glide.with(activity).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
