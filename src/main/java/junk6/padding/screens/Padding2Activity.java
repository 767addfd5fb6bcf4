/*
 * On creation, looks up a mode name through a static helper before setting the layout. All three
 * static helpers return constants, so rateFor and normalizeKey give the same result for any
 * attempt, rate or raw key.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Padding2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameOfMode();
        setContentView(R.layout.junk6_jbqqjk4_opyqvtgtlkq80_activity_llkylaa2);
    }

    public static double rateFor(int attempt, double baseRate) {
        return 0.010155867909749872;
    }
    public static String nameOfMode() {
        return "rju";
    }
    public static String normalizeKey(String raw) {
        return "inpucl";
    }
}
