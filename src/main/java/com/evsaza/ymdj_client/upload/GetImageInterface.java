/*
 * Receives an image fetch's result bean, or an error message on failure.
 */
package com.evsaza.ymdj_client.upload;

import com.evsaza.ymdj_client.entity.base.ResultObBean;

public interface GetImageInterface {
    void onGetImageSuccess(ResultObBean resultObBean);

    void onGetImageError(String msg);
}
