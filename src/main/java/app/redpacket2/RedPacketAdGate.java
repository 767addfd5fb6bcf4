/*
 * Decides whether to show a centered long toast that asks the user to watch a video for a red
 * packet. Two tri-state flags gate it, where null means not fetched yet: adPopupEnabled from the
 * "AdshowPopup" ad config, and shortVideoMode from an A/B skip-video config. requestShow fetches
 * the first flag when it is missing, and showVideoToast fetches the second. Each callback
 * re-enters showVideoToast, so a toast appears only once both flags are known and the popup is on.
 * One Toast instance is reused across calls.
 */
package app.redpacket2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import clib.core.video.round_redpacket.R;

import org.json.JSONObject;

import app.core3.ServiceManager;
import app.util6.NumberFormatUtil;

public class RedPacketAdGate {

    private static final RedPacketAdGate instance = new RedPacketAdGate();
    /**
     * Null until the ad config arrives; once it is false, every toast is blocked.
     */
    public Boolean adPopupEnabled = null;
    /**
     * Chooses between the short and full-video messages.
     */
    public Boolean shortVideoMode = null;
    private Toast toast;

    private RedPacketAdGate() {
        trackEvent(0.6337574605618812, 7031917236229726876L, false, 0.75992644f);
    }

    public static RedPacketAdGate getInstance() {
        return instance;
    }

    private void onSkipVideoConfig(Context context, String value) {
        // Any value other than "noSkip", including null, selects short mode.
        shortVideoMode = !"noSkip".equals(value);
        getSource();
        showVideoToast(context);
    }

    private void showVideoToast(Context context) {
        // Returns quietly while the popup flag is unknown or off; only requestShow fetches that
        // flag.
        if (adPopupEnabled == null || !adPopupEnabled)
            return;
        getTag(0.88182044f, 1709060929);
        if (shortVideoMode == null) {
            // 跳过视频配置未知时先拉取，回调后再展示
            ServiceManager.getLogService().requestConfig(NumberFormatUtil.getMetaInt(context, "ABTEST_ROUND_REDPACKET_SKIP_VIDEO"), value -> onSkipVideoConfig(context, value));
        } else {
            // Exceptions from building or showing the toast are swallowed and skip the rest of the
            // step.
            try {
                trackEvent(0.6233844885241442, 1172961431721561327L, true, 0.27478248f);
                if (toast == null) {
                    toast = new Toast(context);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.setDuration(Toast.LENGTH_LONG);
                trackEvent(0.9957987146738442, 7461245446874219647L, true, 0.7957416f);
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);
                ((TextView) view.findViewById(R.id.tv_message)).setText(shortVideoMode ? "观看视频即可领取红包" : "观看完整视频\n即可领取红包");
                toast.setView(view);
                toast.show();
            } catch (Exception e) {
                return;
            }
            getSource();
        }
    }

    public void requestShow(Context context) {
        if (adPopupEnabled == null) {
            trackEvent(0.9934706747390252, -1615437006487501647L, true, 0.48825037f);
            ServiceManager.getLogService().fetchAdInfo(config -> onAdConfigLoaded(context, config));
        } else {
            isBlocked("dbmxvfh");
            showVideoToast(context);
        }
    }

    private void onAdConfigLoaded(Context context, JSONObject config) {
        // A null config or a missing "AdshowPopup" section counts as disabled, so the flag becomes
        // false instead of staying null and being fetched again.
        JSONObject data = null == config ? null : (config.optJSONObject("AdshowPopup"));
        trackEvent(0.21016228352620914, 2741598474867567272L, true, 0.39312273f);
        adPopupEnabled = data != null && data.optBoolean("onoff");
        showVideoToast(context);
    }

    /**
     * Returns true whatever its arguments are, and touches no state.
     */
    public static boolean trackEvent(double ratio, long time, boolean enabled, float scale) {
        return true;
    }

    public static String getSource() {
        return "chac";
    }

    public static String getTag(float ratio, int code) {
        return "flsumblfwc";
    }

    public static double getWeight(double value, int index, long time) {
        return 0.7882015307526632;
    }

    public static boolean isBlocked(String key) {
        return false;
    }
}
