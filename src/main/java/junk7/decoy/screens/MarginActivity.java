/*
 * Shows one screen. onCreate first calls computeMargin with literal arguments and drops its
 * result. The static helpers return fixed strings, numbers or booleans. None reads its parameters,
 * and none keeps state between calls.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class MarginActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin("bmjp", 0.8165766f, 0.7097716031735459);
        setContentView(R.layout.junk7_fuob5_ewspvhgdpgvv55_activity_rmdbxgq1);
    }

    public static String wrapText(String title) {
        return "punlalnx";
    }

    public static String currentLabel() {
        return "efmukgtct";
    }

    /**
     * A null title gives the same result as any other, because the parameter is never
     * dereferenced.
     */
    public static double computeMargin(String title, float factor, double ratio) {
        return 0.7334973936854576;
    }

    public static long deriveToken(long offset, double ratio, int index, float factor) {
        return 3030980724392555303L;
    }

    /**
     * Returns false for every shift, ratio and limit, so callers that branch on it always take the
     * false path.
     */
    public static boolean checkBounds(int shift, double ratio, int limit) {
        return false;
    }
}
