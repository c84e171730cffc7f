/*
 * Contract for fetching the file at a URL, given an Activity.
 */
package com.evsaza.ymdj_client.upload;

import android.app.Activity;

import java.io.File;

public interface ImageDownloader {
    File downLoad(String url, Activity activity);
}
