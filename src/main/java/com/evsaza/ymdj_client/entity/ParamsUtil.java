/*
 * Builds the inputs for HTTP calls. Most static methods copy their arguments into a HashMap under
 * the server's key names, wrap it in an org.json JSONObject, and return the JSON text as an OkHttp
 * RequestBody typed application/json. Two methods return header maps instead; each call creates a
 * fresh UUID nonce and timestamp and signs them with MD5, so every call gets its own appSign. The
 * class keeps no state, and updateUserInfo is the only method that reads a stored value: the user
 * id from SPUtils.
 */
package com.evsaza.ymdj_client.entity;

import com.evsaza.ymdj_client.utils.MD5Utils;
import com.evsaza.ymdj_client.utils.TimeUtil;
import com.evsaza.ymdj_client.utils.UUIDTool;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Holds only static factory methods. Each call builds a new map and body, so results do not depend
 * on one another.
 */
public class ParamsUtil {
    //发送验证码
    public static RequestBody smsCodeBody(String mobile){
        // Besides the mobile number, the body always carries isWechat 0 and systemCode YMDJ_USER,
        // the same system code the header builders send.
        Map<String,Object> map=new HashMap<String, Object>();
        map.put("mobile",mobile);
        map.put("isWechat",0);
        map.put("systemCode","YMDJ_USER");

        // JSONObject is built from the map's entries. HashMap has no fixed order, so the key order
        // in the JSON text need not match the order of the put calls.
        JSONObject jsonObject=new JSONObject(map);
        // The media type names no charset, so OkHttp encodes the text as UTF-8 and appends
        // charset=utf-8 to the content type. The same applies to every body built in this class.
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody dynamicPassword(String id,String version){
        Map<String,Object> map=new HashMap<String, Object>();
        map.put("id",id);
        map.put("version",version);
        JSONObject jsonObject=new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    //控制设备POST请求参数
    public static RequestBody operate(String deviceCode,String operateValue,String operateUserType){
        Map<String,Object> map=new HashMap<String, Object>();
        map.put("deviceCode",deviceCode);
        // The operateValue argument is sent under the key operateUserRemark, not under a key
        // matching the parameter name.
        map.put("operateUserRemark",operateValue);
        map.put("operateUserType",operateUserType);
        JSONObject jsonObject=new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody addAuthInfo(String authDesc,String authMobile,String authType,String deviceCode){
        Map<String,Object> map=new HashMap<String, Object>();
        map.put("authDesc",authDesc);
        map.put("authMobile",authMobile);
        map.put("authType",authType);
        map.put("deviceCode",deviceCode);
        JSONObject jsonObject=new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }



    public static Map<String,String> getBaseHeaderWithToken(String fToken){
        // The timestamp and nonce are taken once and used both as headers and as signature input.
        // This keeps the appSign in the map consistent with the appNotic and appTimestamp in the
        // same map.
        String timestamp= TimeUtil.getTimetamp();
        String uuid= UUIDTool.getUUID();

        String appKey= "ymdj";
        String appNotic=uuid;
        String appTimestamp=timestamp;
        String solution="@";
        String systemCode="YMDJ_USER";
        String version="1.3.5";
        String terminal="ANDROID";
        String source="android";
        // appSign is the MD5 of nonce + "@" + timestamp. For example, nonce "abc" and timestamp
        // "1000" are signed as MD5Encode("abc@1000"). appKey, systemCode and the token are not
        // part of the signed text.
        String appSign=MD5Utils.MD5Encode(appNotic+solution+appTimestamp);

        Map<String,String> map=new HashMap<>();
        // This Content-Type entry is the only key that getImageHeaderWithToken leaves out; the
        // other nine keys are built the same way in both methods.
        map.put("Content-Type","application/json");
        map.put("terminal",terminal);
        map.put("source",source);
        // fToken is stored exactly as passed. A HashMap accepts null values, so a null token is
        // put in unchanged.
        map.put("FToken",fToken);
        map.put("appKey",appKey);
        map.put("appNotic",appNotic);
        map.put("appTimestamp",appTimestamp);
        map.put("systemCode",systemCode);
        map.put("appSign",appSign);
        map.put("version",version);
        return map;
    }

    //订单提交时的参数
    public static RequestBody orderSubmit(String guid,String mobile,String productId){
        Map<String,Object> map=new HashMap<String, Object>();
        map.put("guid",guid);
        map.put("mobile",mobile);
        map.put("productId",productId);
        JSONObject jsonObject=new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }


    //修改个人信息的参数
    public static RequestBody updateUserInfo(String userName){
        Map<String,Object> map=new HashMap<String, Object>();
        // The id comes from the stored userId preference, not from a parameter. That value must be
        // saved before this runs, or the body carries whatever SPUtils returns for a missing key.
        map.put("id", SPUtils.getInstance().getString("userId"));
        map.put("userName",userName);
        JSONObject jsonObject=new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody getMobile(String gYuID, String token) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The keys are the lower-case gyuid and token, plus the fixed systemCode.
        map.put("gyuid", gYuID);
        map.put("token", token);
        map.put("systemCode", "YMDJ_USER");
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody bindWechat(String mobile, String wechat, String validationCode) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", mobile);
        // The wechat argument is sent under the key openid.
        map.put("openid", wechat);
        map.put("validationCode", validationCode);
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    //修改地址的参数
    public static RequestBody editAddress(String address, String addressId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("address", address);
        map.put("addressId", addressId);
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    //人工获取优惠券的参数
    public static RequestBody artificialGetCoupon(String activityId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("activityId", activityId);
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }


    /**
     * 获取图片请求的头
     */
    public static Map<String,String> getImageHeaderWithToken(String fToken){
        //时间戳
        String timestamp= TimeUtil.getTimetamp();
        // This method draws its own nonce and timestamp rather than sharing those of
        // getBaseHeaderWithToken, so each map carries its own signature.
        String uuid= UUIDTool.getUUID();
        String appKey= "ymdj";
        //随机数（UUID）
        String appNotic=uuid;

        String appTimestamp=timestamp;
        //拼接字符
        String solution="@";
        String systemCode="YMDJ_USER";
        String version="1.3.5";
        //设备类型
        String terminal="ANDROID";
        String source="android";
        //签名
        String appSign=MD5Utils.MD5Encode(appNotic+solution+appTimestamp);


        // The map has the same nine keys as getBaseHeaderWithToken but no Content-Type entry.
        Map<String,String> map=new HashMap<>();
        map.put("terminal",terminal);
        map.put("source",source);
        map.put("FToken",fToken);
        map.put("appKey",appKey);
        map.put("appNotic",appNotic);
        map.put("appTimestamp",appTimestamp);
        map.put("systemCode",systemCode);
        map.put("appSign",appSign);
        map.put("version",version);
        return map;
    }

    /**
     * Parameter names and JSON keys differ: city goes to cityName and address goes to
     * communityName. Also, districtId and districtName come in reverse parameter order, so callers
     * must follow the signature rather than the key names.
     */
    public static RequestBody getCommunityList(int pageIndex, int pageSize,String cityId,String city, String address, String districtId, String districtName) {
        Map<String, Object> map = new HashMap<String, Object>();

        map.put("pageIndex",pageIndex);
        map.put("pageSize", pageSize);
        map.put("cityName", city);
        map.put("cityId", cityId);
        map.put("districtName", districtName);
        map.put("districtId", districtId);
        map.put("communityName", address);
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody registerUser(String phoneNumber, String dynamicKey) {
        Map<String, Object> map = new HashMap<String, Object>();
        // dynamicKey is sent as validationCode, the same key bindWechat uses for its code.
        map.put("mobile", phoneNumber);
        map.put("validationCode", dynamicKey);
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody bindDeviceByUser(String deviceAddress, String deviceCode, String deviceName, String mobile, String realName) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("deviceAddress", deviceAddress);
        map.put("deviceCode", deviceCode);
        map.put("deviceName", deviceName);
        map.put("mobile", mobile);
        map.put("realName", realName);
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody getEncryptKey(String data, String keyName) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("data", data);
        // keyName is sent under the key keyId.
        map.put("keyId", keyName);
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody getExpense(int code, String communityId, int num, int type) {
        Map<String, Object> map = new HashMap<String, Object>();
        // code, num and type are written as JSON numbers, and communityId is written as a string.
        map.put("code", code);
        map.put("communityId", communityId);
        map.put("num", num);
        map.put("type", type);
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }


    public static RequestBody repalacementPay(String orderCode, int payType) {
        Map<String, Object> map = new HashMap<String, Object>();
        // payType is an int here, so it is written as a JSON number, while rechargeCancleOrder
        // sends its payType as a string.
        map.put("orderCode", orderCode);
        map.put("payType", payType);
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody readAll(String noticeType) {
        Map<String, Object> map = new HashMap<String, Object>();
        // noticeType is sent under the key messageType.
        map.put("messageType", noticeType);
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody mobile(String mobile) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mobile", mobile);
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody rechargeCancleOrder(String orderId, String payType) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("orderId", orderId);
        map.put("payType", payType);
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }


    public static RequestBody postHighCommission(int platform, String url, int bybt) {
        Map<String, Object> map = new HashMap<String, Object>();
        // platform is sent as itemFrom and url as para, while bybt keeps its own name. Both ints
        // are written as JSON numbers.
        map.put("itemFrom", platform);
        map.put("bybt", bybt);
        map.put("para", url);
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

    public static RequestBody getRechargeOrderList(int pageIndex, int pageSize, int skipSize) {
        Map<String, Object> map = new HashMap<String, Object>();

        // skipSize is sent alongside pageIndex and pageSize. This method applies no rule relating
        // the three values.
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("skipSize", skipSize);
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }

}
