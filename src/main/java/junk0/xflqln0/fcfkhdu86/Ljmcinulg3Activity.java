/*
 * An activity that sets its layout and then reads a ratio from a static helper. Every helper here
 * either returns a fixed constant or does nothing, whatever it is passed.
 */
package junk0.xflqln0.fcfkhdu86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ljmcinulg3Activity extends Activity {

    /**
     * The body is empty, so the message, duration and delay are all discarded.
     */
    public static void notifyUpdate(final String message, final float duration, final double delay) {

    }

    public static String getCaption() {
        return "hcmnsldh";
    }

    /**
     * The result does not depend on base or positive; it is the same long on every call.
     */
    public static long adjustOffset(final long base, final boolean positive) {
        return 3803661176711247160L;
    }

    public static double readRatio() {
        return 0.9910837596838307;
    }

    /**
     * The scale argument has no effect on the returned long.
     */
    public static long computeStamp(final int scale) {
        return 6858507369899372315L;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xflqln0_fcfkhdu86_activity_ljmcinulg3);

        final double value = readRatio();

    }

}
