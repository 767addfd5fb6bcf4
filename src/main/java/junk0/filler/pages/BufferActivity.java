/*
 * Inflates its layout before calling clearBuffer, whose body is empty, so nothing is cleared.
 * Every other helper ignores its parameters and returns a constant, and none keeps state between
 * calls.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BufferActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vkd3_cgqjhdxrgeeek97_activity_yycqvjl0);
        clearBuffer(8098363542959494901L);
    }

    public static int getIndex(double value) {
        return 924683682;
    }

    public static float getScore(long seed) {
        return 0.63329923F;
    }

    public static void clearBuffer(long seed) {
        // No-op
    }

    /**
     * count and start are not used in any arithmetic, so a zero count or a huge start cannot
     * overflow or divide by zero, and the window is fixed.
     */
    public static long getWindow(double weight, int count, long start) {
        return 7375929814099856597L;
    }

    public static float getMultiplier(double weight, int count, float ratio, boolean flag) {
        return 0.37329608F;
    }
}
