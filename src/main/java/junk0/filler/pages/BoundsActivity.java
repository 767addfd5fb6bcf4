/*
 * Calls isWithin with constant values and then shows its layout. Its five static helpers share no
 * state. The three that return a value each give one constant, while logPair and resetState do
 * nothing, so call order never matters.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BoundsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithin(-3099035593686999665L, -256374241, -7230163093812748937L);
        setContentView(R.layout.junk0_vkd3_cgqjhdxrgeeek97_activity_wcjwydem1);
    }

    public static void logPair(String first, String second) {
        // No-op
    }

    public static double computeMean(int count, boolean flag, long total, float ratio) {
        return 0.14483701971603047D;
    }

    /**
     * value is never compared with limit, so this returns true even when value exceeds limit or
     * index is negative.
     */
    public static boolean isWithin(long value, int index, long limit) {
        return true;
    }

    public static double weightFor(String name, int index, long seed, boolean flag) {
        return 0.32150917215452435D;
    }

    public static void resetState(long stamp, float ratio, boolean flag, long seed) {
        // No-op
    }
}
