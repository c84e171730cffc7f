/*
 * Wraps the PersonService endpoints for device binding, authorization records, user details, ads,
 * device commands and shopping lists behind callback-style methods. Each public method gets a
 * PersonService for Constant.BASE_URL through getServiceOutHead. It then reads the saved "token"
 * string from SPUtils, turns it into a header map with ParamsUtil.getBaseHeaderWithToken, calls
 * the matching PersonService method, and passes the returned call with the caller's subscriber to
 * RetrofitAPI.toSubscribe. The class has no fields and reads the token again on every call, so a
 * token saved later is used by the next request without rebuilding the helper. Every method
 * returns void, so the caller sees the outcome only through the subscriber it passes in.
 */
package com.evsaza.ymdj_client.ui.api.helper;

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
import com.evsaza.ymdj_client.entity.ParamsUtil;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.RetrofitAPI;
import com.evsaza.ymdj_client.ui.api.service.PersonService;
import com.evsaza.ymdj_client.ui.base.Constant;

import me.goldze.mvvmhabit.utils.SPUtils;

public class PersonHelper {

    /**
     * Casts the result of RetrofitAPI.createOutHead to PersonService. Every public method calls
     * this with the same base URL instead of keeping a service in a field, so the helper needs no
     * setup call before use.
     */
    private PersonService getServiceOutHead(String url) {
        return (PersonService) RetrofitAPI.createOutHead(url, PersonService.class);
    }


    /**
     * 我的绑定设备
     */
    public void getUserBindDevice(RetrofitSubscriber<ResultObBean<BindDeviceEntity>> subscriber) {
        // No user id is passed here; the token header is the only input that identifies the
        // caller, so a missing or stale token affects every method in this class the same way.
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        RetrofitAPI.toSubscribe(personService.getUserBindDevice(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token"))), subscriber);
    }

    /**
     * 查询设备列表
     */
    public void getDeviceList(RetrofitSubscriber<ResultListBean<DeviceItemEntity>> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // Uses the same header-only pattern as getUserBindDevice, but the subscriber expects a
        // ResultListBean of DeviceItemEntity rather than a single object.
        RetrofitAPI.toSubscribe(personService.getDeviceList(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token"))), subscriber);
    }

    /*添加授权信息*/
    public void addAuthInfo(String authName, String authMobile, String
            authIdcard, String authAddress, RetrofitSubscriber<ResultObBean> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // ParamsUtil.addAuthInfo takes the values in the order name, mobile, ID card, address. All
        // four are plain strings, so swapping arguments would compile and silently send values
        // under the wrong fields.
        RetrofitAPI.toSubscribe(personService.addAuthInfo(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")),
                ParamsUtil.addAuthInfo(authName, authMobile, authIdcard, authAddress)), subscriber);
    }

    /*用户绑定设备*/
    public void bindDeviceByUser(String deviceCode, String dvcdes, String dvcloc, String flrrno, String invcod, RetrofitSubscriber<ResultObBean> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // The five strings go to ParamsUtil.bindDeviceByUser in the order they arrive, and this
        // helper does no null or empty checks on any of them.
        RetrofitAPI.toSubscribe(personService.bindDeviceByUser(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")),
                ParamsUtil.bindDeviceByUser(deviceCode, dvcdes, dvcloc, flrrno, invcod)), subscriber);
    }

    /*获取授权列表*/
    public void getAuthList(String deviceCode, int pageIndex, int pageSize, RetrofitSubscriber<ResultListBean<AuthorizationEntity>> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // pageIndex and pageSize reach the service unchanged, so paging limits are whatever the
        // endpoint applies; for example, pageIndex 2 with pageSize 10 is sent as exactly 2 and 10.
        RetrofitAPI.toSubscribe(personService.getAuthList(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), deviceCode, pageIndex, pageSize), subscriber);
    }

    /*获取设备授权状态*/
    public void getDeviceAuthStatus(String deviceCode, RetrofitSubscriber<ResultObBean<OrderItemEntity>> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        RetrofitAPI.toSubscribe(personService.getDeviceAuthStatus(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), deviceCode), subscriber);
    }

    /*获取地址*/
    public void getAddressList(RetrofitSubscriber<ResultListBean<OrderItemEntity>> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        RetrofitAPI.toSubscribe(personService.getAddressList(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token"))), subscriber);
    }

    /*删除用户绑定设备*/
    public void deleteDeviceByUser(String bindingDeviceId, RetrofitSubscriber<ResultObBean> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // Deletion is keyed by the binding record id, not by the device code that getAuthList and
        // getDeviceAuthStatus take.
        RetrofitAPI.toSubscribe(personService.deleteDeviceByUser(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), bindingDeviceId), subscriber);
    }

    /*删除授权信息*/
    public void deleteAuthInfo(String authId, RetrofitSubscriber<ResultObBean> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        RetrofitAPI.toSubscribe(personService.deleteAuthInfo(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), authId), subscriber);
    }

    /*获取当前用户状态*/
    public void getUserStatus(RetrofitSubscriber<ResultObBean> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        RetrofitAPI.toSubscribe(personService.getUserStatus(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token"))), subscriber);
    }

    /*通过手机号获取用户详情信息*/
    public void getUserByMobile(String mobile, RetrofitSubscriber<ResultObBean> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // The mobile number is first wrapped by ParamsUtil.mobile rather than passed as a bare
        // string argument like the other lookups.
        RetrofitAPI.toSubscribe(personService.getUserByMobile(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), ParamsUtil.mobile(mobile)), subscriber);
    }

    /*获取广告信息*/
    public void getAdSpaceAd(RetrofitSubscriber<ResultListBean<BannerDetailEntity>> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // Both trailing arguments are fixed string literals, so callers cannot choose them and
        // every call sends the same pair.
        RetrofitAPI.toSubscribe(personService.getAdSpaceAd(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), "YMDJ_USER", "6"), subscriber);
    }

    /*设备操作记录接口*/
    public void deviceOperateRecordList(String deviceCode, int riskLevel, int pageIndex, int pageSize, RetrofitSubscriber<ResultListBean<BoxRecordEntity>> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // riskLevel is forwarded as an int together with the device code and paging values, with
        // no range check in this helper.
        RetrofitAPI.toSubscribe(personService.deviceOperateRecordList(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), deviceCode, riskLevel, pageIndex, pageSize), subscriber);
    }

    /**
     * Fetches a list of BuyBannerEntity items, sending only the token header.
     */
    public void getBannerInfo(RetrofitSubscriber<ResultListBean<BuyBannerEntity>> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        RetrofitAPI.toSubscribe(personService.getBannerInfo(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token"))), subscriber);
    }

    /*购-速购商品*/
    public void fastBuy(int units, int pageNum, String param, RetrofitSubscriber<ResultListBean<ItemDetailEntity>> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // units and pageNum are passed ahead of the filter string param, matching the argument
        // order of the fastBuy service method.
        RetrofitAPI.toSubscribe(personService.fastBuy(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), units, pageNum, param), subscriber);
    }

    /*购-高价值商品*/
    public void highItems(int pageNum, String param, RetrofitSubscriber<ResultListBean<ItemDetailEntity>> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        RetrofitAPI.toSubscribe(personService.highItems(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), pageNum, param), subscriber);
    }

    /*购-低价敏感商品*/
    public void lowPricePinkageData(int pageNum, String param, int size, RetrofitSubscriber<ResultListBean<ItemDetailEntity>> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // The service gets four values in the order pageNum, literal 1, param, size, so a fixed 1
        // is inserted second and the caller's size goes last; for example, pageNum 3, param "x"
        // and size 20 are sent as (3, 1, "x", 20).
        RetrofitAPI.toSubscribe(personService.lowPricePinkageData(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), pageNum, 1, param, size), subscriber);
    }

    /*购-品牌商品*/
    public void brandItems(int pageNum, int pageSize, String param, RetrofitSubscriber<ResultListBean<BrandGoodsEntity>> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // Forwards pageNum, pageSize and param unchanged; the result is typed as BrandGoodsEntity
        // items rather than ItemDetailEntity.
        RetrofitAPI.toSubscribe(personService.brandItems(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), pageNum, pageSize, param), subscriber);
    }

    /*购-手办*/
    public void getHandSampleItems(int pageNum, int pageSize, String param, RetrofitSubscriber<ResultListBean<ItemDetailEntity>> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // Forwards the same arguments as brandItems, but the results are typed as
        // ItemDetailEntity.
        RetrofitAPI.toSubscribe(personService.getHandSampleItems(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), pageNum, pageSize, param), subscriber);
    }

    /*主页聚合*/
    public void mainAggregate(RetrofitSubscriber<ResultObBean<MainAggregateEntity>> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // A header-only request whose single MainAggregateEntity result goes to the subscriber.
        RetrofitAPI.toSubscribe(personService.mainAggregate(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token"))), subscriber);
    }

    /*动态密码*/
    public void dynamicPassword(String deviceImei, String deviceCode, RetrofitSubscriber<ResultObBean> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // ParamsUtil.dynamicPassword takes the IMEI first and the device code second; both are
        // strings, so this order must be kept.
        RetrofitAPI.toSubscribe(personService.dynamicPassword(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), ParamsUtil.dynamicPassword(deviceImei, deviceCode)), subscriber);
    }

    /*下发指令*/
    public void operate(String deviceCode, String dynamicPassword, String operate, RetrofitSubscriber<ResultObBean> subscriber) {
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // The dynamic password is an argument supplied by the caller. This helper never calls
        // dynamicPassword itself, so any ordering between the two requests is left to the caller.
        RetrofitAPI.toSubscribe(personService.operate(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), ParamsUtil.operate(deviceCode, dynamicPassword, operate)), subscriber);
    }
    /*修改用户信息*/
    public void updateUserInfo(String nickname,RetrofitSubscriber<ResultObBean> subscriber){
        PersonService personService = getServiceOutHead(Constant.BASE_URL);
        // Only the nickname is sent, wrapped by ParamsUtil.updateUserInfo.
        RetrofitAPI.toSubscribe(personService.updateUserInfo(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), ParamsUtil.updateUserInfo(nickname)), subscriber);
    }
}
