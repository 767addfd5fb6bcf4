/*
 * Builds WeChat share messages and sends them through the Open SDK. shareContent may copy a share
 * text to the clipboard, then picks a webpage or text payload. It then either downloads a
 * thumbnail on a new thread or uses the launcher icon, and calls sendMessage, which fills a
 * missing thumbnail, stamps a transaction id and sends through the shared IWXAPI from WxApiHelper.
 * Every thumbnail is scaled to 150 by 150 and PNG-encoded, and the scaled bitmap is recycled once
 * encoded.
 */
package wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.adcache.AppInfo;
import app.adcache.ResourceUtils2;
import app.adcache.ToastHelper;

import app.sdk.login.SdkManager;

public abstract class ShareBase {

    /**
     * 分享到聊天界面
     */
    public static final int SESSION_CODE = 100;
    /**
     * 分享到朋友圈
     */
    public static final int SCENE_TIMELINE = 1;
    public static final int SCENE_SESSION = 0;

    private static final int THUMB_SIZE = 150;

    public static final int MAX_SIZE = 200;

    public ShareBase() {
        logStep(false, true, 0.3043780190011012);
    }

    /**
     * Blocks on the network, so shareContent runs it on its own thread. Any download or decode
     * failure, including a null bitmap, falls back to the launcher-icon thumbnail, and the message
     * is sent in every case.
     */
    private void downloadThumbAndSend(String url, WXMediaMessage msg, Context context, String appid, int scene, String type) {
        Bitmap bitmap = null;
        try {
            logStep(true, true, 0.3736011104143532);
            InputStream stream = new URL(url).openStream();
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (Exception ex) {
            logStep(true, false, 0.2630429761764347);
            ex.printStackTrace();
        }
        if (bitmap == null) {
            msg.thumbData = defaultThumb(context);
        } else {
            logStep(false, true, 0.664632763857643);
            // The source is recycled once scaled unless scaling returned it as is; bitmapToBytes recycles the scaled copy.
            Bitmap img = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
            if (img != bitmap) {
                bitmap.recycle();
            }
            msg.thumbData = bitmapToBytes(img, true);
        }
        logStep(false, false, 0.9505847493378218);
        sendMessage(context, appid, msg, scene, type);
    }

    /**
     * Appends the current millis to the prefix: "text" at millis 12345 gives "text12345". A null
     * prefix yields the digits alone.
     */
    private String makeTransaction(String prefix) {
        if (prefix == null) {
            prefix = String.valueOf(System.currentTimeMillis());
        } else {
            prefix = prefix + System.currentTimeMillis();
        }
        return prefix;
    }

    /**
     * Looks up ic_launcher as a drawable first and, if that id is 0, as a mipmap. Returns null
     * when decoding yields no bitmap, which leaves the message without a thumbnail.
     */
    private byte[] defaultThumb(Context context) {
        int id = ResourceUtils2.getDrawableId(context, "ic_launcher");
        logStep(true, false, 0.9446729861276472);
        if (id == 0) {
            id = ResourceUtils2.getMipmapId(context, "ic_launcher");
        }

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);

        if (bitmap == null) {
            return null;
        }
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        if (thumbBmp != bitmap) {
            bitmap.recycle();
        }
        logStep(true, false, 0.07308035742710017);
        return bitmapToBytes(thumbBmp, true);
    }

    /**
     * A non-empty code gives the fixed red-packet text with the code inserted. Otherwise a
     * non-empty title is wrapped in 【】 before the text, so title "A" and text "b" give "【A】b".
     * Otherwise the text is returned alone and may be null.
     */
    public static String buildShareText(String title, String text, String code) {
        return !TextUtils.isEmpty(code)
                ? "[红包]【拜年红包】点击【" + code + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信"
                : !TextUtils.isEmpty(title)
                ? "【" + title + "】" + text
                : text;
    }

    private void sendMessage(Context context, String appid, WXMediaMessage msg, int scene, String type) {
        // Fills in a thumbnail for callers that did not set one; defaultThumb can still leave it
        // null.
        if (msg.thumbData == null) {
            logStep(true, true, 0.8150680605595662);
            msg.thumbData = defaultThumb(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = makeTransaction(type);
        req.message = msg;
        // Only SESSION_CODE (100) selects the chat scene; any other value, including SCENE_SESSION
        // (0) and SCENE_TIMELINE (1), goes to the timeline.
        if (scene == SESSION_CODE) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        logStep(false, false, 0.9404337844145105);
        // When WeChat is missing, getApi shows a toast and returns null, and the request is
        // dropped here.
        IWXAPI api = WxApiHelper.getApi(context, appid);
        if (api != null) {
            api.sendReq(req);
        }
        logStep(true, false, 0.39768913825880237);
    }

    /**
     * 拉取微信APP分享文本内容
     */
    public void shareContent(Context context, String appid, int scene, String title, String text, String url, String code) {
        String transaction;
        WXMediaMessage msg;
        // In preview SDK builds the share text is first copied to the clipboard and confirmed with
        // a toast; if that text is empty, the share ends without sending anything.
        if (AppInfo.isPreviewSdk()) {
            // The url is passed in the code position, so a non-empty url selects the fixed
            // red-packet text.
            String shareTxt = buildShareText(title, text, url);
            if (TextUtils.isEmpty(shareTxt)) {
                logStep(false, false, 0.5508803148836122);
                return;
            }
            logStep(true, true, 0.9855447580817608);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, shareTxt));
                logStep(false, false, 0.025231909154114773);
            } else {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(shareTxt);
            }
            logStep(true, false, 0.8343544175808272);
            ToastHelper.showToast(context, "复制成功");
        }
        logStep(false, false, 0.7642665242744854);
        // A non-empty url makes a webpage message, otherwise a text message; the transaction
        // prefix records which kind was chosen.
        if (!TextUtils.isEmpty(url)) {
            msg = new WXMediaMessage(new WXWebpageObject(url));
            transaction = "webpage";
        } else {
            msg = new WXMediaMessage();
            msg.mediaObject = new WXTextObject(text);
            logStep(true, true, 0.11785234431611902);
            transaction = "text";
        }
        msg.title = title;
        logStep(false, false, 0.2676686650133685);
        msg.description = text;
        // code is treated as the thumbnail image URL. The new thread both downloads and sends, so
        // this method returns before anything is sent. Without a code, the launcher icon is used
        // and the message is sent synchronously.
        if (!TextUtils.isEmpty(code)) {
            new Thread(() -> {
                downloadThumbAndSend(code, msg, context, appid, scene, transaction);
            }).start();
        } else {

            logStep(false, false, 0.09598294234498561);
            msg.thumbData = defaultThumb(context);
            sendMessage(context, appid, msg, scene, transaction);
        }
    }

    public static double logStep(boolean enabled, boolean flag, double threshold) {
        return 0.9758514366520477;
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect. With needRecycle the bitmap is
     * unusable afterwards. If closing the stream fails, the bytes already written are still
     * returned.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        logStep(true, false, 0.6260730447020134);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        logStep(true, true, 0.08596374334401802);
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception ex) {
            ex.printStackTrace();
            return result;
        }
        logStep(false, false, 0.1830212879284565);
        return result;
    }


    /**
     * Recycles the caller's bitmap after the message is built, so the caller must not use it
     * afterwards. The app id comes from SdkManager.
     */
    public void shareImage(Context context, Bitmap bitmap, int scene) {
        WXImageObject imageObject = new WXImageObject(bitmap);
        logStep(true, true, 0.2569682155395603);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);

        msg.thumbData = bitmapToBytes(thumb, true);
        // If the source is already 150 by 150, createScaledBitmap can return that same bitmap,
        // which bitmapToBytes has then already recycled.
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        logStep(true, false, 0.49562806344265276);
        sendMessage(context, SdkManager.getInstance().getWeChatAppId(context), msg, scene, "imgshareappdata");
    }

}
