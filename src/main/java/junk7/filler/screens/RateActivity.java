/*
 * onCreate only inflates a layout. Neither static helper is called from it, and each returns a
 * constant of its type.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iyq6_svramdw9_activity_tymjduley0);
    }

    public static float weighFactor(long offset, String text, long other) {
        return 0.7877924f;
    }

    /**
     * Any index, negative or out of range, gives the same double.
     */
    public static double scaleRate(int index) {
        return 0.08372303847057161;
    }
}
