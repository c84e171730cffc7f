/*
 * Declares Retrofit endpoints for user addresses, ad and banner slots, device binding and
 * authorization records, device operation logs, user lookups and several shopping item feeds.
 * Every method takes a header map that is sent as request headers, plus query values or a
 * RequestBody built by the caller. Each returns an RxJava Observable of ResultObBean or
 * ResultListBean that sends its request on subscription. Paths resolve against the Retrofit base
 * URL, and most sit under ymdj-app-service, except the user lookups under ymdj-user-service and
 * the ad call under fanslife-user-service.
 */
package com.evsaza.ymdj_client.ui.api.service;

import com.evsaza.ymdj_client.entity.AuthorizationEntity;
import com.evsaza.ymdj_client.entity.BannerDetailEntity;
import com.evsaza.ymdj_client.entity.BindDeviceEntity;
import com.evsaza.ymdj_client.entity.BoxRecordEntity;
import com.evsaza.ymdj_client.entity.BrandGoodsEntity;
import com.evsaza.ymdj_client.entity.BuyBannerEntity;
import com.evsaza.ymdj_client.entity.DeviceItemEntity;
import com.evsaza.ymdj_client.entity.ItemDetailEntity;
import com.evsaza.ymdj_client.entity.MainAggregateEntity;
import com.evsaza.ymdj_client.entity.OrderItemEntity;
import com.evsaza.ymdj_client.entity.UserInfoEntity;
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

public interface PersonService {

    @GET("ymdj-app-service/userAddress/getAddressList")
    Observable<ResultListBean<OrderItemEntity>> getAddressList(@HeaderMap Map<String,String> header
    );

    /**
     * Sends type as a GET query and expects a list of OrderItemEntity back.
     */
    @GET("ymdj-app-service/userAddress/addAddress")
    Observable<ResultListBean<OrderItemEntity>> addAddress(@HeaderMap Map<String,String> header,@Query("type") String type
    );

    /**
     * adSpace and platform are both Strings, so a null value removes that query parameter.
     */
    @GET("fanslife-user-service/ad/getAdSpaceAd")
    Observable<ResultListBean<BannerDetailEntity>> getAdSpaceAd(@HeaderMap Map<String, String> header,
                                                                @Query("adSpace") String adSpace
            , @Query("platform") String platform
    );

    /**
     * The authorization record travels as a caller-built body, and the reply is an untyped
     * ResultObBean.
     */
    @POST("ymdj-app-service/userAuth/addAuthInfo")
    Observable<ResultObBean> addAuthInfo(@HeaderMap Map<String,String> header,@Body RequestBody body);

    @POST("ymdj-app-service/user/BindDeviceByUser")
    Observable<ResultObBean> bindDeviceByUser(@HeaderMap Map<String,String> header,@Body RequestBody body);


    @POST("ymdj-app-service/deviceOperateRecord/operate")
    Observable<ResultObBean> operate(@HeaderMap Map<String,String> header,@Body RequestBody body);

    /**
     * Deletion is a GET with the record id as a String query, so a null id sends the request
     * without it.
     */
    @GET("ymdj-app-service/userAuth/deleteAuthInfo")
    Observable<ResultObBean> deleteAuthInfo(@HeaderMap Map<String,String> header,@Query("id") String id
    );

    /**
     * Binding posts a body, but unbinding sends deviceCode as a GET query.
     */
    @GET("ymdj-app-service/user/deleteDeviceByUser")
    Observable<ResultObBean> deleteDeviceByUser(@HeaderMap Map<String,String> header,@Query("deviceCode") String deviceCode
    );


    /**
     * Pages the authorization list of one device. deviceCode may be dropped when null, while both
     * paging ints are always sent.
     */
    @GET("ymdj-app-service/userAuth/getAuthList")
    Observable<ResultListBean<AuthorizationEntity>> getAuthList(@HeaderMap Map<String,String> header,
                                                                @Query("deviceCode") String deviceCode,
                                                                @Query("pageIndex") int pageIndex,
                                                                @Query("pageSize") int pageSize
    );

    /**
     * skipSize is a third int next to pageIndex and pageSize, and all three are sent on every
     * call.
     */
    @GET("ymdj-app-service/deviceOperateRecord/list")
    Observable<ResultListBean<BoxRecordEntity>> deviceOperateRecordList(@HeaderMap Map<String,String> header,
                                                                        @Query("deviceCode") String deviceCode,
                                                                @Query("pageIndex") int pageIndex,
                                                                @Query("pageSize") int pageSize,
                                                                @Query("skipSize") int skipSize
    );

    /**
     * The reply is a raw ResultObBean, so callers read the password from an untyped payload.
     */
    @POST("ymdj-app-service/device/dynamicPassword")
    Observable<ResultObBean> dynamicPassword(@HeaderMap Map<String,String> header,@Body RequestBody body);


    /**
     * Posts to ymdj-user-service rather than ymdj-app-service, with the mobile lookup carried in
     * the body.
     */
    @POST("ymdj-user-service/ymdjUser/getUserByMobile")
    Observable<ResultObBean> getUserByMobile(@HeaderMap Map<String, String> header, @Body RequestBody body);

    @POST("ymdj-user-service/ymdjUser/updateUserInfo")
    Observable<ResultObBean> updateUserInfo(@HeaderMap Map<String,String> header, @Body RequestBody body);



    @POST("ymdj-app-service/common/getBannerInfo")
    Observable<ResultListBean<BuyBannerEntity>> getBannerInfo(@HeaderMap Map<String,String> header);


    @GET("ymdj-app-service/common/getUserStatus")
    Observable<ResultObBean> getUserStatus(@HeaderMap Map<String,String> header);



    /**
     * back, order and type are ints that are always sent, and tbP is dropped when null.
     */
    @GET("ymdj-app-service/shopping/lowPricePinkageData")
    Observable<ResultListBean<ItemDetailEntity>> lowPricePinkageData(@HeaderMap Map<String,String> header,
                                                                          @Query("back") int back,
                                                                          @Query("order") int order,
                                                                          @Query("tbP") String tbP,
                                                                          @Query("type") int type);


    @GET("ymdj-app-service/homeData/getBussinessHomeData")
    Observable<ResultObBean<UserInfoEntity>> getBussinessHomeData(@HeaderMap Map<String,String> header);


    /**
     * Returns a single OrderItemEntity for the given deviceCode.
     */
    @GET("ymdj-app-service/user/getDeviceAuthStatus")
    Observable<ResultObBean<OrderItemEntity>> getDeviceAuthStatus(@HeaderMap Map<String,String> header,
                                                                @Query("deviceCode") String deviceCode);


    @GET("ymdj-app-service/user/getDeviceList")
    Observable<ResultListBean<DeviceItemEntity>> getDeviceList(@HeaderMap Map<String,String> header
    );

    @GET("ymdj-app-service/user/getUserBindDevice")
    Observable<ResultObBean<BindDeviceEntity>> getUserBindDevice(@HeaderMap Map<String,String> header);

    /**
     * hourType is an int query sent next to back and tbP.
     */
    @GET("ymdj-app-service/shopping/fastBuy")
    Observable<ResultListBean<ItemDetailEntity>> fastBuy(@HeaderMap Map<String,String> header,
                                                                 @Query("back") int back,
                                                                 @Query("hourType") int hourType,
                                                                 @Query("tbP") String tbP
    );


    @GET("ymdj-app-service/shopping/highItems")
    Observable<ResultListBean<ItemDetailEntity>> highItems(@HeaderMap Map<String,String> header,
                                                         @Query("back") int back,
                                                         @Query("tbP") String tbP
    );


    /**
     * Unlike the other feeds, this one returns BrandGoodsEntity items, and it adds minId to back
     * and tbP.
     */
    @GET("ymdj-app-service/shopping/brandItems")
    Observable<ResultListBean<BrandGoodsEntity>> brandItems(@HeaderMap Map<String,String> header,
                                                           @Query("back") int back,
                                                           @Query("minId") int minId,
                                                           @Query("tbP") String tbP
    );


    /**
     * Takes only headers and returns one MainAggregateEntity instead of a list.
     */
    @GET("ymdj-app-service/shopping/mainAggregate")
    Observable<ResultObBean<MainAggregateEntity>> mainAggregate(@HeaderMap Map<String,String> header
    );

    /**
     * Uses the same back, minId and tbP query set as brandItems but yields ItemDetailEntity items.
     */
    @GET("ymdj-app-service/shopping/getHandSampleItems")
    Observable<ResultListBean<ItemDetailEntity>> getHandSampleItems(@HeaderMap Map<String,String> header,
                                                            @Query("back") int back,
                                                            @Query("minId") int minId,
                                                            @Query("tbP") String tbP
    );

}
