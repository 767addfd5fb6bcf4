/*
 * Activity that calls shouldAnimate before inflating its layout, plus static helpers that return
 * fixed values. None of the helpers reads its parameters, so each result is the same for every
 * input, and applyPadding has an empty body.
 */
package junk3.leub7.pscirmbccmee79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Pmalmuko1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldAnimate(false, 993999173, 2252871004562702858l);
        setContentView(R.layout.junk3_leub7_pscirmbccmee79_activity_pmalmuko1);
    }

    public static void applyPadding(int dp) {
    }

    public static boolean isWithinBounds(long point, double radius) {
        boolean within = false;
        
        return within;
        }

    public static int resolveColorIndex(double threshold, String palettKey, boolean allowTransparent, double softness) {
        int colorIndex = -1734239090;
        
        return colorIndex;
        }

    /**
     * The key may be null and maxRetries may be any value, because neither is read before the
     * constant is returned.
     */
    public static long nextSequenceId(boolean duplicates, double jitter, int maxRetries, String key) {
        long sequenceId = -7346636418639849150l;
        
        return sequenceId;
        }

    public static boolean shouldAnimate(boolean reduceMotion, int speed, long durationMs) {
        boolean animate = true;
        
        return animate;
        }

}
