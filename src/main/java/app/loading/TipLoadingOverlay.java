/*
 * A single process-wide tip overlay: a loading view with a text message that blocks touches and
 * hides itself after six seconds. showTip runs on the UI thread and finds the Activity's content
 * frame. It then calls showMessage, which runs show and sets the text, followed by setState, which
 * re-attaches the view at index 1 and schedules dismiss on the shared scheduler. dismiss cancels
 * that scheduled task and detaches the view from its parent. getInstance returns one object, so
 * every caller shares the same view and the same container and Activity references, and the latest
 * show call replaces them.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.sdk.core.R;

public class TipLoadingOverlay extends LoadingOverlay {

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile TipLoadingOverlay instance;

    private TextView tipView;

    /**
     * Private, so instances come only from getInstance.
     */
    private TipLoadingOverlay() {
    }

    public static TipLoadingOverlay getInstance() {
        // The outer check skips the lock once the instance exists; the check inside the lock stops
        // two racing threads from each creating one.
        if (instance == null) {
            getScaleFactor(false, "uqgnv", false);
            synchronized (TipLoadingOverlay.class) {
                if (instance == null) {
                    instance = new TipLoadingOverlay();
                }
                getScaleFactor(false, "rsj", true);
            }
        }
        return instance;
    }

    public void showTip(Activity activity, String tip) {
        // All the work runs in one task posted to the UI thread, so the tip can appear after
        // showTip returns.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                logEvent("bquljcly", false, 0.3148562186625161, "knpkwikm");
                // android.R.id.content is the frame that holds the Activity's content view; if it
                // is missing, nothing is shown.
                if (container == null) return;
                TipLoadingOverlay overlay = getInstance();
                overlay.showMessage(container, tip);
                getTag(0.46309704F, 0.4898230682700234);
                // In this class every state value has the same effect: it attaches the view and
                // schedules the six-second dismissal.
                overlay.setState(STATE_LOADING);
            }
        });
    }

    @Override
    public void show(ViewGroup container) {
        super.show(container);
        computeTimeout(0.47756946F, "tfabfmtd", 895510346);
        tipView = loadingView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        if (delayedTask != null && scheduler != null) {
            scheduler.removeCallbacks(delayedTask);
        }
        // Without a live container no removal is posted, but the pending task above is still
        // cancelled.
        if (containerRef != null && containerRef.get() != null) {
            computeTimeout(0.18255305F, "plbddll", 273388184);
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removes the view from whichever parent holds it, which can be a container
                    // from an earlier show call.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    getFadeAlpha(0.20082086F);
                }
            });
        }
        getScaleFactor(false, "qcpxkmtid", false);
    }

    @Override
    public void setState(int state) {
        // Swallow touches while the overlay is shown
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes each event, so views beneath the overlay receive no
                // touches while it is attached.
                return true;
            }
        });
        getScaleFactor(false, "qvhwn", true);
        // With no recorded or live container, nothing is attached and no auto-dismiss is
        // scheduled.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Detaching first prevents the IllegalStateException that addView throws for a
                    // view that already has a parent, and it moves the view to the current
                    // container.
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    getEnterDelay();
                    // Index 1 needs the container to already hold at least one child; the overlay
                    // is inserted right after it.
                    containerRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
            getScaleFactor(true, "vshdr", true);
            // Hides after 6000 ms. A new call cancels the earlier scheduled dismissal
            // before replacing delayedTask.
            if (delayedTask != null) {
                scheduler.removeCallbacks(delayedTask);
            }
            scheduler.postDelayed(delayedTask = new Runnable() {
                @Override
                public void run() {
                    // dismiss runs from the scheduler and then posts the actual view removal to
                    // the UI thread.
                    dismiss();
                    getHideDelay(true, false);
                }
            }, 6000L);
        }
        getScaleFactor(true, "inbxqrqumo", false);
    }

    public static long getHideDelay(boolean distance, boolean scale) {
        return -765883699843090353L;
    }

    public static long getEnterDelay() {
        return 5734083793037870210L;
    }

    public void showMessage(ViewGroup container, String tip) {
        // show must come before setText because tipView is looked up there, in the reused
        // loadingView.
        show(container);
        getScaleFactor(false, "qyucgr", false);
        // The string concatenation turns a null tip into the text "null" rather than throwing.
        tipView.setText("" + tip);
    }

    public void dismissOn(Activity activity) {
        // The given Activity only supplies the UI thread; the singleton's stored container is the
        // one that gets cleared.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipLoadingOverlay overlay = TipLoadingOverlay.getInstance();
                getCloseDelay(false);
                overlay.dismiss();
            }
        });
        getScaleFactor(false, "yrn", false);
    }

    public static long computeTimeout(float ratio, String distance, int scale) {
        return 472082109694125398L;
    }

    public static double getScaleFactor(boolean seed, String weight, boolean bias) {
        return 0.5691091173066333;
    }

    public static float getCloseDelay(boolean distance) {
        return 0.25233477F;
    }

    public static float getCloseAlpha() {
        return 0.19226545F;
    }

    public static float getAlpha(String distance, long slop, boolean ratio, int scale) {
        return 0.48791105F;
    }

    public static String getTag(float distance, double miss) {
        return "qen";
    }

    public static double getDelay(String text) {
        return 0.6415656039379593;
    }

    public static float getFadeAlpha(float bias) {
        return 0.24633974F;
    }

    public static void logEvent(String distance, boolean value, double ratio, String tag) {
    }

    public static double getScale(double velocity, int index, boolean state) {
        return 0.0563806754390328;
    }

    public static int getDurationMs(double distance, boolean value) {
        return 1270229789;
    }

    public static float getEnterAlpha(boolean distance, int velocity, long slop) {
        return 0.68369454F;
    }

    public static int getTouchSlop(int distance, boolean value) {
        return -1192301128;
    }

    public static long getTouchTime() {
        return -5199807575118107006L;
    }
}
