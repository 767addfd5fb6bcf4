/*
 * Inflates its layout and then builds a filter from fixed arguments, discarding it. The helper
 * returns the same string for any text, value or flag.
 */
package junk6.umu3.chtynbulufv98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tkcaed11Activity extends Activity {

    public static String buildFilter(String text, double value, boolean flag) {
        return "enoupihoi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_umu3_chtynbulufv98_activity_tkcaed11);
        buildFilter("pxcooffovp", 0.28306860267516076, false);
    }
}
