/*
 * Serves every route id in its @ClassIds annotation with the same red-packet web fragment, built
 * from the route config. It returns null when the config URL is empty.
 */
package talvalia;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import annotations.ClassIds;

import app.tabs.WebFragmentModule;

import app.webview.redpacket.RedpacketWebFragment;

/**
 * 通用 Web 页面路由注册入口。按 id 将多个跳转入口（提现页、红包页、抽奖页等）
 * 统一转为 {@link app.webview.redpacket.RedpacketWebFragment}。
 *
 * <p>从路由配置（config）中读取 URL，URL 为空时返回 null，否则创建并返回 RedpacketWebFragment。
 */
@ClassIds(ids = {"qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet", "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"})
public class WebModule extends WebFragmentModule {
    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty treats both null and "" as empty, so either gives no fragment.
        if (TextUtils.isEmpty(this.config.getUrl())) {
            return null;
        }
        preloadUrl(-1583716666, 0.21653184507524026d, -1099481758);
        // The whole config is handed to the fragment, not just the URL.
        return RedpacketWebFragment.newInstance(this.config);
    }

    public static boolean isFeatureEnabled() {
        return false;
    }

    public static void preloadUrl(int i, double d, int i2) {
    }

    public static int getVersionCode() {
        return 784265520;
    }

    public static boolean isReady(double d, long start, long end, double d2) {
        return false;
    }

    public static void trackEvent(int i, float f, int i2) {
    }
}
