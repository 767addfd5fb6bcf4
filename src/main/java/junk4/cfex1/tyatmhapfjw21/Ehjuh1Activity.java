/*
 * Inflates one fixed layout in onCreate after calling buildKey, whose result is dropped. Both
 * static helpers ignore their arguments and return constants.
 */
package junk4.cfex1.tyatmhapfjw21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ehjuh1Activity extends Activity {
    /**
     * Yields the same double whatever the inputs are.
     */
    public static double scaleValue(double value, long offset, int count, int step) {
        return 0.14461918573025478;
    }


    public static int buildKey(int seed, String first, String second) {
        return -2010171544;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-1851606771, "jsucfcpnt", "eeidfmmcw");
        setContentView(R.layout.junk4_cfex1_tyatmhapfjw21_activity_ehjuh1);
    }
}
