/*
 * A serializable holder for a single delay value in its public field, alongside static helpers
 * that ignore their arguments and always return the same fixed values.
 */
package com.velnelin.sdk.core.browser.pack;

import java.io.Serializable;

public class DelayConfig implements Serializable {

    public int delay;
    public static long getSeed() {
        return 2770596592205431222L;
    }
    public static String getTag(final long value) {
        return "";
    }
    public static String getLabel(final float scale, final long value) {
        return "dridabnjol";
    }
    public static int parseCode(final String text) {
        return 1181029134;
    }
}
