/*
 * Declares the Retrofit HTTP endpoints the client calls for areas, image upload, errand and
 * delivery orders, coupons, shopping item lists, community binding and version checks, and
 * Retrofit builds the implementation from these annotations at runtime. Every method except
 * receiveCoupon takes a header map, and each entry in it goes out as a request header. Callers add
 * query values or a RequestBody they build themselves. Each method returns an RxJava Observable
 * that wraps a ResultObBean for one payload or a ResultListBean for a list, and the request is
 * sent when that Observable is subscribed. Paths are relative, so they resolve against the base
 * URL set on the Retrofit instance.
 */
package com.evsaza.ymdj_client.ui.api.service;

import com.evsaza.ymdj_client.entity.ArtificialGetCouponEntity;
import com.evsaza.ymdj_client.entity.AutoCouponEntity;
import com.evsaza.ymdj_client.entity.CategoryListEntity;
import com.evsaza.ymdj_client.entity.CityListEntity;
import com.evsaza.ymdj_client.entity.CommodityDetailEntity;
import com.evsaza.ymdj_client.entity.CommunityDetailEntity;
import com.evsaza.ymdj_client.entity.CommunitySettingEntity;
import com.evsaza.ymdj_client.entity.CouponDetailEntity;
import com.evsaza.ymdj_client.entity.HighCommissionEntity;
import com.evsaza.ymdj_client.entity.ItemDetailEntity;
import com.evsaza.ymdj_client.entity.LiveShareMaterialEntity;
import com.evsaza.ymdj_client.entity.MallOrderDetailEntity;
import com.evsaza.ymdj_client.entity.OrderInfoEntity;
import com.evsaza.ymdj_client.entity.OrderItemEntity;
import com.evsaza.ymdj_client.entity.PddDetailEntity;
import com.evsaza.ymdj_client.entity.PickupAddressEntity;
import com.evsaza.ymdj_client.entity.PlaceAnOrderEntity;
import com.evsaza.ymdj_client.entity.ReceiveAddressDetailEntity;
import com.evsaza.ymdj_client.entity.SelectWeightEntity;
import com.evsaza.ymdj_client.entity.StoreDetailEntity;
import com.evsaza.ymdj_client.entity.UniversalHelpEntity;
import com.evsaza.ymdj_client.entity.VersionEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OrderService {

    /**
     * Takes only headers, so the whole area list comes back in one ResultListBean of
     * CityListEntity with no paging.
     */
    @GET("ymdj-area-service/area/getAllAreaV2")
    Observable<ResultListBean<CityListEntity>> getAllAreaInfo(@HeaderMap Map<String, String> header);


    @Multipart
    @POST("image-service/image/upload/fsshimgtest")
    Observable<ResultObBean> uploadImage(@HeaderMap Map<String, String> header,@Part MultipartBody.Part file);

    /**
     * Uses the same path as uploadImage, but each map key becomes the form-data name of one part
     * and each RequestBody becomes its content, so several images go up in one request. An empty
     * map leaves the multipart body with no parts, and OkHttp's builder rejects that with an
     * IllegalStateException.
     */
    @Multipart
    @POST("image-service/image/upload/fsshimgtest")
    Observable<ResultObBean> uploadBatchImage(@HeaderMap Map<String, String> header,@PartMap Map<String, RequestBody> params);



    /**
     * Retrofit drops a null communityId from the query string instead of sending it as an empty
     * value; the same holds for every String query in this interface.
     */
    @GET("ymdj-app-service/order/getCommunitySetting")
    Observable<ResultObBean<CommunitySettingEntity>> getCommunitySetting(@HeaderMap Map<String, String> header,
                                                                            @Query("communityId") String communityId);

    /**
     * Both query values are strings, and the list of UniversalHelpEntity that comes back depends
     * on the pair of operateType and communityId.
     */
    @GET("ymdj-app-service/order/getTypeSetting")
    Observable<ResultListBean<UniversalHelpEntity>> getTypeSetting(@HeaderMap Map<String, String> header,
                                                                   @Query("operateType") String operateType,
                                                                   @Query("communityId") String communityId
    );



    /**
     * Posts a body built by the caller and gets the cost back as a String payload rather than a
     * number, so callers must parse it or show it as text.
     */
    @POST("ymdj-app-service/order/getExpense")
    Observable<ResultObBean<String>> getExpense(@HeaderMap Map<String, String> header, @Body RequestBody body);

    /**
     * This method and the four order POSTs after it share one shape: a body built by the caller
     * goes in and a PlaceAnOrderEntity comes out. They differ only in path, so the caller decides
     * the body layout each path expects.
     */
    @POST("ymdj-app-service/order/placeAnOrder")
    Observable<ResultObBean<PlaceAnOrderEntity>> placeAnOrder(@HeaderMap Map<String, String> header,@Body RequestBody body);

    @POST("ymdj-app-service/order/bugGoodsAnOrder")
    Observable<ResultObBean<PlaceAnOrderEntity>> bugGoodsAnOrder(@HeaderMap Map<String, String> header,@Body RequestBody body);

    @POST("ymdj-app-service/order/placeExpressOrder")
    Observable<ResultObBean<PlaceAnOrderEntity>> placeExpressOrder(@HeaderMap Map<String, String> header,@Body RequestBody body);

    @POST("ymdj-app-service/order/agentAnythingOrder")
    Observable<ResultObBean<PlaceAnOrderEntity>> agentAnythingOrder(@HeaderMap Map<String, String> header,@Body RequestBody body);

    @POST("ymdj-app-service/order/deliveryExpressOrder")
    Observable<ResultObBean<PlaceAnOrderEntity>> deliveryExpressOrder(@HeaderMap Map<String, String> header,@Body RequestBody body);

    /**
     * Returns a raw ResultObBean, so only the base result fields are typed.
     */
    @POST("ymdj-app-service/user/editUserAddress")
    Observable<ResultObBean> editAddress(@HeaderMap Map<String, String> header,@Body RequestBody body);



    /**
     * Needs no input beyond headers and returns the weight choices as SelectWeightEntity items.
     */
    @GET("ymdj-app-service/order/getWeightEnum")
    Observable<ResultListBean<SelectWeightEntity>> getWeightEnum(@HeaderMap Map<String, String> header);


    @GET("ymdj-app-service/order/getPickupAddressList")
    Observable<ResultListBean<PickupAddressEntity>> getPickupAddressList(@HeaderMap Map<String, String> header,
                                                                             @Query("communityId") String communityId
    );

    @GET("ymdj-app-service/order/getReceiveAddressList")
    Observable<ResultListBean<ReceiveAddressDetailEntity>> getReceiveAddressList(@HeaderMap Map<String, String> header);


    /**
     * type is a String, but pageIndex and pageSize are ints, so they are sent on every call, even
     * when they are 0.
     */
    @GET("ymdj-app-service/order/getUserOrderList")
    Observable<ResultListBean<OrderItemEntity>> getUserOrderList(@HeaderMap Map<String, String> header,
                                                                       @Query("type") String type,
                                                                       @Query("pageIndex") int pageIndex,
                                                                       @Query("pageSize") int pageSize
    );

    /**
     * The Java parameter pick is sent as the orderFrom query. All five ints are sent on every
     * call.
     */
    @GET("ymdj-app-service/order/getThirdOrderListV2")
    Observable<ResultListBean<MallOrderDetailEntity>> getThirdOrderList(@HeaderMap Map<String, String> header,
                                                                        @Query("orderFrom") int pick,
                                                                        @Query("orderListType") int orderListType,
                                                                        @Query("orderStatus") int orderStatus,
                                                                        @Query("pageIndex") int pageIndex,
                                                                        @Query("pageSize") int pageSize
    );

    /**
     * 一禹到家版本检测
     */
    @GET("fanslife-user-service/version/last")
    Observable<ResultObBean<VersionEntity>> versionUpdate(@HeaderMap Map<String, String> header,
                                                              @Query("systemCode") String systemCode
    );

    /**
     * itemFrom goes out as an int beside the string itemId. The same itemFrom query name is used
     * by itemList, superSearch and getProductCategory.
     */
    @GET("ymdj-app-service/api/index/itemDetail")
    Observable<ResultObBean<CommodityDetailEntity>> itemDetail(@HeaderMap Map<String, String> header,
                                                               @Query("itemFrom") int itemFrom,
                                                               @Query("itemId") String itemId
    );

    /**
     * The rule address comes back as a String payload inside ResultObBean.
     */
    @GET("ymdj-app-service/common/getCouponRuleUrl")
    Observable<ResultObBean<String>> getCouponRuleUrl(@HeaderMap Map<String, String> header
    );

    @GET
    Observable<ResultObBean> receiveCoupon(@Url String url,@Query("isApp") int isApp
    );

    @POST("ymdj-app-service/userCoupon/artificialGetCoupon")
    Observable<ResultObBean<ArtificialGetCouponEntity>> artificialGetCoupon(@HeaderMap Map<String, String> header,@Body RequestBody body);

    @GET("ymdj-app-service/userCoupon/autoGetCoupon")
    Observable<ResultListBean<AutoCouponEntity>> autoGetCoupon(@HeaderMap Map<String, String> header);


    /**
     * isAuthCoupon is a String, so passing null leaves it out, while the two paging ints are
     * always sent.
     */
    @GET("ymdj-app-service/userCoupon/getCouponListPage")
    Observable<ResultListBean<CouponDetailEntity>> getCouponList(@HeaderMap Map<String,String> header,
                                                                       @Query("type") String type,
                                                                       @Query("pageIndex") int pageIndex,
                                                                       @Query("pageSize") int pageSize,
                                                                       @Query("isAuthCoupon") String isAuthCoupon
    );

    @GET("ymdj-app-service/common/ymdjAdvertisement")
    Observable<ResultObBean> ymdjAdvertisement(@HeaderMap Map<String,String> header);

    /**
     * deviceCode travels in the query of a GET, and the raw ResultObBean leaves the payload
     * untyped.
     */
    @GET("ymdj-app-service/user/BindDeviceValidation")
    Observable<ResultObBean> BindDeviceValidation(@HeaderMap Map<String,String> header,@Query("deviceCode") String deviceCode);

    @GET("ymdj-app-service/user/validateIsBind")
    Observable<ResultObBean> validateIsBind(@HeaderMap Map<String,String> header,@Query("communityId") String communityId);


    /**
     * Cancellation uses GET with orderCode in the query, so no request body is sent.
     */
    @GET("ymdj-app-service/order/cancelOrder")
    Observable<ResultObBean> cancelOrder(@HeaderMap Map<String,String> header,
                                              @Query("orderCode") String orderCode
    );

    @GET("ymdj-app-service/userCoupon/getUseCouponList")
    Observable<ResultListBean<CouponDetailEntity>> getUseCouponList(@HeaderMap Map<String,String> header,
                                                                    @Query("communityId") String communityId
    );


    /**
     * Same result type as getUseCouponList but a separate path, which adds paging ints to the
     * community filter.
     */
    @GET("ymdj-app-service/userCoupon/getUseCouponListPage")
    Observable<ResultListBean<CouponDetailEntity>> getUseCouponPageList(@HeaderMap Map<String,String> header,
                                                                    @Query("communityId") String communityId,
                                                                        @Query("pageIndex") int pageIndex,
                                                                        @Query("pageSize") int pageSize
    );


    /**
     * Two overloads share this name and path. This GET sends type as a query and expects a list,
     * while the POST below sends a body and expects a PlaceAnOrderEntity; Java picks the overload
     * from the argument types.
     */
    @GET("ymdj-app-service/order/repalacementPay")
    Observable<ResultListBean<OrderItemEntity>> repalacementPay(@HeaderMap Map<String,String> header,@Query("type") String type
    );

    @POST("ymdj-app-service/order/repalacementPay")
    Observable<ResultObBean<PlaceAnOrderEntity>> repalacementPay(@HeaderMap Map<String,String> header,@Body RequestBody body);

    /**
     * 获取收货地址列表
     */
    @GET("ymdj-app-service/user/getUserAddress")
    Observable<ResultListBean<OrderItemEntity>> getUserAddress(@HeaderMap Map<String,String> header,
                                                                  @Query("type") String type
    );


    /**
     * Of the eight query values, the six ints are always sent, and cid or tbP are dropped when
     * null. back and minId also appear in superSearch and getLiveShareMaterial, and the caller
     * supplies both on each call.
     */
    @GET("ymdj-app-service/shopping/itemList")
    Observable<ResultListBean<ItemDetailEntity>> itemList(@HeaderMap Map<String,String> header,
                                                                  @Query("back") int back,
                                                                  @Query("cid") String cid,
                                                                  @Query("itemFrom") int itemFrom,
                                                                  @Query("itemType") int itemType,
                                                                  @Query("minId") int minId,
                                                                  @Query("nav") int nav,
                                                                  @Query("sort") int sort,
                                                                  @Query("tbP") String tbP
    );

    @GET("ymdj-app-service/shopping/taobaoAuthorize")
    Observable<ResultObBean> taobaoAuthorize(@HeaderMap Map<String,String> header
    );

    /**
     * keyword and category are Strings, so a null keyword sends the search without that parameter.
     */
    @GET("ymdj-app-service/shopping/superSearch")
    Observable<ResultListBean<ItemDetailEntity>> superSearch(@HeaderMap Map<String,String> header,
                                                             @Query("back") int back,
                                                             @Query("isCoupon") int isCoupon,
                                                             @Query("itemFrom") int itemFrom,
                                                             @Query("keyword") String keyword,
                                                             @Query("minId") int minId,
                                                             @Query("sort") int sort,
                                                             @Query("tbP") String tbP,
                                                             @Query("category") String category
    );

    /**
     * code selects the activity, and the result comes back in a raw ResultObBean.
     */
    @GET("ymdj-app-service/api/index/getActivityUrl")
    Observable<ResultObBean> getActivityUrl(@HeaderMap Map<String,String> header,
                                                     @Query("code") String code
    );

    @POST("ymdj-app-service/user/bindCommunity")
    Observable<ResultObBean> bindCommunity(@HeaderMap Map<String, String> header,@Body RequestBody body);


    /**
     * Although this is a POST, it returns a list of CommunityDetailEntity; the body carries the
     * caller's filter.
     */
    @POST("ymdj-app-service/common/getCommunityData")
    Observable<ResultListBean<CommunityDetailEntity>> getCommunityList(@HeaderMap Map<String, String> header, @Body RequestBody body
    );

    /**
     * The only input besides headers is the int itemFrom, the same value name used by the item
     * endpoints.
     */
    @GET("ymdj-app-service/shopping/productClassify")
    Observable<ResultListBean<CategoryListEntity>> getProductCategory(@HeaderMap Map<String, String> header,@Query("itemFrom") int itemFrom
    );

    /**
     * Five int queries are always sent, while authorInfo and tbP drop out when null.
     */
    @GET("ymdj-app-service/shopping/getLiveShareMaterial")
    Observable<ResultListBean<LiveShareMaterialEntity>> getLiveShareMaterial(@HeaderMap Map<String, String> header,
                                                             @Query("authorInfo") String authorInfo,
                                                             @Query("liveStatus") int liveStatus,
                                                             @Query("tbP") String tbP,
                                                             @Query("sortBy") int sortBy,
                                                             @Query("sortType") int sortType,
                                                             @Query("minId") int minId,
                                                             @Query("back") int back
    );

    @GET("ymdj-app-service/order/getOrderDetailByUser")
    Observable<ResultObBean<OrderInfoEntity>> getOrderDetailByUser(@HeaderMap Map<String, String> header,@Query("orderCode") String orderCode);

    /**
     * shopName is a String filter, so null omits it and leaves only communityId.
     */
    @GET("ymdj-app-service/communityShop/getShopList")
    Observable<ResultListBean<StoreDetailEntity>> getShopList(@HeaderMap Map<String,String> header,
                                                                        @Query("communityId") String communityId,
                                                                        @Query("shopName") String shopName
    );

    /**
     * The Java name postHighCommission differs from the path segment postHighComission. The server
     * only sees the path string, so renaming the method is harmless but editing the string changes
     * the endpoint.
     */
    @POST("ymdj-app-service/shopping/postHighComission")
    Observable<ResultObBean<HighCommissionEntity>> postHighCommission(@HeaderMap Map<String,String> header,@Body RequestBody body);


    @GET("ymdj-app-service/shopping/pddAuthorize")
    Observable<ResultObBean<PddDetailEntity>> pddAuthorize(@HeaderMap Map<String,String> header);


    /**
     * 校验当前是否授权
     */
    @GET("ymdj-shopping-service/shopping/welfare/queryPddMemberAuthority")
    Observable<ResultObBean> queryPddMemberAuthority(@HeaderMap Map<String,String> header);
}
