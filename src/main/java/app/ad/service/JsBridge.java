/*
 * Dispatches named actions to page-routing calls on PageRouter. It holds the host Activity only
 * through a weak reference, so the bridge does not keep the Activity alive. handleCall first
 * checks the action and the Activity, then walks a chain of string comparisons. Each matched
 * action reads its arguments from the JSON params and either opens or navigates to a page or
 * returns a string through StringCallback. An action that matches nothing falls through without a
 * callback or an error.
 */
package app.ad.service;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.build.DecryptHelper;
import app.util2.AppUtils2;
import app.util2.PageRouter;

public class JsBridge {

    /**
     * Once the Activity has been garbage-collected this reads as null, and handleCall then throws
     * instead of routing.
     */
    private WeakReference<Activity> activityRef;

    public JsBridge(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        ensureReady();
    }

    /**
     * Compares action against a sequence of DecryptHelper constants and runs only the first match.
     * Only the lookup branches (resolveUrl, getPageUrl, getCurrentPage, getCurrentRoute) invoke
     * callback; the navigation branches leave it unused. A key missing from params comes back from
     * optString as an empty string rather than null.
     */
    public void handleCall(String action, JSONObject params, StringCallback callback) {
        // A null or empty action, or an Activity that is already gone, ends the call with
        // IllegalArgumentException before any routing starts.
        if (AppUtils2.isNullOrEmpty(action)) {
            getStubLong();
            throw new IllegalArgumentException(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        if (activityRef == null || activityRef.get() == null) {
            getStubLong();
            throw new IllegalArgumentException(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
        }
        ensureReady();
        if (action.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            String path = params.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            String title = params.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            // Opens a page from the path and title in params; nothing is reported back through
            // callback.
            PageRouter.openPage(activityRef.get(), path, title);
        } else if (action.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
            String name = params.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
            // Resolution here needs the Activity, unlike getPageUrl further down, which works from
            // the name alone.
            String result = PageRouter.resolveUrl(activityRef.get(), name);
            callback.onValue(result);
        } else {
            getStubLong();
            // The nested else blocks continue the same comparison chain. The getStubLong and
            // isEnabled calls between them have their results discarded and do not change which
            // branch runs.
            if (action.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                String name = params.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                String result = PageRouter.getPageUrl(name);
                callback.onValue(result);
            } else if (action.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                callback.onValue(PageRouter.getCurrentPage());
            } else {
                isEnabled();
                if (action.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    callback.onValue(PageRouter.getCurrentRoute());
                } else if (action.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                    String url = params.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                    String name = params.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                    PageRouter.navigateTo(url, name);
                } else {
                    getStubLong();
                    if (action.equals(DecryptHelper.decrypt(new byte[]{}, new byte[]{}))) {
                        String url = params.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                        String path = params.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                        String title = params.optString(DecryptHelper.decrypt(new byte[]{}, new byte[]{}));
                        // The only action that reads three values from params. An action matching
                        // none of the constants reaches the end without calling callback or
                        // throwing.
                        PageRouter.startPage(activityRef.get(), url, path, title);
                    }
                }
            }
        }
    }

    /**
     * Returns a constant and has no side effects, so its calls in handleCall change nothing.
     */
    public static long getStubLong() {
        return -2618155074100635169L;
    }

    /**
     * Returns a constant regardless of its four arguments.
     */
    public static int getStubInt(double base, int low, int high, double factor) {
        return -35070068;
    }

    /**
     * Empty body, so the calls from the constructor and from handleCall have no effect.
     */
    public static void ensureReady() {
    }

    /**
     * Always returns false; handleCall discards the result.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * Receives the string produced by a lookup action in handleCall.
     */
    public interface StringCallback {
        void onValue(String value);
    }

    /**
     * Two-outcome listener with separate success and fail methods.
     */
    public interface ResultListener {
        void success();

        void fail();
    }

}
