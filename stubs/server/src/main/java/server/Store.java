// Part of the local server that stands in for the app's backend and recognition services (see LocalServer).
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server's state: devices and their users, sessions (tokens), coins, check-in days, issued
 * recognition tokens. Saved to a JSON file after every change, read back at start.
 */
final class Store {
    /** The time the server goes by; tests may set a fixed or shifted clock. */
    static volatile Clock clock = Clock.systemDefaultZone();

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int RECORDS_KEPT = 50;

    private final Path file;
    private final JsonObject data;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private State state;

    static final class State {
        List<User> users = new ArrayList<>();
        Map<String, IssuedToken> recognitionTokens = new HashMap<>();
        String signSecret;
        String lastUser;
    }

    static final class User {
        String id;
        String device;
        String token;
        String shareCode;
        String boundShareCode = "";
        long created;
        int coins;
        String day;
        int todayCoins;
        String lastCheckin;
        int keepDays;
        int checkins;
        Map<String, Integer> multiples = new HashMap<>();
        Map<String, String> flags = new HashMap<>();
        Map<String, Integer> events = new HashMap<>();
        List<CoinRecord> records = new ArrayList<>();
        String scanDay;
        int scans;
    }

    /** A coin change; the fields are those of the app's CoinInfo. */
    static final class CoinRecord {
        String id;
        int coin;
    }

    static final class IssuedToken {
        int type;
        long expires;
    }

    /** A request the server turns down; the message goes to the app. */
    static final class Refused extends Exception {
        Refused(String message) {
            super(message);
        }
    }

    Store(Path file, JsonObject data) throws IOException {
        this.file = file;
        this.data = data;
        state = Files.exists(file) ? gson.fromJson(Files.readString(file, StandardCharsets.UTF_8), State.class) : null;
        if (state == null) {
            state = new State();
        }
        if (state.signSecret == null) {
            state.signSecret = random(32);
            save();
        }
    }

    JsonObject data() {
        return data;
    }

    // ---- users and sessions

    /** Finds the user of a device, or makes one for a new device; either way the latest login. */
    synchronized User login(String device) throws IOException {
        User user = null;
        for (User u : state.users) {
            if (u.device.equals(device)) {
                user = u;
            }
        }
        if (user == null) {
            user = new User();
            user.id = String.valueOf(100001 + state.users.size());
            user.device = device;
            user.token = random(16);
            user.shareCode = newShareCode();
            user.created = clock.millis();
            state.users.add(user);
        }
        state.lastUser = user.id;
        save();
        return user;
    }

    synchronized User byToken(String token) {
        for (User u : state.users) {
            if (u.token.equals(token)) {
                return u;
            }
        }
        return null;
    }

    /** The user whose token or device is one of the values sent. */
    synchronized User byValue(List<String> values) {
        for (User u : state.users) {
            if (values.contains(u.token) || values.contains(u.device)) {
                return u;
            }
        }
        return null;
    }

    /** The user who logged in last: requests that carry no session are taken as this device's. */
    synchronized User lastUser() {
        for (User u : state.users) {
            if (u.id.equals(state.lastUser)) {
                return u;
            }
        }
        return null;
    }

    synchronized boolean isNewMember(User u) {
        return date(u.created).equals(today());
    }

    synchronized int todayCoins(User u) {
        return today().toString().equals(u.day) ? u.todayCoins : 0;
    }

    double cash(User u) {
        return u.coins / data.get("coinsPerYuan").getAsDouble();
    }

    synchronized List<CoinRecord> records(User u) {
        return new ArrayList<>(u.records);
    }

    private void addCoins(User u, int coin, String what) {
        String today = today().toString();
        if (!today.equals(u.day)) {
            u.day = today;
            u.todayCoins = 0;
        }
        u.coins += coin;
        u.todayCoins += coin;
        CoinRecord r = new CoinRecord();
        r.id = what + "-" + clock.millis();
        r.coin = coin;
        u.records.add(0, r);
        if (u.records.size() > RECORDS_KEPT) {
            u.records.remove(RECORDS_KEPT);
        }
    }

    synchronized void setFlag(User u, String type, String value) throws IOException {
        u.flags.put(type, value);
        save();
    }

    synchronized void countEvent(User u, String event) throws IOException {
        u.events.merge(event, 1, Integer::sum);
        save();
    }

    /** Binds another user's share code, once. */
    synchronized void bindShareCode(User u, String code) throws Refused, IOException {
        if (code == null || code.isEmpty()) {
            throw new Refused("分享码为空");
        }
        if (!u.boundShareCode.isEmpty()) {
            throw new Refused("已绑定分享码");
        }
        if (code.equalsIgnoreCase(u.shareCode)) {
            throw new Refused("不能绑定自己的分享码");
        }
        for (User other : state.users) {
            if (other.shareCode.equalsIgnoreCase(code)) {
                u.boundShareCode = other.shareCode;
                save();
                return;
            }
        }
        throw new Refused("分享码不存在");
    }

    // ---- check-in

    private JsonObject checkinData() {
        return data.getAsJsonObject("checkin");
    }

    private boolean checkedToday(User u) {
        return today().toString().equals(u.lastCheckin);
    }

    /** The day of the 7-day round that today is: counts today once checked in, else the day due. */
    private int keepDays(User u) {
        if (checkedToday(u)) {
            return u.keepDays;
        }
        if (today().minusDays(1).toString().equals(u.lastCheckin)) {
            return u.keepDays % 7 + 1;
        }
        return 1;
    }

    /** The check-in setting in the app's CheckinConfig keys: the shipped switches plus the user's days. */
    synchronized JsonObject checkinSetting(User u) {
        JsonObject c = checkinData();
        JsonObject s = c.getAsJsonObject("settings").deepCopy();
        boolean done = checkedToday(u);
        s.addProperty("checkinKeepDays", keepDays(u));
        s.addProperty("checkinRemain", done ? 0 : 1);
        s.addProperty("checkinCountdown", done ? secondsToMidnight() : 0);
        s.addProperty("checkinTimes", u.checkins);
        s.add("checkinCoinList", c.getAsJsonArray("coinList").deepCopy());
        s.addProperty("checkinFromGeneral", c.get("generalCoin").getAsInt());
        s.addProperty("firstStatus", u.checkins == 0 && isNewMember(u) ? 1 : 0);
        s.addProperty("firstReward", c.get("firstReward").getAsInt());
        return s;
    }

    /**
     * One check-in a day. Type 1 (after a video) pays the day's coin of the 7-day list, type 0 the
     * plain coin and hands out a one-time key for multiplying it. The first check-in ever adds the
     * newcomer reward.
     */
    synchronized JsonObject checkin(User u, int type) throws Refused, IOException {
        if (checkedToday(u)) {
            throw new Refused("今天已经签到过了，明天再来吧");
        }
        JsonObject c = checkinData();
        int day = keepDays(u);
        JsonArray list = c.getAsJsonArray("coinList");
        int dayCoin = type == 1 ? list.get(Math.min(day, list.size()) - 1).getAsInt() : c.get("generalCoin").getAsInt();
        int coin = u.checkins == 0 ? dayCoin + c.get("firstReward").getAsInt() : dayCoin;
        u.lastCheckin = today().toString();
        u.keepDays = day;
        u.checkins++;
        addCoins(u, coin, "checkin");
        JsonObject model = new JsonObject();
        model.addProperty("coin", coin);
        int multiple = c.get("multiple").getAsInt();
        if (type == 0 && multiple > 1) {
            String key = random(8);
            u.multiples.put(key, dayCoin * (multiple - 1));
            JsonObject m = new JsonObject();
            m.addProperty("mutiple", multiple);
            m.addProperty("key", key);
            model.add("mutiple", m);
        }
        save();
        return model;
    }

    /** Pays the extra coins behind a multiple key, once. */
    synchronized int multiple(User u, String key) throws Refused, IOException {
        Integer coin = key == null ? null : u.multiples.remove(key);
        if (coin == null) {
            throw new Refused("奖励已领取或不存在");
        }
        addCoins(u, coin, "multiple");
        save();
        return coin;
    }

    /** The photo-scan award: the shipped coin, up to the daily limit. */
    synchronized int scanAward(User u) throws IOException {
        JsonObject s = data.getAsJsonObject("scanAward");
        String today = today().toString();
        if (!today.equals(u.scanDay)) {
            u.scanDay = today;
            u.scans = 0;
        }
        if (u.scans >= s.get("dailyLimit").getAsInt()) {
            return 0;
        }
        u.scans++;
        int coin = s.get("coin").getAsInt();
        addCoins(u, coin, "scan");
        save();
        return coin;
    }

    // ---- recognition tokens and signatures

    synchronized String issueToken(int type, long seconds) throws IOException {
        String token = "24." + random(16) + "." + seconds;
        IssuedToken t = new IssuedToken();
        t.type = type;
        t.expires = clock.millis() + seconds * 1000;
        state.recognitionTokens.put(token, t);
        save();
        return token;
    }

    /** 0 for a valid token, 110 for an unknown one, 111 for an expired one (Baidu's codes). */
    synchronized int checkToken(String token) {
        IssuedToken t = token == null ? null : state.recognitionTokens.get(token);
        if (t == null) {
            return 110;
        }
        return t.expires < clock.millis() ? 111 : 0;
    }

    /** HMAC-SHA256 over the request's action, version, region, timestamp and payload digest. */
    String sign(String action, String version, String region, String timestamp, String payload) {
        try {
            String digest = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                    .digest(String.valueOf(payload).getBytes(StandardCharsets.UTF_8)));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(state.signSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String text = action + "\n" + version + "\n" + region + "\n" + timestamp + "\n" + digest;
            return HexFormat.of().formatHex(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers

    static LocalDate today() {
        return LocalDate.now(clock);
    }

    static LocalDate date(long millis) {
        return Instant.ofEpochMilli(millis).atZone(clock.getZone()).toLocalDate();
    }

    private static int secondsToMidnight() {
        ZonedDateTime now = ZonedDateTime.now(clock);
        return (int) Duration.between(now, today().plusDays(1).atStartOfDay(clock.getZone())).getSeconds();
    }

    private String newShareCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
            }
            boolean taken = false;
            for (User u : state.users) {
                taken |= u.shareCode.equals(sb.toString());
            }
            if (!taken) {
                return sb.toString();
            }
        }
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private void save() throws IOException {
        Files.createDirectories(file.toAbsolutePath().getParent());
        Path tmp = file.resolveSibling(file.getFileName() + ".tmp");
        Files.writeString(tmp, gson.toJson(state), StandardCharsets.UTF_8);
        Files.move(tmp, file, StandardCopyOption.REPLACE_EXISTING);
    }
}
