/*
 * Per-placement query and callback contract: the boolean checks report an ad's state by placement
 * string, getAdInfo returns its EcpmResult, and each with method attaches a ResultCallback to a
 * placement.
 */
package ads2;

import sdk.ads.core.data.bean.EcpmResult;

public interface AdManager {
    boolean isPreloaded(String placement);

    boolean isCached(String placement);

    boolean canShow(String placement);

    boolean isLoaded(String placement);

    boolean isReady(String placement);

    boolean isShowing(String placement);

    boolean hasPlacement(String placement);

    EcpmResult getAdInfo(int type, String placement);

    /**
     * The with methods return an AdManager, so registrations for one placement can be chained.
     */
    AdManager withSlot(String placement, ResultCallback callback);

    AdManager withCallback(String placement, ResultCallback callback);

    AdManager withClickListener(String placement, ResultCallback callback);

    AdManager withSuccessCallback(String placement, ResultCallback callback);

    AdManager withCloseListener(String placement, ResultCallback callback);

    AdManager withErrorCallback(String placement, ResultCallback callback);

    AdManager withTimeout(String placement, ResultCallback callback);

    public interface ResultCallback {

        public void onSuccess();

        public void onError(int code, String message);
    }
}
