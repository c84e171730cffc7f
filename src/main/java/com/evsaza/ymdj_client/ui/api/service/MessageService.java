/*
 * Declares Retrofit endpoints for in-app messages: a list filtered by type, the list of types,
 * unread counts, marking all as read, and deleting. Each method takes the header map first and
 * returns an RxJava Observable of the shared result wrappers.
 */
package com.evsaza.ymdj_client.ui.api.service;

import com.evsaza.ymdj_client.entity.MessageTypeEntity;
import com.evsaza.ymdj_client.entity.base.MessageDetailEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MessageService {
    /**
     * Paging uses three query values, pageIndex, pageSize and skipSize, all sent as given; none
     * has a default, so every caller must supply each one.
     */
    @GET("ymdj-app-service/messageInform/messageInformList")
    Observable<ResultListBean<MessageDetailEntity>> messageInformList(@HeaderMap Map<String, String> headers,
                                                                      @Query("messageType") String messageType,
                                                                      @Query("pageIndex") int pageIndex,
                                                                      @Query("pageSize") int pageSize,
                                                                      @Query("skipSize") int skipSize
    );

    @GET("ymdj-app-service/messageInform/messageInformType")
    Observable<ResultListBean<MessageTypeEntity>> messageInformType(@HeaderMap Map<String, String> headers
    );

    /**
     * Returns the unread count for one messageType as an Integer payload.
     */
    @GET("ymdj-app-service/messageInform/unread")
    Observable<ResultObBean<Integer>> unread(@HeaderMap Map<String, String> headers,
                                             @Query("messageType") String messageType
    );

    /**
     * The only POST here; what to mark as read is carried in the RequestBody.
     */
    @POST("ymdj-app-service/messageInform/readAll")
    Observable<ResultObBean> readAll(@HeaderMap Map<String, String> headers, @Body RequestBody body
    );

    /**
     * Deletion is a GET keyed by a mobile query value rather than a message id.
     */
    @GET("ymdj-app-service/MessageInform/delete")
    Observable<ResultObBean> delete(@HeaderMap Map<String, String> headers,
                                    @Query("mobile") String mobile
    );
}
