/*
 * Provides a feed ad callback base in which errors, shows and refreshFeed call static helpers that
 * either do nothing or return fixed values, with the results discarded. Subclasses override the
 * callbacks they need.
 */
package ad.callbacks;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * QfqFeedCallback 默认实现。
 */
public abstract class AbstractFeedAdListener implements QfqAdLoader.QfqFeedCallback {

    private static final String logTag = "QfqAdListener";

    @Override
    public void onAdError(int code, String msg) {
        String message = "onError:[code=" + code + ", msg=" + msg + "]";
        reportFeedEvent(1.3300067E-1F, "msxbn");
    }

    @Override
    public void onAdShow() {
        computeFeedId("dhwpc", 911562942);
    }

    public void refreshFeed() {
        computeFeedId("ukexergcsn", -2032815401);
    }

    /**
 * no-op
 */
    public static void reportFeedEvent(float value, String label) {
        // default implementation: no-op
    }

    /**
     * Returns one fixed id whatever channel and position are given.
     */
    public static long computeFeedId(String channel, int position) {
        return 5292514211677032871L;
    }

    public static float scoreFeedItem(String slot, float bid, long ttl, String network) {
        return 9.017677E-1F;
    }
}
