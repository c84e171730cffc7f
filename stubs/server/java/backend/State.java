// Stand-in for the app's backend: the in-memory data (seed plus what the app sends).
package backend;

import cn.hutool.crypto.asymmetric.RSA;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class State {

    static final class User {
        final String id, mobile;
        String name, taobaoRelationId = "";
        int pddPromstatus;
        final List<JsonObject> addresses = new ArrayList<>(), orders = new ArrayList<>(), coupons = new ArrayList<>(),
                messages = new ArrayList<>(), charges = new ArrayList<>();
        final Set<String> rulesTaken = new HashSet<>();
        boolean autoCouponsTaken;

        User(String id, String mobile) {
            this.id = id;
            this.mobile = mobile;
            this.name = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        }
    }

    static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    final String base;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(), sms = new HashMap<>(), wechat = new HashMap<>(), sessions = new HashMap<>();
    final Map<String, RSA> rsaKeys = new HashMap<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final List<JsonObject> auths = new ArrayList<>(), records = new ArrayList<>();
    final Map<String, Integer> uploads = new LinkedHashMap<>();
    int seq = 1000;

    State(String seedText, String base) {
        this.seed = JsonParser.parseString(seedText).getAsJsonObject();
        this.base = base;
        for (JsonElement g : seed.getAsJsonArray("goods")) {
            JsonObject o = g.getAsJsonObject();
            if (!o.has("itemImage")) o.addProperty("itemImage", base + "img/goods/" + Routes.s(o, "itemId") + ".png");
        }
    }

    int next() {
        return ++seq;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String date(int daysFromNow) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + daysFromNow * 86400000L));
    }

    static String random(String alphabet, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        return sb.toString();
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        User u = new User(String.valueOf(10000 + users.size() + 1), mobile);
        users.put(u.id, u);
        for (JsonElement m : seed.getAsJsonArray("welcomeMessages")) message(u, Routes.s(m.getAsJsonObject(), "messageType"),
                Routes.s(m.getAsJsonObject(), "messageHeadline"), Routes.s(m.getAsJsonObject(), "messageContent"));
        return u;
    }

    String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return token;
    }

    void message(User u, String type, String headline, String content) {
        u.messages.add(0, Routes.obj("messageType", type, "messageHeadline", headline, "messageContent", content,
                "informDate", now(), "read", false));
    }

    JsonObject community(String id) {
        for (JsonElement c : seed.getAsJsonArray("communities")) {
            if (Routes.s(c.getAsJsonObject(), "communityId").equals(id)) return c.getAsJsonObject();
        }
        return null;
    }

    /** The community of the user's current (first) address, or null. */
    String currentCommunity(User u) {
        return u.addresses.isEmpty() ? null : Routes.s(u.addresses.get(0), "communityId");
    }

    JsonObject address(User u, String receiveId) {
        for (JsonObject a : u.addresses) if (Routes.s(a, "receiveId").equals(receiveId)) return a;
        return u.addresses.isEmpty() ? null : u.addresses.get(0);
    }

    /** Devices the user owns, then those authorised to the user's mobile. */
    List<JsonObject> devicesOf(User u) {
        List<JsonObject> own = new ArrayList<>(), granted = new ArrayList<>();
        for (JsonObject d : devices.values()) {
            if (Routes.s(d, "ownerId").equals(u.id)) own.add(d);
            else for (JsonObject a : auths) {
                if (Routes.s(a, "deviceCode").equals(Routes.s(d, "deviceCode")) && Routes.s(a, "authMobile").equals(u.mobile)) {
                    granted.add(d);
                    break;
                }
            }
        }
        own.addAll(granted);
        return own;
    }

    String userStatus(User u) {
        for (JsonObject d : devices.values()) if (Routes.s(d, "ownerId").equals(u.id)) return "BIND_DEVICE";
        return u.addresses.isEmpty() ? "ONLY_REGISTER" : "BIND_COMMUNITY_USABLE";
    }

    /**
     * 费用规则: 类型基础价 + 每多一件加价 × (件数-1) + 每档重量加价 × (重量档-1)
     * + 小区无电梯(isElevator 0)时的爬楼费 + 雨天(isRain 1)时的雨天费；保留两位小数。
     */
    double expense(int type, String communityId, int num, int weightCode) {
        JsonObject rule = seed.getAsJsonObject("expense").getAsJsonObject(String.valueOf(type));
        if (rule == null) rule = seed.getAsJsonObject("expense").getAsJsonObject("0");
        double fee = Routes.d(rule, "base") + Routes.d(rule, "perItem") * Math.max(num - 1, 0)
                + Routes.d(rule, "perWeight") * Math.max(weightCode - 1, 0);
        JsonObject c = community(communityId);
        JsonObject set = c == null ? null : c.getAsJsonObject("setting");
        if (set != null) {
            if (Routes.i(set, "isElevator") == 0) fee += Routes.d(set, "extraWalkupMoney");
            if (Routes.i(set, "isRain") == 1) fee += Routes.d(set, "extraRainMoney");
        }
        return Math.round(fee * 100) / 100.0;
    }

    /** Issues the coupons of one seed rule to the user; returns the rule, or null if it does not exist. */
    JsonObject issue(User u, String ruleId) {
        for (JsonElement e : seed.getAsJsonArray("couponRules")) {
            JsonObject r = e.getAsJsonObject();
            if (!Routes.s(r, "id").equals(ruleId)) continue;
            for (int n = 0; n < Routes.i(r, "num"); n++) {
                u.coupons.add(0, Routes.obj("couponId", "CP" + next(), "couponMoney", Routes.s(r, "couponMoney"),
                        "validDate", date(Routes.i(r, "validDays")), "useCommunityData", Routes.s(r, "useCommunityData"),
                        "couponFrom", Routes.s(r, "couponFrom"), "couponFromType", Routes.i(r, "couponFromType"), "couponStatus", 0));
            }
            u.rulesTaken.add(ruleId);
            message(u, "优惠券通知", "优惠券到账", "您获得" + Routes.i(r, "num") + "张" + Routes.s(r, "couponMoney") + "元跑腿优惠券");
            return r;
        }
        return null;
    }

    /** Usable coupons of the user for a community (a coupon with no community list is usable everywhere). */
    List<JsonObject> usableCoupons(User u, String communityId) {
        JsonObject c = community(communityId);
        String name = c == null ? "" : Routes.s(c, "communityName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cp : u.coupons) {
            String only = Routes.s(cp, "useCommunityData");
            if (Routes.i(cp, "couponStatus") == 0 && (only.isEmpty() || (!name.isEmpty() && only.contains(name)))) out.add(cp);
        }
        return out;
    }

    JsonArray list(String key) {
        return seed.getAsJsonArray(key);
    }
}
