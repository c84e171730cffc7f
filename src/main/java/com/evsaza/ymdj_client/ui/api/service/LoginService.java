/*
 * Declares Retrofit endpoints for login, registration, WeChat binding, user and business-user
 * info, and a few app lookups. Each method returns an RxJava Observable wrapping a ResultObBean or
 * ResultListBean, so no request is sent until the Observable is subscribed. Paths are relative and
 * span several service prefixes, so the base URL given when the interface is built decides the
 * host. POST methods carry a RequestBody except logout, and two GET methods add a single query
 * value. registerUser is the only method without a header map.
 */
package com.evsaza.ymdj_client.ui.api.service;

import com.evsaza.ymdj_client.entity.BindWechatEntity;
import com.evsaza.ymdj_client.entity.PersonalDataEntity;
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

/**
 * 登陆注册等相关
 */
public interface LoginService {
    /*获取公钥*/
    @GET("user-service/encrypt/publicKey")
    Observable<ResultObBean> getPublicKey(@HeaderMap Map<String, String> headers

    );

    /*获取encryptKey*/
    @POST("user-service/encrypt/encryptKey")
    Observable<ResultObBean> getEncryptKey(@HeaderMap Map<String, String> headers,
                                           @Body RequestBody body
    );

    /*发送验证码*/
    @POST("user-service/validationCode/send")
    Observable<ResultObBean> sendCode(@HeaderMap Map<String, String> headers,
                                      @Body RequestBody body
    );

    /**
     * Login sends its credentials inside the RequestBody. The result is an untyped ResultObBean,
     * so callers read its payload without a generic type.
     */
    @POST("user-service/login/appLogin")
    Observable<ResultObBean> login(@HeaderMap Map<String, String> headers,
                                   @Body RequestBody body
    );

    /**
     * A POST with headers only and no body, so the header map alone identifies the session to end.
     */
    @POST("user-service/login/logout")
    Observable<ResultObBean> logout(@HeaderMap Map<String, String> headers);

    /*微信绑定手机号*/
    @POST("ymdj-user-service/ymdjUser/bindWechat")
    Observable<ResultObBean> bindWechat(@HeaderMap Map<String, String> headers,
                                        @Body RequestBody body
    );

    /**
     * Sends the code as a query parameter and gets back a typed BindWechatEntity payload.
     */
    @GET("ymdj-user-service/ymdjUser/isBindWechat")
    Observable<ResultObBean<BindWechatEntity>> isBindWechat(@HeaderMap Map<String, String> headers,
                                                            @Query("code") String code
    );

    /*获取用户登陆注册信息*/
    @GET("ymdj-user-service/ymdjUser/getUserInfo")
    Observable<ResultObBean<UserInfoEntity>> getUserInfo(@HeaderMap Map<String, String> headers);

    /**
     * Uses the ymdjBussinessUser path rather than ymdjUser, but returns the same UserInfoEntity
     * type as getUserInfo.
     */
    @GET("ymdj-user-service/ymdjBussinessUser/getUserInfo")
    Observable<ResultObBean<UserInfoEntity>> getUserInfoFromPhone(@HeaderMap Map<String, String> headers);

    /**
     * Sends only a body with no header map, so no token or common headers go with this request.
     */
    @POST("ymdj-user-service/ymdjUser/registerUser")
    Observable<ResultObBean> registerUser(@Body RequestBody body
    );

    /*app获取手机号*/
    @POST("ymdj-shopping-service/geTui/getMobile")
    Observable<ResultObBean> getMobile(@HeaderMap Map<String, String> headers,
                                       @Body RequestBody body
    );

    /**
     * This and the business-user, shop and device calls below are GETs that carry headers only;
     * any input they need must be in the header map.
     */
    @GET("ymdj-user-service/ymdjBussinessUser/bindAccount")
    Observable<ResultObBean<UserInfoEntity>> bindAccount(@HeaderMap Map<String, String> headers);

    @GET("ymdj-user-service/ymdjBussinessUser/completeInfo")
    Observable<ResultObBean<UserInfoEntity>> completeInfo(@HeaderMap Map<String, String> headers);

    /**
     * Although named for adding, this is a GET with no body or query, and its result is typed to
     * UserInfoEntity.
     */
    @GET("ymdj-app-service/device/addDevice")
    Observable<ResultObBean<UserInfoEntity>> addDevice(@HeaderMap Map<String, String> headers);

    /**
     * Same shape as addDevice: a headers-only GET typed to UserInfoEntity.
     */
    @GET("ymdj-app-service/communityShop/addShop")
    Observable<ResultObBean<UserInfoEntity>> addShop(@HeaderMap Map<String, String> headers);

    /*完善信息*/
    @GET("ymdj-user-service/ymdjErrandUser/completeInfo")
    Observable<ResultObBean<UserInfoEntity>> completeInfoUser(@HeaderMap Map<String, String> headers);

    /*查询列表*/
    @GET("ymdj-app-service/communityShop/getShopList")
    Observable<ResultObBean<UserInfoEntity>> getShopList(@HeaderMap Map<String, String> headers);

    /*查询列表*/
    @GET("ymdj-app-service/bussinessUser/getUserList")
    Observable<ResultObBean<UserInfoEntity>> getUserList(@HeaderMap Map<String, String> headers);

    /**
     * Shares its name with the device list call used by PersonHelper, but targets the
     * bussinessUser path and is typed to UserInfoEntity.
     */
    @GET("ymdj-app-service/bussinessUser/getDeviceList")
    Observable<ResultObBean<UserInfoEntity>> getDeviceList(@HeaderMap Map<String, String> headers);

    /*获取用户类型*/
    @GET("ymdj-app-service/bussinessType/getUserType")
    Observable<ResultObBean<UserInfoEntity>> getUserType(@HeaderMap Map<String, String> headers);

    /*查询用户费用设置*/
    @GET("ymdj-app-service/bussinessExpenseSetting/getExpenseSetting")
    Observable<ResultObBean<UserInfoEntity>> getExpenseSetting(@HeaderMap Map<String, String> headers);

    /*设置用户费用设置*/
    @GET("ymdj-app-service/bussinessExpenseSetting/setExpenseSetting")
    Observable<ResultObBean<UserInfoEntity>> setExpenseSetting(@HeaderMap Map<String, String> headers);

    /*判断是否完成信息*/
    @GET("ymdj-app-service/bussinessType/isCompleteInfo")
    Observable<ResultObBean<UserInfoEntity>> isCompleteInfo(@HeaderMap Map<String, String> headers);

    /**
     * Typed to PersonalDataEntity, unlike the UserInfoEntity calls above it.
     */
    @GET("ymdj-app-service/user/personalData")
    Observable<ResultObBean<PersonalDataEntity>> personalData(@HeaderMap Map<String, String> headers);

    /**
     * The only list-returning method in this interface; each element is a plain String.
     */
    @GET("ymdj-app-service/shopping/hotKey")
    Observable<ResultListBean<String>> hotKey(@HeaderMap Map<String, String> headers
    );

    /**
     * Takes the device code as a query value and returns an untyped ResultObBean.
     */
    @GET("ymdj-app-service/user/getDeviceAuthStatus")
    Observable<ResultObBean> getDeviceAuthStatus(@HeaderMap Map<String, String> headers,
                                                 @Query("deviceCode") String deviceCode
    );

}
