/*
 * Receives an image upload's outcome: a result carrying the File, or an error message.
 */
package com.evsaza.ymdj_client.upload;

import com.evsaza.ymdj_client.entity.base.ResultObBean;

import java.io.File;

public interface UploadImageInterface {
    void onUploadImageSuccess(ResultObBean<File> s);
    void onUploadImageError(String message);
}
