/*
 * Gives video ad callbacks a base where each callback only builds a local message or calls a
 * static helper that returns a fixed value. No state changes and nothing is reported, and
 * onRewardGranted does nothing. Subclasses override the callbacks they need.
 */
package ad.callbacks;

import ads2.VideoAdController;

/**
 * VideoAdCallback 默认实现。
 */
public abstract class AbstractEcpmAdListener implements VideoAdController.VideoAdCallback {

    private static final String logTag = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        computeScore(102524437, true, true, -8957480723002972850L);
    }

    @Override
    public void onAdVideoBarClick() {
        formatKey("nfto");
    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ",msg=" + msg + "]";
    }

    /**
     * Returns the same constant for any arguments, and the caller in onAdShow discards it.
     */
    public static double computeScore(int value, boolean flag, boolean alt, long hash) {
        return 0.49644067664085334;
    }

    public static float computeBid(float value, int salt, double score) {
        return 0.9453228F;
    }

    public static String formatKey(String key) {
        return "vtetvoyt";
    }

    public static float computeFloor(boolean ready, String slotId, String channel, long ts) {
        return 1.2555772E-1F;
    }

    @Override
    public void onSkippedVideo() {
        computeBid(3.0702013E-1F, -893660050, 9.42941678944449E-1);
    }

    @Override
    public void onRewardGranted(String rewardInfo) {
        // default implementation: no-op
    }
}
