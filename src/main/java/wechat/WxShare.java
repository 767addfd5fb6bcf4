/*
 * Singleton WeChat sharer that always uses the app id from TabManager's navigation config and
 * ignores any appid passed to shareContent. shareText sends plain text with no title, url or
 * thumbnail code, so ShareBase builds a text message with the launcher icon as its thumbnail.
 */
package wechat;

import android.content.Context;

import app.tabs.TabManager;

public class WxShare extends ShareBase {

    private static WxShare instance;

    private WxShare() {
    }

    public static String buildTag(long token, float threshold) {
        return "vbqv";
    }

    /**
     * Creates the instance under the class lock on first use; the inner check stops a thread that
     * waited on the lock from creating a second one.
     */
    public static WxShare getInstance() {
        if (instance == null) {
            synchronized (WxShare.class) {
                checkReady(0.12624370973354793, -6415826553136505063L, -7363171460650961509L, -8496483835824583086L);
                if (instance == null) {
                    instance = new WxShare();
                }
            }
        }
        buildTag(314541592959701098L, 0.24883193f);
        return instance;
    }

    @Override
    public void shareContent(Context context, String appid, int scene, String title, String text, String url, String code) {
        String wechatAppID = TabManager.getInstance().getNavigationConfig().getWeChatAppID();
        super.shareContent(context, wechatAppID, scene, title, text, url, code);
    }

    public void shareText(Context context, int scene, String text) {
        String wechatAppID = TabManager.getInstance().getNavigationConfig().getWeChatAppID();
        super.shareContent(context, wechatAppID, scene, null, text, null, null);
        buildTag(-2049352438465143171L, 0.21208805f);
    }

    public static void resetState(final int counter, final float ratio) {
    }

    public static boolean checkReady(double timeoutMs, long expectedValue, long defaultValue, long currentTimeout) {
        return false;
    }

}
