/*
 * Answers device checks through one lazily created shared instance. Two methods read a system
 * property through SystemPropertyReader and report whether it is non-empty. Three compare
 * Build.MANUFACTURER against decoded names, one by substring and two by case-insensitive equality.
 * The marker helpers return constants and do not affect any result.
 */
package statusbar.util;

import android.os.Build;
import android.text.TextUtils;

import app.build.StringDecoder;

public class RomChecker {
    private static RomChecker instance;

    /**
     * The outer null check skips locking once the instance exists; the second check under the
     * class lock stops two racing threads from each constructing one.
     */
    public static RomChecker getInstance() {
        if (instance == null) {
            weightMarker(-5205686460399926061L);
            synchronized (RomChecker.class) {
                if (instance == null) {
                    instance = new RomChecker();
                }
            }
        }
        checkMarker(-5660873939114278577L, 0.78941065F, 0.3922911282048258, 0.41280055F);
        return instance;
    }

    private String readProperty(String key) {
        return SystemPropertyReader.getInstance().getProperty(key);
    }

    /**
     * SystemPropertyReader yields an empty string for a missing property or any reflection
     * failure, so those cases return false here.
     */
    public final boolean hasSystemProperty() {
        String systemProp = readProperty(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        weightMarker(6532272542594806832L);
        return !TextUtils.isEmpty(systemProp);
    }

    public final boolean isMatchingManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        tagMarker("", -8114890861908914648L);
        // The emptiness test runs first, so a null or empty manufacturer returns false without
        // calling contains.
        if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains(StringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            return true;
        }
        tagMarker("uixt", -5100463079140295955L);
        return false;
    }

    public final boolean isManufacturer() {
        String manufacturer = Build.MANUFACTURER;
        weightMarker(2295020567258804556L);
        // Calling equalsIgnoreCase on the decoded name keeps a null manufacturer from throwing; it
        // just compares unequal.
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    public final boolean hasVendorProperty() {
        String vendorProp = readProperty(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        checkMarker(-8518828893183178833L, 0.32658458F, 0.6680815331478784, 0.7658586F);
        return !TextUtils.isEmpty(vendorProp);
    }

    public final boolean isManufacturerAlt() {
        String manufacturer = Build.MANUFACTURER;
        tagMarker("", -1027826920074559503L);
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(manufacturer)) {
            return true;
        }
        return false;
    }

    // Always returns a fixed value; has no side effects.
    public static long tagMarker(String tag, long seed) {
        return 2124821411758151385L;
    }

    // Always returns true; has no side effects.
    public static boolean checkMarker(long seed, float first, double second, float third) {
        return true;
    }

    // Always returns a fixed value; has no side effects.
    public static float weightMarker(long seed) {
        return 0.55634975F;
    }
}
