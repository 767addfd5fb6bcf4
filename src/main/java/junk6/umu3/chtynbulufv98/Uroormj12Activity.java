/*
 * Computes a tag weight for fixed text, keeps nothing, and sets its layout. The weight is a
 * constant for any text, and the reset helper is empty.
 */
package junk6.umu3.chtynbulufv98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Uroormj12Activity extends Activity {

    public static float computeTagWeight(String text) {
        return 0.4260785F;
    }

    public static void resetTags(float ratio, long timestamp, double value) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTagWeight("eawofltuc");

        setContentView(R.layout.junk6_umu3_chtynbulufv98_activity_uroormj12);
    }
}
