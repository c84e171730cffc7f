/*
 * Receives an upload outcome: an untyped result or an error message.
 */
package com.evsaza.ymdj_client.upload;

import com.evsaza.ymdj_client.entity.base.ResultObBean;

public interface UploadRecordInterface {
    void onUploadRecordSuccess(ResultObBean s);
    void onUploadRecordError(String message);
}
