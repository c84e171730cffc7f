/*
 * Declares Retrofit endpoints for mobile top-up: metadata, the order list, a district check, and
 * submitting, cancelling and paying orders. Each method takes the header map first and returns an
 * RxJava Observable of the shared result wrappers. The POST calls put their parameters in a
 * RequestBody, while the two GETs send headers only.
 */
package com.evsaza.ymdj_client.ui.api.service;

import com.evsaza.ymdj_client.entity.ChargeMetaEntity;
import com.evsaza.ymdj_client.entity.ChargeOrderEntity;
import com.evsaza.ymdj_client.entity.ChargeOrderSubmitEntity;
import com.evsaza.ymdj_client.entity.PlaceAnOrderEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface MobileRechargeService {
    /*获取充值元数据*/
    @GET("ymdj-app-service/mobileRecharge/getMetadata")
    Observable<ResultObBean<ChargeMetaEntity>> getMetadata(@HeaderMap Map<String, String> headers);

    /*查询充值订单列表*/
    @POST("ymdj-app-service/mobileRecharge/getRechargeOrderList")
    Observable<ResultListBean<ChargeOrderEntity>> getRechargeOrderList(@HeaderMap Map<String, String> headers,
                                                                       @Body RequestBody body
    );


    /**
     * A GET with headers only; the answer comes back in an untyped ResultObBean.
     */
    @GET("ymdj-app-service/mobileRecharge/isSpecialDistrict")
    Observable<ResultObBean> isSpecialDistrict(@HeaderMap Map<String, String> headers);

    /**
     * Submitting returns a typed ChargeOrderSubmitEntity payload, whereas rechargeCancleOrder
     * below returns an untyped result.
     */
    @POST("ymdj-app-service/mobileRecharge/orderSubmit")
    Observable<ResultObBean<ChargeOrderSubmitEntity>> orderSubmit(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

    /**
     * Cancels through a POST whose order details travel in the RequestBody.
     */
    @POST("ymdj-app-service/mobileRecharge/rechargeCancleOrder")
    Observable<ResultObBean> rechargeCancleOrder(@HeaderMap Map<String, String> headers,
                                                 @Body RequestBody body
    );


    /**
     * Payment returns a PlaceAnOrderEntity rather than a type specific to recharge.
     */
    @POST("ymdj-app-service/mobileRecharge/rechargeOrderPay")
    Observable<ResultObBean<PlaceAnOrderEntity>> rechargeOrderPay(@HeaderMap Map<String, String> headers,
                                                                  @Body RequestBody body);

}
