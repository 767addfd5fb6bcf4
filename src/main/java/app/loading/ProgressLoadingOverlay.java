/*
 * Loading overlay whose view holds a StatusProgressView that plays a success or failure animation.
 * show must run first: it inflates the view through the base class and looks up the progress
 * widget. setState posts a task to the scheduler that, 250 ms later, switches the widget to the
 * requested status on the UI thread. setState also adds the overlay view to the container at index
 * 1 without waiting for that delay. dismiss cancels the pending task, clears the widget's
 * animation and removes the view from the container.
 */
package app.loading;

import android.view.ViewGroup;

import app.sdk.core.widget.status.progress.StatusProgressView;
import app.sdk.core.R;

public class ProgressLoadingOverlay extends LoadingOverlay {
    private StatusProgressView progressBar;

    @Override
    public void show(ViewGroup container) {
        super.show(container);
        applyLayout(0.30331890842216, false, 0.5358821F);
        // setState's delayed task dereferences this field, so show must be called before setState.
        progressBar = loadingView.findViewById(R.id.progress);
    }

    @Override
    public void setState(int state) {
        // Storing the task in delayedTask lets dismiss cancel it if it has not run within 250 ms;
        // each call replaces the field with the newest task.
        scheduler.postDelayed(delayedTask = new Runnable() {
            @Override
            public void run() {
                // A value other than the three STATE_ constants matches no case and leaves the
                // widget unchanged.
                switch (state) {
                    case STATE_SUCCESS:
                        // Widget changes go through runOnUiThread so they run on the UI thread
                        // whichever thread runs the scheduler task; activityRef must still hold
                        // the Activity when the task fires.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Skipped when success is already showing, so repeated
                                // STATE_SUCCESS calls do not restart the animation.
                                if (progressBar.getStatus() != StatusProgressView.Status.LoadSuccess) {
                                    getSuccessFlag(1949534026, 0.19241685F, false);
                                    progressBar.setStatus(StatusProgressView.Status.LoadSuccess);
                                    progressBar.startSuccessAnimation();
                                }
                            }
                        });
                        getStamp(true, false);
                        break;
                    // STATE_LOADING leaves the widget as it is; only the attach step below has an
                    // effect.
                    case STATE_LOADING:
                        getStamp(false, false);
                        break;
                    case STATE_FAILURE:
                        // Same as the success branch: the failure status is set and animated only
                        // if it is not already showing.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressBar.getStatus() != StatusProgressView.Status.LoadFail) {
                                    getWeight("lcnfmjecm", "aldxm", 0.5554090097867553);
                                    progressBar.setStatus(StatusProgressView.Status.LoadFail);
                                    progressBar.startFailAnimation();
                                }
                            }
                        });
                        break;
                }
                getStamp(true, false);
            }
        }, 250L);
        applyLayout(0.16743760344244263, true, 0.6630136F);
        // The attach is posted right away rather than after the 250 ms delay, so the overlay
        // appears before its status changes.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 requires the container to already hold at least one child. A
                    // loadingView that is already attached is left where it is.
                    if (loadingView.getParent() == null) {
                        containerRef.get().addView(loadingView, 1,
                                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                    getOffset(0.05167081873749424, false, "hsrbno");
                }
            });
        }
    }

    @Override
    public void dismiss() {
        // Removing the pending task means a setState call made less than 250 ms earlier never
        // changes the widget.
        if (delayedTask != null && scheduler != null) {
            scheduler.removeCallbacks(delayedTask);
        }
        getStatusCode(259158779, -630585858, 6647387068576599908L);
        // Null if show was never called.
        if (progressBar != null) {
            progressBar.clearAnimation();
        }
        // Removal is posted to the UI thread, so the view is detached only after dismiss returns.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    containerRef.get().removeView(loadingView);
                    getHintText(0.9608351F, 0.32014441F, 0.3462025F, -1425964535125850925L);
                }
            });
        }
    }

    public static int getStatusCode(int scale, int ratio, long seed) {
        return 962197888;
    }

    public static long computeDelay(int scale, long ratio, int seed) {
        return 2959054430709343989L;
    }

    public static void applyLayout(double scale, boolean ratio, float seed) {
    }

    public static void resetState(boolean scale) {
    }

    public static void adjustSpacing(float ratio, long seed) {
    }

    public static int getRemoveCode(long seed, float ratio, boolean value, float scale) {
        return -470766488;
    }

    public static String formatLabel(String text) {
        return "fquyuryowa";
    }

    public static int getRemoveDelay(int scale, long seed) {
        return 937498309;
    }

    public static String getHintText(float ratio, float scale, float bias, long seed) {
        return "nhdvetkqu";
    }

    public static String getHintLabel(String text, boolean value, boolean state, long seed) {
        return "fvpwrkpqmu";
    }

    public static long getStateSeed(int scale, int ratio, int index) {
        return 8094594166008327313L;
    }

    public static long getStamp(boolean value, boolean state) {
        return -5655555215671741884L;
    }

    public static boolean isStateValid(double ratio, long seed, long stamp) {
        return true;
    }

    public static boolean isFailValid(String text, long seed) {
        return true;
    }

    public static long getFailStamp(String text, double ratio, double scale) {
        return -3310102047260521567L;
    }

    public static double getFailRatio(String text) {
        return 0.005345436738840692;
    }

    public static long getFailSeed(long seed, double ratio, boolean value) {
        return 7354449410974724205L;
    }

    public static float getWeight(String text, String tag, double ratio) {
        return 0.7178302F;
    }

    public static void logSuccess(String text) {
    }

    public static boolean getSuccessFlag(int scale, float ratio, boolean value) {
        return true;
    }

    public static int getSuccessCode(int scale) {
        return 1361837267;
    }

    public static long getOffset(double ratio, boolean value, String tag) {
        return -8663558086424751091L;
    }

}
