/*
 * Each public method builds one request on the matching OrderService method and passes it, with
 * the caller's RetrofitSubscriber, to RetrofitAPI.toSubscribe. The service comes from
 * getServiceOutHead with Constant.BASE_URL. Nearly every call reads the login token from SPUtils
 * under the key "token" at the moment of the call and turns it into a header map through
 * ParamsUtil. Methods return nothing, so callers learn the outcome only through the subscriber
 * they pass in. The class has no fields, so calls need no set-up and may be made in any order.
 */
package com.evsaza.ymdj_client.ui.api.helper;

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
import com.evsaza.ymdj_client.entity.ParamsUtil;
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
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.RetrofitAPI;
import com.evsaza.ymdj_client.ui.api.service.OrderService;
import com.evsaza.ymdj_client.ui.base.Constant;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderHelper {

    /**
     * Builds the OrderService through RetrofitAPI.createOutHead for the given base URL. Each
     * public method calls this once per request with Constant.BASE_URL instead of keeping the
     * service in a field.
     */
    private OrderService getServiceOutHead(String baseUrl) {
        return RetrofitAPI.createOutHead(baseUrl, OrderService.class);
    }

    /**
     * 用户订单列表
     */
    public void getUserOrderList(String orderType, int pageNum, int pageSize, RetrofitSubscriber<ResultListBean<OrderItemEntity>> subscriber) {
        // The token is fetched from SPUtils on every call, so a token saved after login is used by
        // the next request without recreating this helper. orderType and the paging values are
        // forwarded unchanged.
        RetrofitAPI.toSubscribe(
                getServiceOutHead(Constant.BASE_URL).getUserOrderList(
                ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), orderType, pageNum, pageSize),
                subscriber);
    }

    /**
     * 三方订单列表
     */
    public void getThirdOrderList(int type ,int pageNum,int pageSize,int orderStatus, int orderSource, RetrofitSubscriber<ResultListBean<MallOrderDetailEntity>> subscriber) {
        // The five int filters go to the service in the same order as the parameters. None of them
        // is range-checked here, so a bad status or source value only shows up in the subscriber's
        // result.
        RetrofitAPI.toSubscribe(
                getServiceOutHead(Constant.BASE_URL).getThirdOrderList(
                        ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")),
                        type,
                        pageNum,
                        pageSize,
                        orderStatus,
                        orderSource),
                subscriber);
    }

    /**
     * 获取优惠券列表
     */
    public void getCouponList(String state, int pageNum, int pageSize, String keywords, RetrofitSubscriber<ResultListBean<CouponDetailEntity>> subscriber) {
        // state and keywords are passed through without defaulting or trimming, and pageNum and
        // pageSize are not validated.
        RetrofitAPI.toSubscribe(
                getServiceOutHead(Constant.BASE_URL).getCouponList(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), state, pageNum, pageSize, keywords),
                subscriber);
    }

    /**
     * 可用优惠券列表
     */
    public void getUseCouponList(String orderType, RetrofitSubscriber<ResultListBean<CouponDetailEntity>> subscriber) {
        // Only orderType narrows this query and no paging values are sent, so the whole matching
        // list comes back in one ResultListBean.
        RetrofitAPI.toSubscribe(
                getServiceOutHead(Constant.BASE_URL).getUseCouponList(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), orderType),
                subscriber);
    }

    /**
     * 获取优惠券列表
     */
    public void getUseCouponPageList(String orderType, int pageNum, int pageSize, String keywords, RetrofitSubscriber<ResultListBean<CouponDetailEntity>> subscriber) {
        // Sends orderType with pageNum and pageSize as the paged form of the usable-coupon query.
        RetrofitAPI.toSubscribe(
                getServiceOutHead(Constant.BASE_URL).getUseCouponPageList(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), orderType, pageNum, pageSize),
                subscriber);
    }

    /**
     * 绑定设备验证
     */
    public void bindDeviceValidation(String bindDeviceKey, RetrofitSubscriber<ResultObBean> subscriber) {
        // The key is sent exactly as given to the service method BindDeviceValidation. The bare
        // ResultObBean leaves the payload type to the caller.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).BindDeviceValidation(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), bindDeviceKey)
        ,subscriber);
    }

    /**
     * 帮我送下单
     */
    public void placeAnOrder(RequestBody body, RetrofitSubscriber<ResultObBean<PlaceAnOrderEntity>> subscriber) {
        // The caller builds the whole order body. This helper only adds the token header, so the
        // body's field names are defined where the RequestBody is created.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).placeAnOrder(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), body)
        ,subscriber);
    }

    /**
     * 帮我买下单
     */
    public void bugGoodsAnOrder(RequestBody body, RetrofitSubscriber<ResultObBean<PlaceAnOrderEntity>> subscriber) {
        // Same pattern as placeAnOrder: a caller-built body, with the reply typed as
        // PlaceAnOrderEntity.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).bugGoodsAnOrder(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), body)
        ,subscriber);
    }

    /**
     * 包裹代寄下单
     */
    public void deliveryExpressOrder(RequestBody body, RetrofitSubscriber<ResultObBean<PlaceAnOrderEntity>> subscriber) {
        // Same pattern as placeAnOrder: the body comes from the caller and the reply is a
        // PlaceAnOrderEntity.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).deliveryExpressOrder(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), body)
        ,subscriber);
    }

    /**
     * 万能下单
     */
    public void agentAnythingOrder(RequestBody body, RetrofitSubscriber<ResultObBean<PlaceAnOrderEntity>> subscriber) {
        // Same pattern as the other order calls: a caller-built body with a PlaceAnOrderEntity
        // reply.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).agentAnythingOrder(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), body),subscriber);
    }

    /**
     * 获取重量列表
     */
    public void getWeightEnum(RetrofitSubscriber<ResultListBean<SelectWeightEntity>> subscriber) {
        // Only the token header is sent. The reply is a list of SelectWeightEntity.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getWeightEnum(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")))
        ,subscriber);
    }

    /**
     * 收货地址列表
     */
    public void getReceiveAddressList(RetrofitSubscriber<ResultListBean<ReceiveAddressDetailEntity>> subscriber) {
        // Only the token header is sent, and the full list arrives in a single ResultListBean with
        // no paging.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getReceiveAddressList(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")))
        ,subscriber);
    }

    /**
     * 编辑收货地址
     */
    public void editAddress(String addressId, String basicData, RetrofitSubscriber<ResultObBean> subscriber) {
        // addressId and basicData are not sent as separate arguments. ParamsUtil.editAddress
        // merges them into one request value, so their wire layout is defined there.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).editAddress(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), ParamsUtil.editAddress(addressId,basicData))
        ,subscriber);
    }

    /**
     * 获取小区的配送费标准
     */
    public void getCommunitySetting(String communityId, RetrofitSubscriber<ResultObBean<CommunitySettingEntity>> subscriber) {
        // communityId is forwarded unchanged. The reply is typed as CommunitySettingEntity.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getCommunitySetting(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), communityId)
        ,subscriber);
    }

    /**
     * 获取费用
     */
    public void getExpense(int weightCode, String communityRecordId, int itemCount, int orderType, RetrofitSubscriber<ResultObBean<String>> subscriber) {
        // ParamsUtil.getExpense combines the four inputs into one request value. The fee comes
        // back as a String inside ResultObBean, so any numeric parsing or formatting is up to the
        // caller.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getExpense(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), ParamsUtil.getExpense(weightCode,communityRecordId,itemCount,orderType))
        ,subscriber);
    }

    /**
     * 获取取件地址列表
     */
    public void getPickupAddressList(String communityId, RetrofitSubscriber<ResultListBean<PickupAddressEntity>> subscriber) {
        // communityId is forwarded as given. The reply is a list of PickupAddressEntity.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getPickupAddressList(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), communityId)
        ,subscriber);
    }

    /**
     * 快递代拿下单
     */
    public void placeExpressOrder(RequestBody body, RetrofitSubscriber<ResultObBean<PlaceAnOrderEntity>> subscriber) {
        // Same pattern as the other order calls: the body is prebuilt by the caller and the reply
        // is a PlaceAnOrderEntity.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).placeExpressOrder(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), body)
        ,subscriber);
    }

    /**
     * 获取小区列表
     */
    public void getCommunityList(int pageNum, int pageSize, String provinceCode, String cityCode, String countyCode, String ward, String keyword, RetrofitSubscriber<ResultListBean<CommunityDetailEntity>> subscriber) {
        // ParamsUtil.getCommunityList bundles all seven values, paging and the region codes
        // included, into one argument. Which filters may be null or empty is decided there or by
        // the service.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getCommunityList(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), ParamsUtil.getCommunityList(pageNum, pageSize, provinceCode, cityCode, countyCode, ward, keyword)),
                subscriber);
    }

    /**
     * 绑定小区
     */
    public void bindCommunity(RequestBody body, RetrofitSubscriber<ResultObBean> subscriber) {
        // The caller supplies the whole binding body. Only the token header is added here.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).bindCommunity(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), body)
        ,subscriber);
    }

    /**
     * 检验是否绑定小区
     */
    public void validateIsBind(String  communityId, RetrofitSubscriber<ResultObBean> subscriber) {
        // communityId is forwarded unchanged. The bare ResultObBean leaves the payload type to the
        // caller.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).validateIsBind(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), communityId)
        ,subscriber);
    }

    /**
     * 店铺列表
     */
    public void getShopList(String type, String communityId, RetrofitSubscriber<ResultListBean<StoreDetailEntity>> subscriber) {
        // type and communityId are passed in that order, matching the parameters.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getShopList(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), type, communityId)
        ,subscriber);
    }

    /**
     * 上传图片
     */
    public void uploadImage(File file, RetrofitSubscriber<ResultObBean> subscriber) {
        // The part is labelled image/png whatever the file's real format. RequestBody.create with
        // a File reads the file when the request is written, so the file must still exist at send
        // time.
        RequestBody requestFile =RequestBody.create(MediaType.parse("image/png"), file);
        // The part name "file" and the file's own name as filename go into this form-data part's
        // Content-Disposition.
        MultipartBody.Part body =MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // Uploads use ParamsUtil.getImageHeaderWithToken, while the other calls use
        // getBaseHeaderWithToken.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).uploadImage(ParamsUtil.getImageHeaderWithToken(SPUtils.getInstance().getString("token")), body)
        ,subscriber);
    }

    /**
     * 上传图片
     */
    public void uploadBatchImage(List<File> files, RetrofitSubscriber<ResultObBean> subscriber){
        // Maps each encoded part name to its file body. A HashMap does not keep insertion order,
        // so the parts may not go out in list order.
        Map<String,RequestBody> map = new HashMap<>();
        // A null list throws at files.size(). An empty list still sends the request, with an empty
        // map.
        for (int i = 0; i<files.size(); i++) {
            // Each part is typed multipart/form-data, unlike the image/png label used by
            // uploadImage.
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),files.get(i));
            // The key closes the quoted part name early and appends a filename attribute. For a
            // file named photo.jpg the key becomes file"; filename="photo.jpg, so once written as
            // a part name each part is named "file" and carries its own filename. Two files with
            // the same getName() share a key, and HashMap keeps only the later one.
            map.put("file\"; filename=\"" + files.get(i).getName(), requestBody);
        }
        // The same image header helper as uploadImage is used, with the whole map passed in one
        // call.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).uploadBatchImage(ParamsUtil.getImageHeaderWithToken(SPUtils.getInstance().getString("token")), map)
        ,subscriber);
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetailByUser(String orderNumber, RetrofitSubscriber<ResultObBean<OrderInfoEntity>> subscriber) {
        // orderNumber is forwarded unchanged, and the reply is typed as OrderInfoEntity.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getOrderDetailByUser(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), orderNumber)
        ,subscriber);
    }

    /**
     * 获取下单帮助,客服热线
     */
    public void getTypeSetting(String userId, RetrofitSubscriber<ResultListBean<UniversalHelpEntity>> subscriber) {
        // A fixed "0" is sent ahead of userId on every call, so only userId changes between
        // requests.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getTypeSetting(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), "0", userId)
        ,subscriber);
    }

    /**
     * 获取活动 url
     */
    public void getActivityUrl(String type, RetrofitSubscriber<ResultObBean> subscriber) {
        // type is forwarded as given. The bare ResultObBean leaves the payload type to the caller.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getActivityUrl(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), type)
        ,subscriber);
    }

    /**
     * 获取分类
     */
    public void getProductCategory(int pageType, RetrofitSubscriber<ResultListBean<CategoryListEntity>> subscriber) {
        // pageType is forwarded unchanged, and the reply is a list of CategoryListEntity.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getProductCategory(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), pageType)
        ,subscriber);
    }

    /**
     * 商品详情
     */
    public void itemDetail(int orderSource, String itemId, RetrofitSubscriber<ResultObBean<CommodityDetailEntity>> subscriber) {
        // orderSource and itemId are forwarded unchanged. The reply is typed as
        // CommodityDetailEntity.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).itemDetail(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), orderSource, itemId)
        ,subscriber);
    }

    /**
     * Fetches a paged item list through OrderService.itemList, with the reply typed as a list of
     * ItemDetailEntity.
     */
    public void itemList(int orderSource, String itemName, int pageNum, int pageSize, int categoryId, int pageType, int subType, String pddSearchId, RetrofitSubscriber<ResultListBean<ItemDetailEntity>> subscriber) {
        // All eight values are forwarded in declaration order. This helper does not check which
        // filters fit a given orderSource.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).itemList(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), orderSource, itemName, pageNum, pageSize, categoryId, pageType,subType, pddSearchId)
        ,subscriber);
    }

    /**
     * pdd授权
     */
    public void pddAuthorize(RetrofitSubscriber<ResultObBean<PddDetailEntity>> subscriber) {
        // Only the token header is sent, and the reply is typed as PddDetailEntity.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).pddAuthorize(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")))
        ,subscriber);
    }

    /**
     * 高佣转链
     */
    public void postHighCommission(int orderSource, String itemId, int type, RetrofitSubscriber<ResultObBean<HighCommissionEntity>> subscriber) {
        // ParamsUtil.postHighCommission packs orderSource, itemId and type into one request value
        // before sending.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).postHighCommission(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), ParamsUtil.postHighCommission(orderSource,itemId, type))
        ,subscriber);
    }

    /**
     * 疯狂省钱
     */
    public void superSearch(int platform, int pageNum, int pageSize, String keyword, int orderBy, int cid, String userId, String cursor, RetrofitSubscriber<ResultListBean<ItemDetailEntity>> subscriber) {
        // pageNum and cursor are both forwarded. Which one the service uses for paging is not
        // decided here.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).superSearch(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), platform, pageNum, pageSize, keyword, orderBy, cid, userId, cursor)
        ,subscriber);
    }

    /**
     * 淘宝授权
     */
    public void taobaoAuthorize(RetrofitSubscriber<ResultObBean> subscriber) {
        // Only the token header is sent. The payload type is left open by the bare ResultObBean.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).taobaoAuthorize(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")))
        ,subscriber);
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderId, RetrofitSubscriber<ResultObBean> subscriber) {
        // orderId is forwarded as given.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).cancelOrder(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), orderId)
        ,subscriber);
    }

    /**
     * 三方订单代付  与朋友付款
     */
    public void repalacementPay(String orderNo, int orderSource,RetrofitSubscriber<ResultObBean<PlaceAnOrderEntity>> subscriber) {
        // ParamsUtil.repalacementPay combines orderNo and orderSource. The reply is typed as
        // PlaceAnOrderEntity, the same type the order-placing calls return.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).repalacementPay(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), ParamsUtil.repalacementPay(orderNo, orderSource))
        ,subscriber);
    }
    //人工发券广告弹窗
    public void ymdjAdvertisement(RetrofitSubscriber<ResultObBean> subscriber) {
        // Only the token header is sent.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).ymdjAdvertisement(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")))
        ,subscriber);
    }
    //自动+提示领券页面
    public void autoGetCoupon(RetrofitSubscriber<ResultListBean<AutoCouponEntity>> subscriber) {
        // Only the token header is sent, and the reply is a list of AutoCouponEntity.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).autoGetCoupon(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")))
        ,subscriber);
    }
    //自动领券
    public void receiveCoupon(String templateNo, int orderSource, RetrofitSubscriber<ResultObBean> subscriber) {
        // Unlike the other calls, no header map is built here. Only templateNo and orderSource
        // reach the service.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).receiveCoupon(templateNo,orderSource)
        ,subscriber);
    }
    //人工发券
    public void artificialGetCoupon(String orderNo, RetrofitSubscriber<ResultObBean<ArtificialGetCouponEntity>> subscriber) {
        // ParamsUtil.artificialGetCoupon wraps orderNo into the request value. The reply is typed
        // as ArtificialGetCouponEntity.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).artificialGetCoupon(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")),ParamsUtil.artificialGetCoupon(orderNo))
        ,subscriber);
    }
    //获取最新版本
    public void versionLast(RetrofitSubscriber<ResultObBean<VersionEntity>> subscriber,String edition){
        // This method takes the subscriber first and edition second, the reverse of the other
        // methods, and calls the service method versionUpdate.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).versionUpdate(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")),edition),subscriber);
    }
    /**
     * 查询pdd者的开户备案信息
     */
    public void queryPddMemberAuthority(RetrofitSubscriber<ResultObBean> subscriber) {
        // Only the token header is sent. The bare ResultObBean leaves the payload type to the
        // caller.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).queryPddMemberAuthority(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")))
        ,subscriber);
    }
    //直播推荐素材
    public void getLiveShareMaterial(String platform,String eliteId,int orderBy,int pageSize, int pageNo,int materialId,RetrofitSubscriber<ResultListBean<LiveShareMaterialEntity>> subscriber){
        // A fixed 1 is inserted between platform and eliteId. The other values follow in parameter
        // order, with pageSize ahead of pageNo.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getLiveShareMaterial(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")),
                platform,1,eliteId,orderBy,pageSize,pageNo,materialId),subscriber);
    }
    /**
     * 获取优惠券的使用说明
     */
    public void getCouponRuleUrl(RetrofitSubscriber<ResultObBean<String>> subscriber) {
        // The usage-rule URL comes back as a plain String inside ResultObBean.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getCouponRuleUrl(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")))
        ,subscriber);
    }

    /**
     * 获取行政区域
     */
    public void getAllAreaInfo(RetrofitSubscriber<ResultListBean<CityListEntity>> subscriber) {
        // Only the token header is sent, and the whole region list arrives in one ResultListBean
        // with no paging.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getAllAreaInfo(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")))
        ,subscriber);
    }

}
