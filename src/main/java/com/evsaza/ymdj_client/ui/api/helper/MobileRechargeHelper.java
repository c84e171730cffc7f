/*
 * Wraps the mobile top-up endpoints of MobileRechargeService. Each call builds a service for
 * Constant.BASE_URL and attaches the header from ParamsUtil.getBaseHeaderWithToken, using the
 * "token" read from SPUtils at that moment. It then subscribes the caller's RetrofitSubscriber
 * through RetrofitAPI.toSubscribe. Order listing, submission, cancellation and payment send bodies
 * built by ParamsUtil, while getMetadata and isSpecialDistrict send only the header.
 */
package com.evsaza.ymdj_client.ui.api.helper;

import com.evsaza.ymdj_client.entity.ChargeMetaEntity;
import com.evsaza.ymdj_client.entity.ChargeOrderEntity;
import com.evsaza.ymdj_client.entity.ChargeOrderSubmitEntity;
import com.evsaza.ymdj_client.entity.ParamsUtil;
import com.evsaza.ymdj_client.entity.PlaceAnOrderEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.RetrofitAPI;
import com.evsaza.ymdj_client.ui.api.service.MobileRechargeService;
import com.evsaza.ymdj_client.ui.base.Constant;

import me.goldze.mvvmhabit.utils.SPUtils;

public class MobileRechargeHelper {

    private MobileRechargeService getServiceOutHead(String baseUrl) {
        return (MobileRechargeService) RetrofitAPI.createOutHead(baseUrl, MobileRechargeService.class);
    }

    /**
     * 元数据获取
     * @param subscriber
     */
    public void getMetadata(RetrofitSubscriber<ResultObBean<ChargeMetaEntity>> subscriber) {
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getMetadata(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token"))), subscriber);
    }

    /**
     * 充值订单列表
     * @param pageNum
     * @param pageSize
     * @param isHis
     * @param subscriber
     */
    public void getRechargeOrderList(int pageNum, int pageSize, int isHis, RetrofitSubscriber<ResultListBean<ChargeOrderEntity>> subscriber) {
        // pageNum, pageSize and isHis are packed into the body by ParamsUtil.getRechargeOrderList,
        // with no checks here.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).getRechargeOrderList(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")),
                ParamsUtil.getRechargeOrderList(pageNum, pageSize, isHis)), subscriber);
    }

    /**
     * 订单提交
     * @param phoneNum
     * @param skuCode
     * @param outPrice
     * @param subscriber
     */
    public void orderSubmit(String phoneNum, String skuCode, String outPrice, RetrofitSubscriber<ResultObBean<ChargeOrderSubmitEntity>> subscriber) {
        // outPrice travels as a String, so its format is whatever the caller passes.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).orderSubmit(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")),
                ParamsUtil.orderSubmit(phoneNum, skuCode, outPrice)), subscriber);
    }

    /**
     * 充值订单取消
     * @param orderId
     * @param subscriber
     */
    public void rechargeCancleOrder(String orderId, String orderType, RetrofitSubscriber<ResultObBean> subscriber) {
        // orderType travels with orderId in the body built by ParamsUtil.rechargeCancleOrder.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).rechargeCancleOrder(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")),
                ParamsUtil.rechargeCancleOrder(orderId, orderType)), subscriber);
    }

    /**
     * 充值支付
     * @param chargeOrderId
     * @param subscriber
     */
    public void rechargeOrderPay(String chargeOrderId, String payType, RetrofitSubscriber<ResultObBean<PlaceAnOrderEntity>> subscriber) {
        // The payment body is also built by ParamsUtil.rechargeCancleOrder. chargeOrderId and
        // payType sit in the orderId and orderType positions, so this body has the same shape as
        // the cancel body.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).rechargeOrderPay(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")),
                ParamsUtil.rechargeCancleOrder(chargeOrderId, payType)), subscriber);
    }


    public void isSpecialDistrict(RetrofitSubscriber<ResultObBean> subscriber){
        // Sends no body, and the result is a raw ResultObBean, so callers read its payload
        // themselves.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).isSpecialDistrict(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token"))), subscriber);
    }

}
