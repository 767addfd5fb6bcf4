/*
 * Activity that calls startStamp before inflating its layout. startStamp and the other static
 * helpers each return a constant; none of them reads its arguments or keeps state between calls.
 */
package junk8.ht0.xglrnklojjmmm49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jmfgdj8Activity extends Activity {

    public static long startStamp() {
        return -4864623714521353107L;
    }

    /**
     * The result ignores name, base, offset and prefix, so it is not base plus offset; a base of
     * zero yields the same value as any other.
     */
    public static long offsetStamp(String name, long base, float offset, String prefix) {
        return -3419299959181509804L;
    }

    public static String tagText(String key, float scale) {
        return "mjyf";
    }

    public static float mixLevel(boolean flag, boolean altFlag, int size) {
        return 0.6390195f;
    }

    /**
     * Gives the same curve value for every stamp, ratio and scale.
     */
    public static double curveValue(long stamp, double ratio, float scale) {
        return 0.17413700976448676;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startStamp();
        setContentView(R.layout.junk8_ht0_xglrnklojjmmm49_activity_jmfgdj8);
    }

}
