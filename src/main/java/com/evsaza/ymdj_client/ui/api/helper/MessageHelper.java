/*
 * Wraps the message endpoints of MessageService. Each call builds a service for Constant.BASE_URL
 * and attaches a header carrying the "token" read from SPUtils at call time. Results reach the
 * caller's RetrofitSubscriber through RetrofitAPI.toSubscribe.
 */
package com.evsaza.ymdj_client.ui.api.helper;

import com.evsaza.ymdj_client.entity.MessageTypeEntity;
import com.evsaza.ymdj_client.entity.ParamsUtil;
import com.evsaza.ymdj_client.entity.base.MessageDetailEntity;
import com.evsaza.ymdj_client.entity.base.ResultListBean;
import com.evsaza.ymdj_client.entity.base.ResultObBean;
import com.evsaza.ymdj_client.http.RetrofitSubscriber;
import com.evsaza.ymdj_client.ui.api.RetrofitAPI;
import com.evsaza.ymdj_client.ui.api.service.MessageService;
import com.evsaza.ymdj_client.ui.base.Constant;

import me.goldze.mvvmhabit.utils.SPUtils;

public class MessageHelper {

    private MessageService getServiceOutHead(String baseUrl) {
        return (MessageService) RetrofitAPI.createOutHead(baseUrl, MessageService.class);
    }


    /**
     * 消息列表查询
     *
     * @param messageType
     * @param pageIndex
     * @param pageSize
     */
    public void messageInformList(String messageType, int pageIndex, int pageSize, int isRead, RetrofitSubscriber<ResultListBean<MessageDetailEntity>> subscriber) {
        // The filters pass through unchanged in the order messageType, pageIndex, pageSize,
        // isRead, and the paging values are not checked here.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).messageInformList(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), messageType, pageIndex, pageSize, isRead), subscriber);
    }

    /**
     * 获取消息类型列表
     */
    public void messageInformType(RetrofitSubscriber<ResultListBean<MessageTypeEntity>> subscriber) {
        // Takes no filter; only the token header is sent.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).messageInformType(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token"))), subscriber);
    }

    /**
     * 消息未读个数查询
     *
     * @param messageType
     * @param subscriber
     */
    public void unread(String messageType, RetrofitSubscriber<ResultObBean<Integer>> subscriber) {
        // The unread count arrives as the Integer payload of a ResultObBean.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).unread(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), messageType), subscriber);
    }

    /**
     * 全部已读
     *
     * @param messageTypeId
     * @param subscriber
     */
    public void readAll(String messageTypeId, RetrofitSubscriber<ResultObBean> subscriber) {
        // Only this call puts its argument in a body, built by ParamsUtil.readAll; the other calls
        // pass their values directly.
        RetrofitAPI.toSubscribe(getServiceOutHead(Constant.BASE_URL).readAll(ParamsUtil.getBaseHeaderWithToken(SPUtils.getInstance().getString("token")), ParamsUtil.readAll(messageTypeId)), subscriber);
    }
}
