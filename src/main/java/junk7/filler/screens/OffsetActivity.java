/*
 * Calls applyOffset in onCreate before inflating the layout. That method has an empty body, so the
 * call changes nothing. The other helpers return fixed values without reading their parameters,
 * and none of them shares state with the others.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.4010747120174055, 0.5177357453838468, 0.5471662f);
        setContentView(R.layout.junk7_iyq6_svramdw9_activity_rfejkuep3);
    }

    public static float rankFactor(double ratio, float factor) {
        return 0.55631596f;
    }

    /**
     * Returns false for any text, count, value or stamp.
     */
    public static boolean testFlag(String text, int count, double value, long stamp) {
        return false;
    }

    public static void applyOffset(double value, double other, float factor) {
    }

    /**
     * Both strings are ignored, so null or empty inputs give the same double.
     */
    public static double measureRatio(String text, String other) {
        return 0.12020697206569664;
    }

    /**
     * The result does not count anything in other. The same int is returned for every input.
     */
    public static int countMatches(String other) {
        return 786629200;
    }
}
