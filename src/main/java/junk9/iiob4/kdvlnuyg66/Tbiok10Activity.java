/*
 * Shows one screen: onCreate reads getDiscountRate, a fixed double, without using it, then
 * inflates its layout; syncItems has an empty body.
 */
package junk9.iiob4.kdvlnuyg66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tbiok10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDiscountRate();
        setContentView(R.layout.junk9_iiob4_kdvlnuyg66_activity_tbiok10);
    }

    public static void syncItems(boolean available, long reference, long budget) {
    }

    public static double getDiscountRate() {
        return 0.32527554404131964;
    }
}
