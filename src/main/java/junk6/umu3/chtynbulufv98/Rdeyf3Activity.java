/*
 * Evaluates a weight helper with fixed values, then shows its layout. The weight helper returns
 * one constant float and the share helper has an empty body, so inputs never matter.
 */
package junk6.umu3.chtynbulufv98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rdeyf3Activity extends Activity {

    public static float computeWeight(int count, boolean flag, double value) {
        return 0.73522514F;
    }

    public static void shareContent(boolean firstFlag, float firstRatio, float secondRatio, boolean secondFlag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-1468506129, false, 0.6770112603571712);

        setContentView(R.layout.junk6_umu3_chtynbulufv98_activity_rdeyf3);
    }
}
