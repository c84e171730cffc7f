// Stand-in for the app's backend: the routing table (path -> handler), the envelope and the login crypto.
package backend;

import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Routes {

    interface Route {
        JsonObject handle(Call c) throws Exception;
    }

    /** Thrown to answer at once with the given envelope (login errors). */
    static final class Fail extends RuntimeException {
        final JsonObject reply;

        Fail(JsonObject reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    static final class Call {
        final Backend.Request req;
        final State st;
        final JsonObject body;

        Call(Backend.Request req, State st) {
            this.req = req;
            this.st = st;
            JsonObject b = req.json();
            this.body = b == null ? new JsonObject() : b;
        }

        String q(String k) {
            return req.query.getOrDefault(k, "");
        }

        int qi(String k) {
            try {
                return Integer.parseInt(q(k));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String b(String k) {
            return s(body, k);
        }

        State.User userOrNull() {
            String id = st.tokens.get(req.headers.getOrDefault("FToken", ""));
            return id == null ? null : st.users.get(id);
        }

        State.User user() {
            if (req.headers.getOrDefault("FToken", "").isEmpty()) throw new Fail(env(false, "401", "请先登录", null, null));
            State.User u = userOrNull();
            if (u == null) throw new Fail(env(false, "60001", "登录超时,请重新登录", null, null));
            return u;
        }
    }

    static final String A = "ymdj-app-service/";
    static final String ALNUM = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";

    // ---------------------------------------------------------------- envelope and JSON helpers

    static JsonObject env(boolean ok, String code, String msg, String value, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("statusCode", code);
        o.addProperty("statusMessage", msg);
        o.addProperty("resultValue", value == null ? "" : value);
        if (data != null) o.add("data", Backend.GSON.toJsonTree(data));
        return o;
    }

    static JsonObject ok(Object data) {
        return env(true, "200", "操作成功", null, data);
    }

    static JsonObject value(String v) {
        return env(true, "200", "操作成功", v, null);
    }

    static JsonObject msg(String m) {
        return env(true, "200", m, null, null);
    }

    static JsonObject fail(String m) {
        return env(false, "500", m, null, null);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int n = 0; n < kv.length; n += 2) o.add((String) kv[n], Backend.GSON.toJsonTree(kv[n + 1]));
        return o;
    }

    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    static <T> List<T> filter(List<T> all, Predicate<T> p) {
        List<T> l = new ArrayList<>();
        for (T t : all) if (p.test(t)) l.add(t);
        return l;
    }

    /** Page of a list; index0 counts from 0. */
    static <T> List<T> page(List<T> all, int index0, int size) {
        size = size <= 0 ? 10 : size;
        int from = Math.min(all.size(), Math.max(index0, 0) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Shopping lists page by minId: minId is the 1-based page, the answer's minId/tbP name the next one. */
    static JsonObject cursor(List<JsonObject> all, int minId, int back) {
        int p = Math.max(minId, 1);
        JsonObject e = ok(page(all, p - 1, back));
        e.addProperty("minId", p + 1);
        e.addProperty("tbP", String.valueOf(p + 1));
        return e;
    }

    /** Goods order of the search's sort: 2 price down, 3 price up, 4 sales down, 5 sales up, else as seeded. */
    static List<JsonObject> sorted(List<JsonObject> l, int sort) {
        String k = sort == 2 || sort == 3 ? "itemPrice" : "itemSale";
        if (sort >= 2 && sort <= 5) l.sort((a, b) -> (sort % 2 == 0 ? -1 : 1) * Double.compare(d(a, k), d(b, k)));
        return l;
    }

    static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** DES/ECB/PKCS5Padding, key = first 8 UTF-8 bytes of key padded with '0', standard Base64. */
    static String des(String data, String key, boolean encrypt) throws Exception {
        byte[] k = new byte[8];
        Arrays.fill(k, (byte) '0');
        byte[] src = key.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(src, 0, k, 0, Math.min(8, src.length));
        Cipher c = Cipher.getInstance("DES/ECB/PKCS5Padding");
        c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(k, "DES"));
        return encrypt ? Base64.getEncoder().encodeToString(c.doFinal(data.getBytes(StandardCharsets.UTF_8)))
                : new String(c.doFinal(Base64.getMimeDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- orders and payments

    static JsonObject payReply(String code, double amount, int payType) {
        if (payType == 0) {
            // The app_id is fixed and the sign is the literal stub, whereas Alipay's app payment
            // expects a signature computed over the parameters.
            return env(true, "200", "下单成功", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + code
                    + "&total_amount=" + String.format(Locale.ROOT, "%.2f", amount) + "&sign=stub", null);
        }
        if (payType == 1) {
            // The appid and mch_id are fixed and the sign is a literal, whereas WeChat Pay's app
            // payment expects a sign computed over these fields with the merchant key.
            return env(true, "200", "下单成功", code, obj("appid", "wx0000000000000000", "mch_id", "1900000000",
                    "prepay_id", "wx" + code, "nonce_str", State.random(ALNUM, 16),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "STUB"));
        }
        return env(true, "200", "下单成功", code, null);
    }

    /** The five order posts: the server prices the order itself (State.expense) and keeps it unpaid unless nothing is to pay. */
    static JsonObject placeOrder(Call c, int typeId, String label) {
        State st = c.st;
        State.User u = c.user();
        JsonObject addr = st.address(u, typeId == 4 ? c.b("pickupDeviceId") : c.b("receiveId"));
        String cid = !c.b("communityId").isEmpty() ? c.b("communityId") : addr == null ? "" : s(addr, "communityId");
        int quantity = Math.max(i(c.body, "quantity"), 1), weight = i(c.body, "weightSize");
        double money = typeId == 3 ? d(c.body, "orderMoney") : st.expense(typeId, cid, quantity, weight);
        double couponMoney = 0;
        JsonElement ids = c.body.get("couponId");
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) {
                for (JsonObject cp : u.coupons) {
                    if (s(cp, "couponId").equals(id.getAsString()) && i(cp, "couponStatus") == 0) {
                        cp.addProperty("couponStatus", 1);
                        couponMoney += d(cp, "couponMoney");
                    }
                }
            }
        }
        double pay = Math.max(0, round2(money - couponMoney));
        JsonArray pickupJson = new JsonArray();
        if (typeId == 0 && !c.b("pickupJson").isEmpty()) {
            for (JsonElement e : JsonParser.parseString(c.b("pickupJson")).getAsJsonArray()) {
                pickupJson.add(obj("paddress", s(e.getAsJsonObject(), "pAddress"), "pcodes", s(e.getAsJsonObject(), "pCode")));
            }
        }
        String pickup = typeId == 0 ? (pickupJson.size() == 0 ? "" : s(pickupJson.get(0).getAsJsonObject(), "paddress"))
                : typeId == 1 ? c.b("pickupAddress") : typeId == 2 ? c.b("shopAddress") : typeId == 4 ? c.b("receiveAddress") : "";
        String receive = typeId == 3 ? c.b("serviceAddress") : addr == null ? "" : s(addr, "communityName") + s(addr, "receiveAddress");
        StringBuilder images = new StringBuilder();
        for (String id : c.b("orderImageId").split(",")) {
            if (!id.isEmpty()) images.append(images.length() == 0 ? "" : ";").append(st.base).append("img/upload/").append(id).append(".png");
        }
        String weightDesc = "";
        for (JsonObject w : objs(st.list("weights"))) if (i(w, "code") == weight) weightDesc = s(w, "desc");
        List<JsonObject> devices = st.devicesOf(u);
        JsonObject device = devices.isEmpty() ? new JsonObject() : devices.get(0);
        String code = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + st.next();
        u.orders.add(0, obj("orderCode", code, "type", label, "orderType", label, "orderTypeId", String.valueOf(typeId),
                "communityId", cid, "orderDesc", c.b("orderDesc"), "orderDescImage", images.toString(),
                "pickupAddress", pickup, "receiveAddress", receive, "pickupJson", pickupJson,
                "deviceCode", s(device, "deviceCode"), "deviceName", s(device, "deviceName"), "isDevice", devices.isEmpty() ? 0 : 1,
                "linKMan", u.name, "linKMobile", u.mobile, "weightSize", String.valueOf(weight), "weightDesc", weightDesc,
                "quantity", quantity, "orderDate", State.now(), "orderMoney", money, "couponMoney", couponMoney, "payMoney", pay,
                "payType", i(c.body, "payType") == 0 ? "支付宝" : i(c.body, "payType") == 1 ? "微信" : "", "payStatus", pay <= 0 ? 1 : 0, "orderStatus", 0, "isOtherday", i(c.body, "isOtherday"),
                "isReplacement", 0, "replacementStatus", 0, "replacementMoney", 0));
        st.message(u, "订单通知", "下单成功", label + "订单" + code + "已提交");
        return payReply(code, pay, i(c.body, "payType"));
    }

    /** Order list tabs (the app sends the tab label as type). */
    static boolean inTab(JsonObject o, String tab) {
        int status = i(o, "orderStatus");
        boolean paid = i(o, "payStatus") == 1;
        switch (tab) {
            case "待支付": return !paid && status != -1;
            case "待接单": return paid && status == 0;
            case "服务中": return status == 1 || status == 2;
            case "已完成": return status == 3;
            case "退款/售后": return status == -1;
            default: return true;
        }
    }

    static JsonObject findOrder(State.User u, String code) {
        for (JsonObject o : u.orders) if (s(o, "orderCode").equals(code)) return o;
        for (JsonObject o : u.charges) if (s(o, "orderCode").equals(code)) return o;
        return null;
    }

    /** Top-up discount: 绑定设备 95折, 仅绑定小区 98折. */
    static double rechargeFactor(State st, State.User u) {
        String status = u == null ? "" : st.userStatus(u);
        return status.equals("BIND_DEVICE") ? 0.95 : status.equals("BIND_COMMUNITY_USABLE") ? 0.98 : 1;
    }

    static JsonObject device(Call c, State.User u, String code, boolean ownerOnly) {
        for (JsonObject d : c.st.devicesOf(u)) {
            if (s(d, "deviceCode").equals(code) && (!ownerOnly || s(d, "ownerId").equals(u.id))) return d;
        }
        throw new Fail(fail(ownerOnly ? "只有主用户可以操作该设备" : "您没有该设备的使用权限"));
    }

    static JsonObject item(State st, String para) {
        for (JsonObject g : objs(st.list("goods"))) if (!para.isEmpty() && para.contains(s(g, "itemId"))) return g;
        return null;
    }

    // ---------------------------------------------------------------- the table

    static Map<String, Route> table() {
        Map<String, Route> r = new HashMap<>();

        // 登录
        r.put("user-service/encrypt/publicKey", c -> {
            RSA rsa = new RSA();
            String keyId = "K" + c.st.next();
            c.st.rsaKeys.put(keyId, rsa);
            String json = Backend.GSON.toJson(obj("keyId", keyId, "publicKey", rsa.getPublicKeyBase64()));
            return value(des(json, "fssh" + new SimpleDateFormat("MMdd").format(new Date()), true));
        });
        r.put("user-service/encrypt/encryptKey", c -> {
            RSA rsa = c.st.rsaKeys.get(c.b("keyId"));
            if (rsa == null) return fail("密钥已失效");
            String clientPub = rsa.decryptStr(c.b("data"), KeyType.PrivateKey);
            String session = State.random(ALNUM, 8);
            c.st.sessions.put(c.b("keyId"), session);
            return value(new RSA(null, clientPub).encryptBase64(session, KeyType.PublicKey));
        });
        r.put("user-service/validationCode/send", c -> {
            String mobile = c.b("mobile");
            if (!mobile.matches("1\\d{10}")) return fail("请输入正确的手机号");
            String code = State.random("0123456789", 6);
            c.st.sms.put(mobile, code);
            // No SMS goes out: the code is only printed on standard output and kept in sms for the
            // appLogin and bindWechat routes to compare.
            System.out.println("短信验证码 " + mobile + ": " + code);
            return msg("验证码已发送");
        });
        r.put("user-service/login/appLogin", c -> {
            String session = c.st.sessions.get(c.b("keyId"));
            if (session == null) return fail("密钥已失效");
            Map<String, String> p = new HashMap<>();
            for (String kv : des(c.b("data"), session, false).split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) p.putIfAbsent(kv.substring(0, eq), kv.substring(eq + 1));
            }
            String mobile = p.getOrDefault("mobile", ""), type = p.getOrDefault("logOnType", "");
            if (type.equals("1")) {
                if (!p.getOrDefault("password", "").equals(c.st.sms.get(mobile))) return fail("验证码错误");
            } else if (type.equals("2")) {
                mobile = c.st.wechat.get(mobile);
                if (mobile == null) return fail("该微信未绑定手机号");
            } else if (!type.equals("3") && !type.equals("0")) {
                return fail("不支持的登录方式");
            }
            if (mobile.isEmpty()) return fail("手机号不能为空");
            State.User u = c.st.userByMobile(mobile);
            String json = Backend.GSON.toJson(obj("token", c.st.issueToken(u), "userId", u.id, "mobile", u.mobile));
            return value(des(json, session, true));
        });
        r.put("user-service/login/logout", c -> {
            c.st.tokens.remove(c.req.headers.getOrDefault("FToken", ""));
            return msg("退出成功");
        });
        r.put("ymdj-user-service/ymdjUser/isBindWechat", c -> {
            // The openid is just wx_ plus the login code, whereas WeChat's OAuth exchanges that
            // code with WeChat's servers for the real openid.
            String openid = "wx_" + c.q("code");
            return ok(obj("isBlinded", c.st.wechat.containsKey(openid), "openid", openid));
        });
        r.put("ymdj-user-service/ymdjUser/bindWechat", c -> {
            String mobile = c.b("mobile");
            if (c.b("validationCode").isEmpty() || !c.b("validationCode").equals(c.st.sms.get(mobile))) return fail("验证码错误");
            c.st.wechat.put(c.b("openid"), mobile);
            c.st.userByMobile(mobile);
            return msg("绑定成功");
        });
        // This route answers the seeded testMobile whatever the request carries.
        r.put("ymdj-shopping-service/geTui/getMobile", c -> value(s(c.st.seed, "testMobile")));

        // 用户
        r.put("ymdj-user-service/ymdjUser/getUserInfo", c -> {
            State.User u = c.user();
            return ok(obj("userId", u.id, "mobile", u.mobile, "userName", u.name,
                    "taobaoRelationId", u.taobaoRelationId, "pddPromstatus", u.pddPromstatus));
        });
        r.put("ymdj-user-service/ymdjUser/updateUserInfo", c -> {
            c.user().name = c.b("userName");
            return msg("保存成功");
        });
        r.put(A + "user/personalData", c -> {
            State.User u = c.user();
            return ok(obj("unPayOrderCount", filter(u.orders, o -> inTab(o, "待支付")).size(),
                    "couponCount", filter(u.coupons, cp -> i(cp, "couponStatus") == 0).size()));
        });
        r.put(A + "common/getUserStatus", c -> {
            String status = c.st.userStatus(c.user());
            return env(true, status, status.equals("ONLY_REGISTER") ? "未绑定小区" : status.equals("BIND_DEVICE") ? "已绑定设备" : "已绑定小区", null, null);
        });

        // 小区与地址
        r.put(A + "common/getCommunityData", c -> {
            // a picked city comes as districtId and wins over cityId (the located city, or AMap's citycode from the search screen)
            String code = !c.b("districtId").isEmpty() ? c.b("districtId") : c.b("cityId"), city = c.b("cityName"), kw = c.b("communityName");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject com : objs(c.st.list("communities"))) {
                boolean place = code.isEmpty() ? city.isEmpty() || s(com, "cityName").equals(city)
                        : code.equals(s(com, "cityId")) || code.equals(s(com, "districtId"));
                if (place && s(com, "communityName").contains(kw)) {
                    JsonObject out = com.deepCopy();
                    out.remove("setting");
                    out.remove("opened");
                    out.remove("openMobile");
                    found.add(out);
                }
            }
            return ok(page(found, i(c.body, "pageIndex") - 1, i(c.body, "pageSize")));
        });
        r.put(A + "user/validateIsBind", c -> {
            State.User u = c.user();
            JsonObject com = c.st.community(c.q("communityId"));
            if (com == null) return fail("小区不存在");
            if (!com.get("opened").getAsBoolean()) return fail("该小区还未开通服务，开通请拨打" + s(com, "openMobile"));
            for (JsonObject a : u.addresses) if (s(a, "communityId").equals(c.q("communityId"))) return fail("您已绑定该小区");
            return msg("可以绑定");
        });
        r.put(A + "user/bindCommunity", c -> {
            State.User u = c.user();
            JsonObject com = c.st.community(c.b("communityId"));
            if (com == null || !com.get("opened").getAsBoolean()) return fail("该小区还未开通服务");
            JsonObject a = c.body.deepCopy();
            a.addProperty("receiveId", "A" + c.st.next());
            a.addProperty("receiveAddress", c.b("address"));
            a.addProperty("communityName", s(com, "communityName"));
            u.addresses.add(0, a);
            return msg("绑定成功");
        });
        r.put(A + "order/getReceiveAddressList", c -> ok(c.user().addresses));
        r.put(A + "user/editUserAddress", c -> {
            for (JsonObject a : c.user().addresses) {
                if (s(a, "receiveId").equals(c.b("addressId"))) {
                    a.addProperty("receiveAddress", c.b("address"));
                    a.addProperty("address", c.b("address"));
                    return msg("保存成功");
                }
            }
            return fail("地址不存在");
        });
        r.put(A + "order/getCommunitySetting", c -> {
            JsonObject com = c.st.community(c.q("communityId"));
            return com == null || !com.has("setting") ? fail("小区未开通服务") : ok(com.get("setting"));
        });

        // 下单
        r.put(A + "order/getTypeSetting", c -> ok(c.st.list("typeSettings")));
        r.put(A + "order/getWeightEnum", c -> ok(c.st.list("weights")));
        r.put(A + "order/getPickupAddressList", c -> ok(c.st.list("pickupAddresses")));
        r.put(A + "communityShop/getShopList", c -> ok(filter(objs(c.st.list("stores")),
                shop -> s(shop, "communityId").equals(c.q("communityId")) && s(shop, "shopName").contains(c.q("shopName")))));
        r.put(A + "order/getExpense", c -> value(String.valueOf(
                c.st.expense(i(c.body, "type"), c.b("communityId"), Math.max(i(c.body, "num"), 1), i(c.body, "code")))));
        r.put(A + "order/placeExpressOrder", c -> placeOrder(c, 0, "代取快递"));
        r.put(A + "order/placeAnOrder", c -> placeOrder(c, 1, "代取外卖"));
        r.put(A + "order/bugGoodsAnOrder", c -> placeOrder(c, 2, "代购商品"));
        r.put(A + "order/agentAnythingOrder", c -> placeOrder(c, 3, "万能帮"));
        r.put(A + "order/deliveryExpressOrder", c -> placeOrder(c, 4, "代寄快递"));
        r.put("image-service/image/upload/fsshimgtest", c -> {
            c.user();
            Matcher m = Pattern.compile("bytes=(\\d+)").matcher(c.req.body);
            String id = "IMG" + c.st.next();
            // Only the byte count of the upload is kept, not the image, so the img/upload URL that
            // placeOrder builds from this id serves the same 1x1 PNG as every img/ path.
            c.st.uploads.put(id, m.find() ? Integer.parseInt(m.group(1)) : 0);
            return value(id);
        });

        // 订单
        r.put(A + "order/getUserOrderList", c -> ok(page(filter(c.user().orders, o -> inTab(o, c.q("type"))), c.qi("pageIndex") - 1, c.qi("pageSize"))));
        r.put(A + "order/getOrderDetailByUser", c -> {
            JsonObject o = findOrder(c.user(), c.q("orderCode"));
            return o == null ? fail("订单不存在") : ok(o);
        });
        r.put(A + "order/cancelOrder", c -> {
            JsonObject o = findOrder(c.user(), c.q("orderCode"));
            if (o == null || i(o, "orderStatus") != 0) return fail("该订单不能取消");
            o.addProperty("orderStatus", -1);
            o.addProperty("orderCancelDesc", "用户取消");
            o.addProperty("orderCancelDate", State.now());
            return msg("取消成功");
        });
        r.put(A + "order/repalacementPay", c -> {
            JsonObject o = findOrder(c.user(), c.b("orderCode"));
            if (o == null) return fail("订单不存在");
            double amount = d(o, "replacementMoney") > 0 ? d(o, "replacementMoney") : d(o, "payMoney");
            return payReply(s(o, "orderCode"), amount, i(c.body, "payType"));
        });

        // 话费充值
        r.put(A + "mobileRecharge/getMetadata", c -> {
            double f = rechargeFactor(c.st, c.userOrNull());
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject p : objs(c.st.list("rechargeProducts"))) {
                products.add(obj("productId", s(p, "productId"), "price", d(p, "price"), "discountPrice", round2(d(p, "price") * f)));
            }
            return ok(obj("usage", s(c.st.seed, "rechargeUsage"), "products", products));
        });
        r.put(A + "mobileRecharge/isSpecialDistrict", c -> {
            // Every logged-in user gets the same answer here, whatever the community.
            c.user();
            return msg("特殊小区");
        });
        r.put(A + "mobileRecharge/orderSubmit", c -> {
            State.User u = c.user();
            if (!c.b("mobile").matches("1\\d{10}")) return fail("请输入正确的手机号");
            for (JsonObject p : objs(c.st.list("rechargeProducts"))) {
                if (!s(p, "productId").equals(c.b("productId"))) continue;
                String code = "CZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + c.st.next();
                u.charges.add(0, obj("orderCode", code, "goodsName", "话费充值" + i(p, "price") + "元", "rechargeMobile", c.b("mobile"),
                        "rechargeMoney", d(p, "price"), "payMoney", round2(d(p, "price") * rechargeFactor(c.st, u)),
                        "orderStatus", 0, "payType", "", "createOn", State.now()));
                return ok(obj("orderId", code));
            }
            return fail("充值产品不存在");
        });
        r.put(A + "mobileRecharge/getRechargeOrderList", c -> ok(page(c.user().charges, i(c.body, "pageIndex") - 1, i(c.body, "pageSize"))));
        r.put(A + "mobileRecharge/rechargeCancleOrder", c -> {
            JsonObject o = findOrder(c.user(), c.b("orderId"));
            if (o == null || i(o, "orderStatus") != 0) return fail("该订单不能取消");
            o.addProperty("orderStatus", -1);
            return msg("取消成功");
        });
        r.put(A + "mobileRecharge/rechargeOrderPay", c -> {
            JsonObject o = findOrder(c.user(), c.b("orderId"));
            if (o == null || i(o, "orderStatus") != 0) return fail("订单状态异常");
            o.addProperty("payType", c.b("payType"));
            return payReply(s(o, "orderCode"), d(o, "payMoney"), i(c.body, "payType"));
        });

        // 优惠券
        r.put(A + "userCoupon/autoGetCoupon", c -> {
            State.User u = c.user();
            List<JsonObject> got = new ArrayList<>();
            if (!u.autoCouponsTaken) {
                u.autoCouponsTaken = true;
                for (JsonObject rule : objs(c.st.list("couponRules"))) {
                    if (!rule.has("auto") || u.rulesTaken.contains(s(rule, "id"))) continue;
                    c.st.issue(u, s(rule, "id"));
                    got.add(obj("couponMoney", s(rule, "couponMoney"), "num", i(rule, "num"),
                            "validaDate", State.date(i(rule, "validDays")), "communityData", s(rule, "useCommunityData")));
                }
            }
            return ok(got);
        });
        r.put(A + "userCoupon/getCouponListPage", c -> ok(page(filter(c.user().coupons,
                cp -> (i(cp, "couponStatus") == 0) == c.q("type").equals("0")), c.qi("pageIndex"), c.qi("pageSize"))));
        r.put(A + "userCoupon/getUseCouponListPage", c -> {
            List<JsonObject> usable = c.st.usableCoupons(c.user(), c.q("communityId"));
            return env(true, "200", "操作成功", String.valueOf(usable.size()), page(usable, c.qi("pageIndex"), c.qi("pageSize")));
        });
        // 扫码领券: the QR code holds an absolute URL such as <base>coupon/receive?activityId=SCAN01&from=coupon-host.example
        r.put("coupon/receive", c -> {
            String id = c.q("activityId").isEmpty() ? "SCAN01" : c.q("activityId");
            for (JsonObject rule : objs(c.st.list("couponRules"))) {
                if (s(rule, "id").equals(id)) return value("app://couponActivity?id=" + id);
            }
            return fail("活动不存在");
        });
        r.put(A + "userCoupon/artificialGetCoupon", c -> {
            State.User u = c.user();
            if (u.rulesTaken.contains(c.b("activityId"))) return fail("您已领取过该优惠券");
            JsonObject rule = c.st.issue(u, c.b("activityId"));
            return rule == null ? fail("活动不存在") : ok(obj("num", i(rule, "num")));
        });

        // 消息
        r.put(A + "messageInform/messageInformType", c -> {
            State.User u = c.user();
            List<JsonObject> types = new ArrayList<>();
            for (JsonElement t : c.st.list("messageTypes")) {
                List<JsonObject> ms = filter(u.messages, m -> s(m, "messageType").equals(t.getAsString()));
                if (ms.isEmpty()) continue;
                types.add(obj("messageType", t.getAsString(), "messageContent", s(ms.get(0), "messageContent"),
                        "informDate", s(ms.get(0), "informDate"), "count", filter(ms, m -> !m.get("read").getAsBoolean()).size()));
            }
            return ok(types);
        });
        r.put(A + "messageInform/messageInformList", c -> ok(page(filter(c.user().messages,
                m -> s(m, "messageType").equals(c.q("messageType"))), c.qi("pageIndex") - 1, c.qi("pageSize"))));
        r.put(A + "messageInform/unread", c -> ok(filter(c.user().messages, m -> !m.get("read").getAsBoolean()
                && (c.q("messageType").isEmpty() || s(m, "messageType").equals(c.q("messageType")))).size()));
        r.put(A + "messageInform/readAll", c -> {
            for (JsonObject m : c.user().messages) {
                if (c.b("messageType").isEmpty() || s(m, "messageType").equals(c.b("messageType"))) m.addProperty("read", true);
            }
            return msg("操作成功");
        });

        // 设备
        r.put(A + "user/BindDeviceValidation", c -> {
            State.User u = c.user();
            String code = c.q("deviceCode");
            if (code.isEmpty()) return fail("设备编号不能为空");
            if (c.st.devices.containsKey(code)) return fail("设备已被绑定，请联系设备主用户授权");
            for (JsonObject d : objs(c.st.list("devices"))) {
                if (s(d, "deviceCode").equals(code) && !s(d, "communityId").equals(c.st.currentCommunity(u))) {
                    return msg("设备所在小区与当前小区不一致，是否继续绑定？");
                }
            }
            return msg("校验成功");
        });
        r.put(A + "user/BindDeviceByUser", c -> {
            State.User u = c.user();
            String code = c.b("deviceCode");
            if (code.isEmpty()) return fail("设备编号不能为空");
            if (c.st.devices.containsKey(code)) return fail("设备已被绑定，请联系设备主用户授权");
            boolean first = !c.st.userStatus(u).equals("BIND_DEVICE");
            c.st.devices.put(code, obj("deviceCode", code, "deviceName", c.b("deviceName"), "deviceAddress", c.b("deviceAddress"),
                    "realName", c.b("realName"), "ownerId", u.id, "communityId", c.st.currentCommunity(u), "createOn", State.now()));
            if (!first) return msg("绑定成功");
            c.st.issue(u, "DEVICE");
            return env(true, "200", "绑定成功", null, "1");
        });
        r.put(A + "user/getUserBindDevice", c -> {
            State.User u = c.user();
            List<JsonObject> ds = c.st.devicesOf(u);
            if (ds.isEmpty()) return ok(null);
            JsonObject d = ds.get(0);
            return ok(obj("deviceCode", s(d, "deviceCode"), "deviceName", s(d, "deviceName"),
                    "userType", s(d, "ownerId").equals(u.id) ? "主用户" : "永久授权人员"));
        });
        r.put(A + "user/getDeviceList", c -> {
            State.User u = c.user();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : c.st.devicesOf(u)) {
                out.add(obj("deviceCode", s(d, "deviceCode"), "deviceName", s(d, "deviceName"), "deviceAddress", s(d, "deviceAddress"),
                        "userType", s(d, "ownerId").equals(u.id) ? "主用户" : "授权用户", "createOn", s(d, "createOn")));
            }
            return ok(out);
        });
        r.put(A + "user/getDeviceAuthStatus", c -> {
            device(c, c.user(), c.q("deviceCode"), false);
            return msg("有权限");
        });
        r.put(A + "user/deleteDeviceByUser", c -> {
            String code = s(device(c, c.user(), c.q("deviceCode"), true), "deviceCode");
            c.st.devices.remove(code);
            c.st.auths.removeIf(a -> s(a, "deviceCode").equals(code));
            return msg("删除成功");
        });
        r.put(A + "device/dynamicPassword", c -> {
            device(c, c.user(), c.b("id"), false);
            return value(State.random("0123456789ABCDEF", 32));
        });
        r.put(A + "deviceOperateRecord/operate", c -> {
            State.User u = c.user();
            device(c, u, c.b("deviceCode"), false);
            c.st.records.add(0, obj("deviceCode", c.b("deviceCode"), "operate", c.b("operateUserRemark"), "operateUserMobile", u.mobile,
                    "operateUserType", i(c.body, "operateUserType"), "createOn", State.now()));
            return msg("操作成功");
        });
        r.put(A + "deviceOperateRecord/list", c -> {
            device(c, c.user(), c.q("deviceCode"), false);
            return ok(page(filter(c.st.records, x -> s(x, "deviceCode").equals(c.q("deviceCode"))), c.qi("pageIndex") - 1, c.qi("pageSize")));
        });
        r.put(A + "userAuth/addAuthInfo", c -> {
            State.User u = c.user();
            String code = c.b("deviceCode");
            device(c, u, code, true);
            if (!c.b("authMobile").matches("1\\d{10}")) return fail("请输入正确的手机号");
            if (filter(c.st.auths, a -> s(a, "deviceCode").equals(code)).size() >= 8) return fail("授权设备数已达上限，无法添加授权");
            c.st.auths.add(0, obj("authId", "AU" + c.st.next(), "deviceCode", code, "authMobile", c.b("authMobile"),
                    "authDesc", c.b("authDesc"), "authType", c.b("authType"), "authTime", State.now()));
            for (State.User other : c.st.users.values()) {
                if (other.mobile.equals(c.b("authMobile"))) c.st.message(other, "魔盒授权通知", "设备授权", u.mobile + "授权您使用魔盒" + code);
            }
            return msg("添加成功");
        });
        r.put(A + "userAuth/getAuthList", c -> ok(page(filter(c.st.auths, a -> s(a, "deviceCode").equals(c.q("deviceCode"))),
                c.qi("pageIndex") - 1, c.qi("pageSize"))));
        r.put(A + "userAuth/deleteAuthInfo", c -> {
            c.user();
            return c.st.auths.removeIf(a -> s(a, "authId").equals(c.q("id"))) ? msg("删除成功") : fail("授权不存在");
        });

        // 首页与广告
        r.put("fanslife-user-service/ad/getAdSpaceAd", c -> ok(c.st.list("adBanners")));
        r.put(A + "common/ymdjAdvertisement", c -> value(s(c.st.seed, "advertisement")));
        r.put("fanslife-user-service/version/last", c -> ok(c.st.seed.get("version")));
        r.put(A + "common/getCouponRuleUrl", c -> value(c.st.base + "h5/couponRule"));

        // 购物
        r.put(A + "common/getBannerInfo", c -> ok(c.st.list("buyBanners")));
        r.put(A + "shopping/hotKey", c -> ok(c.st.list("hotKeys")));
        r.put(A + "shopping/productClassify", c -> {
            JsonArray cats = c.st.seed.getAsJsonObject("categories").getAsJsonArray(c.q("itemFrom"));
            return ok(cats == null ? new JsonArray() : cats);
        });
        r.put(A + "shopping/itemList", c -> cursor(filter(objs(c.st.list("goods")), g -> s(g, "itemFrom").equals(c.q("itemFrom"))
                && (c.q("cid").isEmpty() || c.q("cid").equals("0") || s(g, "cid").equals(c.q("cid")))), c.qi("minId"), c.qi("back")));
        r.put(A + "shopping/superSearch", c -> cursor(sorted(filter(objs(c.st.list("goods")), g -> s(g, "itemFrom").equals(c.q("itemFrom"))
                && (s(g, "itemTitle").contains(c.q("keyword")) || s(g, "itemShortTitle").contains(c.q("keyword")))
                && (c.q("category").isEmpty() || c.q("category").equals("0") || s(g, "cid").equals(c.q("category")))), c.qi("sort")), c.qi("minId"), c.qi("back")));
        r.put(A + "shopping/getLiveShareMaterial", c -> cursor(filter(objs(c.st.list("liveShare")),
                l -> s(l, "liveTitle").contains(c.q("authorInfo"))), c.qi("minId"), c.qi("back")));
        r.put(A + "shopping/mainAggregate", c -> {
            JsonObject agg = c.st.seed.getAsJsonObject("mainAggregate").deepCopy();
            List<JsonObject> goods = objs(c.st.list("goods"));
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            int n = 0;
            for (JsonElement slot : agg.getAsJsonArray("fastBuyList")) {
                slot.getAsJsonObject().addProperty("dateTime", f.format(new Date(System.currentTimeMillis() + (n++) * 2 * 3600000L)));
                slot.getAsJsonObject().add("itemList", Backend.GSON.toJsonTree(goods.subList(0, 4)));
            }
            agg.add("handSampleDataList", Backend.GSON.toJsonTree(goods.subList(12, 16)));
            agg.add("superClassifies", c.st.seed.getAsJsonObject("categories").get("0"));
            agg.getAsJsonObject("brandData").add("items", Backend.GSON.toJsonTree(goods.subList(2, 4)));
            return ok(agg);
        });
        r.put(A + "shopping/postHighComission", c -> {
            JsonObject g = item(c.st, c.b("para"));
            // The tbkPwd below is only the item id between ￥ signs, not a password issued by
            // Taobao.
            String id = g != null ? s(g, "itemId") : c.b("para").matches("[A-Za-z0-9_]+") ? c.b("para") : "link" + Math.abs(c.b("para").hashCode());
            return ok(obj("schemaUrl", c.st.base + "h5/item/" + c.b("itemFrom") + "/" + id, "shortUrl", c.st.base + "s/" + id,
                    "tbkPwd", "￥" + id + "￥", "weAppInfo", obj("userName", "gh_pdd_test@app", "pagePath", "pages/goods/goods?goods_id=" + id)));
        });
        // 淘宝授权: opening the authorisation page counts as accepted here
        r.put(A + "shopping/taobaoAuthorize", c -> {
            State.User u = c.user();
            u.taobaoRelationId = "R" + u.id;
            return value(c.st.base + "h5/taobaoAuthorize");
        });
        // 多多授权: asking for the authorisation page counts as accepted here
        r.put("ymdj-shopping-service/shopping/welfare/queryPddMemberAuthority", c -> value(String.valueOf(c.user().pddPromstatus)));
        r.put(A + "shopping/pddAuthorize", c -> {
            c.user().pddPromstatus = 1;
            return ok(c.st.seed.get("pddAuthorize"));
        });
        r.put(A + "order/getThirdOrderListV2", c -> {
            c.user();
            return ok(page(filter(objs(c.st.list("mallOrders")), o -> c.q("orderFrom").equals("-1") || s(o, "orderFrom").equals(c.q("orderFrom"))),
                    c.qi("pageIndex"), c.qi("pageSize")));
        });
        return r;
    }
}
