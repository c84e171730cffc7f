/*
 * Sends a local image file through OrderHelper and turns each Retrofit result into a call on a
 * listener interface given by the caller. The four-argument constructor also builds two callbacks,
 * one forwarding get-image results and one forwarding upload-record results, so success and error
 * reach the matching listener methods. iamgeUpload builds a fresh callback per call, and on
 * success swaps the result's data for the uploaded File before passing it on.
 */
package com.evsaza.ymdj_client.upload;

import android.content.Context;

import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitInterface;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.helper.OrderHelper;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseModel;

public class FileUploadModel extends BaseModel {
    /**
     * Receives the outcome of each iamgeUpload call; the error side gets only the message text.
     */
    private UploadImageInterface uploadImageInterface;
    private Context mContext;
    private OrderHelper fileUploadHelper;
    private GetImageInterface getImageInterface;
    private RetrofitInterface<ResultObBean> resultObBeanRetrofitInterface;
    private RetrofitInterface<ResultObBean> uploadRecordRetrofitInterface;

    /**
     * uploadRecordInterface is not kept in a field; it is reachable only through
     * uploadRecordRetrofitInterface, which captures it.
     */
    public FileUploadModel(UploadImageInterface uploadImageInterface, Context mContext,
                           GetImageInterface getImageInterface, UploadRecordInterface uploadRecordInterface) {
        this.uploadImageInterface = uploadImageInterface;
        this.mContext = mContext;
        this.getImageInterface = getImageInterface;
        fileUploadHelper = new OrderHelper();
        resultObBeanRetrofitInterface = new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean value) {
                getImageInterface.onGetImageSuccess(value);
            }

            @Override
            public void onError(int code, String msg) {
                // The numeric error code is dropped; listeners get only the message.
                getImageInterface.onGetImageError(msg);
            }
        };
        uploadRecordRetrofitInterface = new RetrofitInterface<ResultObBean>() {
            @Override
            public void onNext(ResultObBean value) {
                uploadRecordInterface.onUploadRecordSuccess(value);
            }

            @Override
            public void onError(int code, String msg) {
                uploadRecordInterface.onUploadRecordError(msg);
            }
        };
    }

    public FileUploadModel(UploadImageInterface uploadImageInterface, Context mContext) {
        this.uploadImageInterface = uploadImageInterface;
        this.mContext = mContext;
        fileUploadHelper = new OrderHelper();
        resultObBeanRetrofitInterface = new RetrofitInterface<ResultObBean>() {

            @Override
            public void onNext(ResultObBean value) {
                getImageInterface.onGetImageSuccess(value);
            }

            @Override
            public void onError(int code, String msg) {
                getImageInterface.onGetImageError(msg);
            }
        };
    }

    public void iamgeUpload(File file) {
        // A new subscriber is built for each call, so the File captured below always belongs to
        // the request it answers.
        fileUploadHelper
                .uploadImage(file, new RetrofitSubscriber<ResultObBean>(new RetrofitInterface<ResultObBean>() {
                    @Override
                    public void onNext(ResultObBean value) {
                        // Replaces whatever data the server returned with the local File, so the
                        // success listener learns which file was uploaded.
                        value.setData(file);
                        uploadImageInterface.onUploadImageSuccess(value);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        uploadImageInterface.onUploadImageError(msg);
                    }
                }, mContext, false, true));
    }


    public void iamgeDownload(String url) {
    }

    public void iamgeDownloadNoProgress(String url) {
    }


    public void recordUpload(File file) {
    }
}
