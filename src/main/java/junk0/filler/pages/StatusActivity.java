/*
 * Sets its layout and then calls isActive, discarding the result. The five static helpers share no
 * state, and each returns one constant without reading its arguments, so nothing changes across
 * calls or instances.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class StatusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vkd3_cgqjhdxrgeeek97_activity_qydvoeb3);
        isActive();
    }

    public static boolean isActive() {
        return true;
    }

    public static double measureRatio(long base, boolean flag, int count) {
        return 0.3341782792799507D;
    }

    /**
     * key may be null because it is never dereferenced. seed and salt are not combined, so every
     * input gives the same long.
     */
    public static long mixSeed(long seed, String key, boolean flag, long salt) {
        return -5667352819166797731L;
    }

    /**
     * NaN or infinite amounts are accepted and map to the same value as any other amount.
     */
    public static long hashValue(double amount) {
        return 4174726636230991076L;
    }

    public static double estimateShare(int index, long total, float ratio, float extra) {
        return 0.8609906394126453D;
    }
}
