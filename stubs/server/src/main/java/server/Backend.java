// Part of the local server that stands in for the app's backend and recognition services (see LocalServer).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;
import java.util.Locale;

/**
 * The app's own backend, whatever host it is asked under. Paths are taken after an optional
 * "v2/" or "api/" base segment. Answers are the backend's envelope: status (0 = success), msg,
 * model, and ext with the session's coins, cash and token.
 */
final class Backend {
    private final Store store;

    Backend(Store store) {
        this.store = store;
    }

    void handle(Call call) throws IOException {
        String p = call.path.startsWith("/") ? call.path.substring(1) : call.path;
        boolean v2 = false;
        if (p.startsWith("v2/")) {
            v2 = true;
            p = p.substring(3);
        } else if (p.startsWith("api/")) {
            p = p.substring(4);
        }
        JsonObject data = store.data();
        switch (p.toLowerCase(Locale.ROOT)) {
            case "":
                if (v2) {
                    withdrawDays(call);
                } else {
                    login(call);
                }
                return;
            case "blank":
            case "home/recommend2summary0602":
                report(call);
                return;
            case "v1/getuser":
                withUser(call, u -> userInfo(u));
                return;
            case "v1/bindsharecode":
                withUser(call, u -> {
                    store.countEvent(u, "v1/bindsharecode");
                    store.bindShareCode(u, call.param("shareCode"));
                    return userInfo(u);
                });
                return;
            case "home/setmemberflag":
                withUser(call, u -> {
                    store.setFlag(u, String.valueOf(call.param("type")), call.param("value"));
                    return JsonNull.INSTANCE;
                });
                return;
            case "home/getcheckinsetting":
                withUser(call, store::checkinSetting);
                return;
            case "home/checkin":
                withUser(call, u -> store.checkin(u, call.intParam("checkinType", 0)));
                return;
            case "charge/multipledo":
                withUser(call, u -> coin(store.multiple(u, call.param("code"))));
                return;
            case "scan/scan-hong-bao-award":
                withUser(call, u -> {
                    int coin = store.scanAward(u);
                    JsonObject m = coin(coin);
                    m.addProperty("result", coin > 0);
                    return m;
                });
                return;
            case "withdraw/withdrawlist":
                withUser(call, u -> {
                    // Payout is not rebuilt: no withdraw options, nothing bound.
                    JsonObject m = new JsonObject();
                    m.addProperty("wechat", 0);
                    JsonObject bind = new JsonObject();
                    bind.addProperty("wechat", 0);
                    bind.addProperty("alipay", 0);
                    m.add("bind", bind);
                    m.add("list", new JsonArray());
                    return m;
                });
                return;
            case "ali/ali-np":
                withUser(call, u -> {
                    // The Alipay red packet pays out, which is not rebuilt: nobody is eligible.
                    JsonObject m = coin(0);
                    m.addProperty("ishave", false);
                    return m;
                });
                return;
            case "weixin/getuserinfo":
                refuse(call, "本地服务不支持微信登录");
                return;
            case "share/bindwechat":
                refuse(call, "本地服务不支持绑定微信");
                return;
            case "share/bindalipay":
            case "share/alipayrsasign":
            case "alipayprivatekeyget":
                refuse(call, "本地服务不支持绑定支付宝");
                return;
            case "home/getappjsonconfig":
                ok(call, data.get("appJsonConfig"));
                return;
            case "home/pullupappconfigconfig2":
                ok(call, data.get("pullUpAppConfig"));
                return;
            case "home/abtest":
                abTest(call);
                return;
            case "v1/othertabs": {
                String flags = call.param("flags");
                JsonObject tabs = new JsonObject();
                JsonElement list = data.getAsJsonObject("otherTabs").get(String.valueOf(flags));
                tabs.add(String.valueOf(flags), list == null ? new JsonArray() : list);
                JsonObject m = new JsonObject();
                m.add("tabs", tabs);
                ok(call, m);
                return;
            }
            case "video/config":
                ok(call, data.get("videoConfig"));
                return;
            case "baidu/getaccesstoken": {
                long seconds = 30L * 24 * 3600;
                JsonObject m = new JsonObject();
                m.addProperty("access_token", store.issueToken(call.intParam("type", 0), seconds));
                m.addProperty("expires_in", seconds);
                ok(call, m);
                return;
            }
            case "signv3":
                ok(call, signHeaders(call));
                return;
            case "weather-forecast-contoller/hot-topic-city":
                ok(call, Weather.hotCities(data));
                return;
            case "lucky-draw/fuzzy-query":
                ok(call, Weather.search(data, call.param("locationname")));
                return;
            case "weather-forecast-contoller/index2": {
                JsonObject w = Weather.forecast(data, call);
                if (w == null) {
                    refuse(call, "未找到该位置的城市");
                } else {
                    ok(call, w);
                }
                return;
            }
            default:
                LocalServer.unknown(call);
                JsonObject e = envelope(404, "unknown path: " + call.url(), null);
                call.reply(404, e);
        }
    }

    // ---- the empty paths (hidden in the app)

    /**
     * The login (and every other request sent to the default base with a hidden path): a known
     * session token in the request, else a known token or device among the values sent, finds the
     * user; else the device the request names (the deviceId header, else key "deviceId", "androidId"
     * or "", else the first value) makes a new one; that user is then the last login. The model
     * carries the user (UserInfoBean, UserInfo), the coin and coin records, and the shipped ad
     * config with the navigation as its template.
     */
    private void login(Call call) throws IOException {
        Store.User u = tokenUser(call);
        if (u == null) {
            Store.User known = store.byValue(call.values);
            String device = known != null ? known.device : call.header("deviceId");
            if (device == null || device.isEmpty()) {
                device = firstOf(call, "deviceId", "androidId", "");
            }
            if (device == null) {
                for (String v : call.values) {
                    if (!v.isEmpty()) {
                        device = v;
                        break;
                    }
                }
            }
            if (device == null || device.isEmpty()) {
                refuse(call, "缺少设备标识");
                return;
            }
            u = store.login(device);
        }
        JsonObject m = store.data().getAsJsonObject("adConfig").deepCopy();
        JsonObject info = userInfo(u);
        for (String key : info.keySet()) {
            m.add(key, info.get(key));
        }
        m.addProperty("coin", u.coins);
        m.addProperty("register_time", u.created);
        JsonArray list = new JsonArray();
        for (Store.CoinRecord r : store.records(u)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", r.id);
            o.addProperty("coin", r.coin);
            list.add(o);
        }
        m.add("list", list);
        m.add("template", store.data().get("navigation"));
        JsonObject e = envelope(0, "", m);
        e.add("ext", ext(u));
        call.reply(200, e);
    }

    /** The daily withdraw list (posted to the withdraw base with an empty path): pays nothing. */
    private void withdrawDays(Call call) throws IOException {
        JsonObject m = new JsonObject();
        m.add("list", new JsonArray());
        m.addProperty("currentDay", 1);
        ok(call, m);
    }

    /** Reports and refreshes ("blank", statistics): counted for the session's user, answered with ext. */
    private void report(Call call) throws IOException {
        Store.User u = user(call);
        String event = call.param("statisticid");
        if (u != null && event != null) {
            store.countEvent(u, event);
        }
        JsonObject e = envelope(0, "", null);
        if (u != null) {
            e.add("ext", ext(u));
        }
        call.reply(200, e);
    }

    private void abTest(Call call) throws IOException {
        JsonObject tests = store.data().getAsJsonObject("abTests");
        String id = String.valueOf(call.param("testid"));
        JsonElement value = tests.has(id) ? tests.get(id) : tests.get("default");
        JsonObject m = new JsonObject();
        m.addProperty("testid", id);
        m.add("parameters", value);
        ok(call, m);
    }

    /** Tencent Cloud request headers signed for the payload, checked again by the Tencent stand-in. */
    private JsonObject signHeaders(Call call) {
        String action = call.param("action");
        String version = call.param("version");
        String region = call.param("region");
        String service = call.param("service");
        Instant now = Store.clock.instant();
        String timestamp = String.valueOf(now.getEpochSecond());
        String signature = store.sign(action, version, region, timestamp, call.param("requestPayload"));
        String date = now.toString().substring(0, 10);
        JsonObject h = new JsonObject();
        h.addProperty("Authorization", "TC3-HMAC-SHA256 Credential=LOCALSTANDIN/" + date + "/" + service
                + "/tc3_request, SignedHeaders=content-type;host, Signature=" + signature);
        h.addProperty("Host", call.param("endpoint"));
        h.addProperty("Content-Type", "application/json; charset=utf-8");
        h.addProperty("X-TC-Timestamp", timestamp);
        h.addProperty("X-TC-Version", version);
        h.addProperty("X-TC-Action", action);
        h.addProperty("X-TC-Region", region);
        return h;
    }

    // ---- users

    private interface UserOp {
        JsonElement apply(Store.User u) throws Store.Refused, IOException;
    }

    /** Runs op for the request's user; without any user (no login yet) the request is refused. */
    private void withUser(Call call, UserOp op) throws IOException {
        Store.User u = user(call);
        if (u == null) {
            refuse(call, "未登录");
            return;
        }
        JsonObject e;
        try {
            e = envelope(0, "", op.apply(u));
        } catch (Store.Refused r) {
            e = envelope(1, r.getMessage(), null);
        }
        e.add("ext", ext(u));
        call.reply(200, e);
    }

    /** The session's user: by token (header or parameter), by a token or device among the values, else the last login. */
    private Store.User user(Call call) {
        Store.User u = tokenUser(call);
        if (u == null) {
            u = store.byValue(call.values);
        }
        return u != null ? u : store.lastUser();
    }

    private Store.User tokenUser(Call call) {
        String token = call.header("token");
        if (token == null) {
            token = call.header("X-Token");
        }
        if (token == null && call.header("Authorization") != null) {
            token = call.header("Authorization").replaceFirst("^Bearer\\s+", "");
        }
        if (token == null) {
            token = firstOf(call, "token", "_token");
        }
        return token == null ? null : store.byToken(token);
    }

    private static String firstOf(Call call, String... keys) {
        for (String k : keys) {
            String v = call.param(k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    /** The user in the keys of the app's UserInfo (v1/getuser) and UserInfoBean models. */
    private JsonObject userInfo(Store.User u) {
        JsonObject m = new JsonObject();
        m.addProperty("id", u.id);
        m.addProperty("isNewMember", store.isNewMember(u));
        m.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(u.created)));
        m.addProperty("nickname", "用户" + u.id);
        m.addProperty("name", "用户" + u.id);
        m.addProperty("icon", "");
        m.addProperty("mobile", "");
        m.addProperty("idcard", "");
        m.addProperty("wechat", 0);
        m.addProperty("alipay", 0);
        m.addProperty("shareCode", u.boundShareCode);
        return m;
    }

    /** The session part (app's SessionInfo / AccountInfo / ResExt keys). */
    private JsonObject ext(Store.User u) {
        long now = Store.clock.millis();
        JsonObject x = new JsonObject();
        x.addProperty("uid", u.id);
        x.addProperty("token", u.token);
        x.addProperty("ltype", 0);
        x.addProperty("coin", u.coins);
        x.addProperty("cash", store.cash(u));
        x.addProperty("bonusCash", store.cash(u));
        x.addProperty("today", store.todayCoins(u));
        x.addProperty("sc", u.shareCode);
        x.addProperty("systime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(now)));
        x.addProperty("ts", String.valueOf(now));
        return x;
    }

    // ---- answers

    private static JsonObject coin(int coin) {
        JsonObject m = new JsonObject();
        m.addProperty("coin", coin);
        return m;
    }

    private static JsonObject envelope(int status, String msg, JsonElement model) {
        JsonObject e = new JsonObject();
        e.addProperty("status", status);
        e.addProperty("msg", msg);
        e.add("model", model == null ? JsonNull.INSTANCE : model);
        return e;
    }

    /** Success; ext of the session's user when there is one. */
    private void ok(Call call, JsonElement model) throws IOException {
        JsonObject e = envelope(0, "", model);
        Store.User u = user(call);
        if (u != null) {
            e.add("ext", ext(u));
        }
        call.reply(200, e);
    }

    private void refuse(Call call, String msg) throws IOException {
        call.reply(200, envelope(1, msg, null));
    }
}
