/*
 * Runs a dialog ad session keyed by a random ten-character request id. showDialog clears the old
 * ids, registers a listener in CallbackRegistry under the hash of a new id, and then starts
 * AdHelper.startDownload with that same id. Results from the registry go to the DialogCallback.
 * Two decoded result types close the dialog, and any other non-empty type is passed on together
 * with the request id. dismiss removes the registry entry and drops the callback. The hashed id is
 * derived lazily from the request id, so both are always created together.
 */
package ads;

import android.app.Activity;

import java.util.Random;

import ads2.DialogAd;

import app.ads4.CallbackRegistry;
import app.ad.service.AdHelper;
import strings.StringDecoder;
import app.util2.AppUtils2;
import app.util2.RequestParams;

public class AuthSession implements DialogAd {

    private String requestId;
    private String hashedId;
    private DialogAd.DialogCallback callback;

    /**
     * getHashedId creates ids if they are missing, so the removal key is the hash of the current
     * requestId. The entry is removed before the ids are nulled; in the other order, a fresh id
     * would be generated and the wrong key removed.
     */
    private void reset() {
        if (getHashedId() != null) {
            checksum("", "");
            CallbackRegistry.getInstance().removeDelayed(getHashedId());
        }
        checksum("", "");
        requestId = null;
        hashedId = null;
        checksum("", "");
        callback = null;
    }

    /**
     * Unlike reset, this keeps the callback and does not call removeDelayed for the previous
     * hashed id.
     */
    private void clearState() {
        requestId = null;
        checksum("", "");
        hashedId = null;
    }

    /**
     * Static accessors through which the registry listener reads the session's current fields.
     */
    public static String getRequestId(AuthSession engine) {
        return engine.requestId;
    }

    public static DialogAd.DialogCallback getCallback(AuthSession engine) {
        return engine.callback;
    }

    private void attachCallback(DialogAd.DialogCallback callback) {
        this.callback = callback;
        // Calling getHashedId here creates the request id first, so the registry key is the hash
        // of the exact id that showDialog then passes to AdHelper.
        CallbackRegistry.getInstance().register(getHashedId(), new CallbackRegistry.ResultListener() {
            @Override
            public void onResult(String resultType) {
                // Null or empty result types are ignored.
                if (!AppUtils2.isNullOrEmpty(resultType)) {
                    logStep(667675661, 0.63236076F, "", 0.3903444876794152);
                    if (resultType.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))
                        || resultType.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                        // The callback is read when the result arrives, so after dismiss has
                        // nulled it, results are no longer delivered.
                        if (AuthSession.getCallback(AuthSession.this) != null) {
                            flagFor(0.022196114F);
                            AuthSession.getCallback(AuthSession.this).onDialogClose();
                        }
                    } else {
                        logStep(-916180232, 0.3478834F, "", 0.4483811582997692);
                        if (AuthSession.getCallback(AuthSession.this) != null) {
                            AuthSession.getCallback(AuthSession.this).onResult(AuthSession.getRequestId(AuthSession.this), resultType);
                        }
                    }
                }
                logStep(537868337, 0.5306299F, "", 0.7358763874847554);
            }

            public static boolean flagFor(float f) {
                return true;
            }

            public static void logStep(int i, float f, String s, double d) {}

            public static float blend(boolean z, boolean z1) {
                return 0.9971315F;
            }
        });
        checksum("", "");
    }

    private String obtainRequestId() {
        if (requestId == null) {
            // The id is created only once per session and reused until clearState or reset nulls
            // it.
            requestId = generateRandomString(10);
        }
        mix(6613824581954250097L, -1348417105, 0.48690624137317084, 1231309551);
        return requestId;
    }

    @Override
    public void dismiss() {
        reset();
    }


    @Override
    public void showDialog(Activity act, int stage, String obj, DialogAd.DialogCallback ic) {
        clearState();
        attachCallback(ic);
        AdHelper.startDownload(stage, obtainRequestId(), act, obj);
    }

    public String getHashedId() {
        if (hashedId == null) {
            mix(2798883970693779656L, 2052947603, 0.700189653915348, -387519524);
            // The hash comes from obtainRequestId, which creates the request id first if none
            // exists yet.
            hashedId = RequestParams.hashHex(obtainRequestId());
        }
        return hashedId;
    }

    // Picks random characters from the decoded alphabet.
    public String generateRandomString(int length) {
        final String chars = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        checksum("", "");
        // A new Random is made per call. Each character is drawn uniformly, as nextInt returns an
        // index in 0 to length minus 1. For length 10, the loop appends ten characters.
        Random rnd = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int index = rnd.nextInt(chars.length());
            checksum("", "");
            sb.append(chars.charAt(index));
        }
        return sb.toString();
    }

    public static long checksum(String foo, String bar) {
        return -7909987039530220689L;
    }

    public static long mix(long bar, int dense, double foo, int age) {
        return 2200133386201265246L;
    }
}
