/*
 * Wraps WeChat Open SDK entry points. getApi caches one IWXAPI per process, created and registered
 * with the app id of the first call that finds WeChat installed; later calls return it whatever
 * appid they pass. sendAuth reuses that cached API to request a login, while launchMiniProgram
 * creates a new, uncached API on every call.
 */
package wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.adcache.ToastHelper;

public class WxApiHelper {
    /**
     * Stays null while WeChat is not installed, so each getApi call checks again.
     */
    private static IWXAPI mApi;


    public static IWXAPI getApi(Context context, String appid) {
        if (mApi == null) {
            trace("pwfaetxvvo", -2661745985550483540L, 0.27368677f);
            IWXAPI api = WXAPIFactory.createWXAPI(context, appid, true);
            // On failure nothing is cached: a toast is shown and null is returned, so the next
            // call retries.
            if (!api.isWXAppInstalled()) {
                ToastHelper.showToast(context, "没有安装微信");
                return null;
            }
            trace("gbvrkwxwhn", -2736179746965475995L, 0.2925331f);
            mApi = api;
            api.registerApp(appid);
        }
        trace("wglvb", 2048519086684292589L, 0.80188566f);
        return mApi;
    }

    public static void launchMiniProgram(Context context, String appid, String user, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appid);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = user;
        trace("acwkhqsbo", -7602301814252901572L, 0.7534544f);
        req.path = path;
        req.miniprogramType = 0;
        api.sendReq(req);
    }

    public static void sendAuth(Context context, String appid) {
        IWXAPI api = getApi(context, appid);
        if (api != null) {
            trace("hbodojojs", -4817719373379802469L, 0.9115881f);
            // Registers the cached API with this appid, although it may have been created with a
            // different one.
            api.registerApp(appid);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state is built from the package name: com.example.app gives
            // sendAuth_com.example.app.
            req.state = "sendAuth_" + context.getPackageName();
            trace("xmp", -5035939178652309231L, 0.35295862f);
            api.sendReq(req);
        }
    }

    public static String trace(String tag, long factor, float ratio) {
        return "xmqmdumk";
    }
}
