// Part of the local server that stands in for the app's backend and recognition services (see LocalServer).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * Stand-ins for Baidu AI (aip.baidubce.com: image classify, OCR, custom count) and Tencent Cloud
 * (*.tencentcloudapi.com: FaceCartoonPic, ChangeAgePic). No recognition is done: each answer has
 * the service's shape with one result item saying it comes from the stand-in (for the Tencent
 * image calls: the picture sent, marked "LOCAL STAND-IN"). Requests without a valid token or
 * signature, or without an image, get the service's error answer.
 */
final class Recognition {
    static final String NOTE = "本地替身服务：未做真实识别";

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int RESULTS_KEPT = 20;

    private final Store store;
    /** Result pictures asked for by URL, newest kept. */
    private final Map<String, byte[]> results = new LinkedHashMap<>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, byte[]> eldest) {
            return size() > RESULTS_KEPT;
        }
    };

    Recognition(Store store) {
        this.store = store;
    }

    static boolean handles(Call call) {
        return call.host.equals("aip.baidubce.com") || call.host.endsWith("tencentcloudapi.com");
    }

    void handle(Call call) throws IOException {
        if (call.host.equals("aip.baidubce.com")) {
            baidu(call);
        } else {
            tencent(call);
        }
    }

    // ---- Baidu AI

    private void baidu(Call call) throws IOException {
        long logId = Math.abs(RANDOM.nextLong() % 10_000_000_000L);
        String kind = call.path.substring(call.path.lastIndexOf('/') + 1);
        boolean known = switch (call.path) {
            case "/rest/2.0/ocr/v1/idcard", "/rest/2.0/ocr/v1/bankcard", "/rest/2.0/ocr/v1/general_basic",
                    "/rest/2.0/image-classify/v1/classify/ingredient", "/rest/2.0/image-classify/v1/plant",
                    "/rest/2.0/image-classify/v1/animal", "/rest/2.0/image-classify/v1/car",
                    "/rest/2.0/image-classify/v2/advanced_general",
                    "/rpc/2.0/ai_custom/v1/detection/count-rebar",
                    "/rpc/2.0/ai_custom/v1/detection/count-legumes" -> true;
            default -> false;
        };
        if (!known) {
            LocalServer.unknown(call);
            call.reply(404, baiduError(logId, 3, "Unsupported openapi method"));
            return;
        }
        int token = store.checkToken(call.param("access_token"));
        if (token != 0) {
            call.reply(200, baiduError(logId, token,
                    token == 110 ? "Access token invalid or no longer valid" : "Access token expired"));
            return;
        }
        String sent = call.param("image");
        if (sent == null || sent.isEmpty()) {
            call.reply(200, baiduError(logId, 216200, "empty image"));
            return;
        }
        BufferedImage image = read(sent);
        if (image == null) {
            call.reply(200, baiduError(logId, 216201, "image format error"));
            return;
        }
        boolean baike = call.intParam("baike_num", 0) > 0;
        JsonObject r = new JsonObject();
        r.addProperty("log_id", logId);
        JsonArray list = new JsonArray();
        JsonObject item = new JsonObject();
        switch (kind) {
            case "idcard": {
                r.addProperty("direction", 0);
                r.addProperty("image_status", "normal");
                JsonObject words = new JsonObject();
                for (String field : new String[]{"姓名", "性别", "民族", "出生", "住址", "公民身份号码"}) {
                    JsonObject w = new JsonObject();
                    w.addProperty("words", field.equals("姓名") ? NOTE : "");
                    // Every field's location is a zero box here, whereas Baidu's ID card OCR gives
                    // each recognised field's position in the picture.
                    w.add("location", box(0, 0, 0, 0));
                    words.add(field, w);
                }
                r.addProperty("words_result_num", words.size());
                r.add("words_result", words);
                break;
            }
            case "bankcard":
                r.addProperty("direction", 0);
                item.addProperty("bank_card_number", "");
                item.addProperty("valid_date", "");
                item.addProperty("bank_card_type", 0);
                item.addProperty("bank_name", NOTE);
                item.addProperty("holder_name", "");
                r.add("result", item);
                break;
            case "general_basic":
                item.addProperty("words", NOTE);
                list.add(item);
                r.addProperty("words_result_num", 1);
                r.add("words_result", list);
                break;
            case "count-rebar":
            case "count-legumes":
                item.addProperty("name", NOTE);
                item.addProperty("score", 0.0);
                // A single item framing the whole picture with score 0 stands in for the count,
                // where Baidu's custom counting models give one box per object found.
                item.add("location", box(0, 0, image.getWidth(), image.getHeight()));
                list.add(item);
                r.add("results", list);
                break;
            case "advanced_general":
                item.addProperty("keyword", NOTE);
                item.addProperty("score", 0.0);
                item.addProperty("root", "本地替身服务");
                classified(r, list, item, baike);
                r.addProperty("result_num", 1);
                break;
            case "car":
                r.add("location_result", box(0, 0, image.getWidth(), image.getHeight()));
                r.addProperty("color_result", "");
                item.addProperty("year", "");
                // fall through: name and score as for the other classifiers
            default:
                item.addProperty("name", NOTE);
                item.addProperty("score", 0.0);
                classified(r, list, item, baike);
                if (kind.equals("ingredient")) {
                    r.addProperty("result_num", 1);
                }
        }
        call.reply(200, r);
    }

    private static void classified(JsonObject r, JsonArray list, JsonObject item, boolean baike) {
        if (baike) {
            JsonObject info = new JsonObject();
            // Only a description is filled in, while Baidu's baike_info also carries baike_url and
            // image_url for the match.
            info.addProperty("description", NOTE);
            item.add("baike_info", info);
        }
        list.add(item);
        r.add("result", list);
    }

    private static JsonObject baiduError(long logId, int code, String msg) {
        JsonObject e = new JsonObject();
        e.addProperty("log_id", logId);
        e.addProperty("error_code", code);
        e.addProperty("error_msg", msg);
        return e;
    }

    private static JsonObject box(int left, int top, int width, int height) {
        JsonObject b = new JsonObject();
        b.addProperty("left", left);
        b.addProperty("top", top);
        b.addProperty("width", width);
        b.addProperty("height", height);
        return b;
    }

    // ---- Tencent Cloud

    private void tencent(Call call) throws IOException {
        if (call.path.startsWith("/local-result/")) {
            byte[] image;
            synchronized (results) {
                image = results.get(call.path.substring("/local-result/".length()));
            }
            if (image == null) {
                LocalServer.unknown(call);
                call.reply(404, tencentError(UUID.randomUUID().toString(), "ResourceNotFound", "no such result"));
            } else {
                call.reply(200, "image/jpeg", image);
            }
            return;
        }
        String requestId = UUID.randomUUID().toString();
        String action = call.header("X-TC-Action");
        String timestamp = call.header("X-TC-Timestamp");
        String authorization = call.header("Authorization");
        String expected = store.sign(action, call.header("X-TC-Version"), call.header("X-TC-Region"), timestamp, call.body);
        // Only the end of Authorization is checked, as "Signature=" plus the HMAC this server
        // computes with its own stored secret over action, version, region, timestamp and body
        // digest. Tencent Cloud instead checks the SecretId and a TC3-HMAC-SHA256 signature over
        // the canonical request, made with a key scoped to date and service.
        if (authorization == null || !authorization.endsWith("Signature=" + expected)) {
            call.reply(200, tencentError(requestId, "AuthFailure.SignatureFailure", "请求签名验证失败"));
            return;
        }
        if (!fresh(timestamp)) {
            call.reply(200, tencentError(requestId, "AuthFailure.SignatureExpire", "签名过期"));
            return;
        }
        if (!"FaceCartoonPic".equals(action) && !"ChangeAgePic".equals(action)) {
            LocalServer.unknown(call);
            call.reply(200, tencentError(requestId, "InvalidAction", "unknown action " + action));
            return;
        }
        String sent = call.param("Image");
        if (sent == null || sent.isEmpty()) {
            call.reply(200, tencentError(requestId, "InvalidParameterValue.ImageEmpty", "图片为空"));
            return;
        }
        BufferedImage image = read(sent);
        if (image == null) {
            call.reply(200, tencentError(requestId, "FailedOperation.ImageDecodeFailed", "图片解码失败"));
            return;
        }
        byte[] marked = mark(image);
        JsonObject r = new JsonObject();
        if ("url".equals(call.param("RspImgType"))) {
            String id = UUID.randomUUID() + ".jpg";
            synchronized (results) {
                results.put(id, marked);
            }
            r.addProperty("ResultImage", "");
            // The link leads back to this server on the same host. The picture is held only in
            // memory among the last 20 kept, so the link stops working after a restart or once 20
            // newer results are stored.
            r.addProperty("ResultUrl", "https://" + call.host + "/local-result/" + id);
        } else {
            r.addProperty("ResultImage", Base64.getEncoder().encodeToString(marked));
            r.addProperty("ResultUrl", "");
        }
        r.addProperty("RequestId", requestId);
        JsonObject response = new JsonObject();
        response.add("Response", r);
        call.reply(200, response);
    }

    private static JsonObject tencentError(String requestId, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("Code", code);
        error.addProperty("Message", message);
        JsonObject r = new JsonObject();
        r.add("Error", error);
        r.addProperty("RequestId", requestId);
        JsonObject response = new JsonObject();
        response.add("Response", r);
        return response;
    }

    /** The picture as JPEG with a "LOCAL STAND-IN" band across its foot (unmarked if text can't be drawn). */
    private static byte[] mark(BufferedImage image) throws IOException {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.drawImage(image, 0, 0, Color.WHITE, null);
        try {
            int band = Math.max(12, image.getHeight() / 8);
            g.setColor(new Color(0, 0, 0, 160));
            g.fillRect(0, image.getHeight() - band, image.getWidth(), band);
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, band * 2 / 3));
            g.drawString("LOCAL STAND-IN", band / 4, image.getHeight() - band / 4);
        } catch (Throwable noFonts) {
            // headless JVM without fonts: the picture goes back as sent
        }
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "jpg", bytes);
        return bytes.toByteArray();
    }

    /** Signed at most five minutes from now. */
    private static boolean fresh(String timestamp) {
        try {
            return Math.abs(Store.clock.millis() / 1000 - Long.parseLong(timestamp)) <= 300;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The picture in base64 text, or null when the text or the picture can't be read. */
    private static BufferedImage read(String base64) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
