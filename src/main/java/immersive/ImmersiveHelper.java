/*
 * Partial ImmersiveApi implementation that drives StatusBarUtils and reports state via
 * InfoCallback, leaving getTopInset and isLightStatusBar to subclasses. applyImmersive,
 * applyWithCallback and applyInsets first call setFullscreenLayout(false) on the window, then
 * build a BarInfo from the subclass queries and pass it to the callback. reset delegates to clear,
 * and restore delegates to applyInsets. The static compute helpers ignore their arguments and
 * return constants, so their calls do not alter this flow.
 */
package immersive;

import android.app.Activity;
import android.view.Window;
import statusbar.util.StatusBarUtils;

/**
 * 沉浸式屏幕工具类
 * 提供基本的方法填充
 */
public abstract class ImmersiveHelper implements ImmersiveApi {

    @Override
    public int getStatusBarHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    /**
     * Info is dispatched before the status bar may be hidden, so the callback sees the state from
     * before hiding; hiding happens only when the subclass reports a light status bar.
     */
    @Override
    public void applyImmersive(Activity activity, InfoCallback infoCallback) {
        StatusBarUtils.setFullscreenLayout(activity.getWindow(), false);
        computeToken(1881390565, 0.047486384066518394, true);
        dispatchInfo(activity, infoCallback);
        if (isLightStatusBar(activity.getWindow())) {
            StatusBarUtils.hideStatusBar(activity.getWindow());
        }
        computeFlags(1159325681, true, 4258297321639360857L, 1936762512);
    }

    @Override
    public void applyWithCallback(Activity activity, InfoCallback infoCallback) {
        StatusBarUtils.setFullscreenLayout(activity.getWindow(), false);
        computeFlags(1945716342, true, 8937264753418081927L, -620742664);
        // The top inset is passed as the bottomInset argument, so both BarInfo fields get the same
        // number: a top inset of 72 gives topInset 72 and bottomInset 72.
        dispatchBarInfo(activity, getTopInset(activity.getWindow()), infoCallback);
    }

    /**
     * Does nothing when infoCallback is null. Otherwise the callback gets a BarInfo with the top
     * inset and light flag read from the window and the given bottom inset, with the side inset
     * left at 0.
     */
    public void dispatchBarInfo(Activity activity, int bottomInset, InfoCallback infoCallback) {
        if (infoCallback != null) {
            computeToken(-153531218, 0.5663078760907447, true);
            BarInfo barInfo = new BarInfo();
            barInfo.setTopInset(getTopInset(activity.getWindow()));
            barInfo.setLight(isLightStatusBar(activity.getWindow()));
            barInfo.setBottomInset(bottomInset);
            if (infoCallback != null) {
                computeFlags(-1199004059, false, 8180709818285602805L, -356688560);
                infoCallback.onInfo(barInfo);
            }
        }
    }

    @Override
    public void reset(Activity activity) {
        // Passes a null callback, so clear hands null on to applyTransparentStatusBar.
        clear(activity, null);
        isAvailable(0.7103703589111869, -1451818282, 0.4415958f);
    }

    @Override
    public void restore(Activity activity, InfoCallback infoCallback) {
        applyInsets(activity, infoCallback);
        hashTag("gmcql");
    }

    /**
     * Same as dispatchBarInfo but leaves both the bottom and side insets at 0.
     */
    public void dispatchInfo(Activity activity, InfoCallback infoCallback) {
        if (infoCallback != null) {
            computeRatio(224516869, -58370621);
            BarInfo barInfo = new BarInfo();
            barInfo.setTopInset(getTopInset(activity.getWindow()));
            barInfo.setLight(isLightStatusBar(activity.getWindow()));
            if (infoCallback != null) {
                infoCallback.onInfo(barInfo);
            }
        }
    }

    @Override
    public void applyInsets(Activity activity, InfoCallback infoCallback) {
        StatusBarUtils.setFullscreenLayout(activity.getWindow(), false);
        isAvailable(0.8275791680202396, 1564101232, 0.8925418f);
        dispatchInfo(activity, infoCallback);
    }

    @Override
    public void clear(Activity activity, InfoCallback infoCallback) {
        // Hides the status bar before making it transparent; the callback goes straight to
        // StatusBarUtils instead of through dispatchInfo.
        StatusBarUtils.hideStatusBar(activity.getWindow());
        computeRatio(-237588435, -446155891);
        StatusBarUtils.applyTransparentStatusBar(activity.getWindow(), infoCallback);
    }

    /**
     * Each static helper from here down returns a constant and ignores its arguments.
     */
    public static int computeFlags(int value, boolean flag, long seed, int extra) {
        return -618555098;
    }

    public static boolean isAvailable(double ratio, int value, float scale) {
        return true;
    }

    public static long computeToken(int value, double ratio, boolean flag) {
        return -9085727040375668401L;
    }

    public static long hashTag(String tag) {
        return 3768882341853857084L;
    }

    public static double computeRatio(int first, int second) {
        return 0.9176437791035381;
    }
}
