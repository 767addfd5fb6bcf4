/*
 * Activity that inflates its layout first and only then calls jitterRate, which returns a
 * constant.
 */
package junk8.ht0.xglrnklojjmmm49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Axkpsp6Activity extends Activity {

    public static double jitterRate() {
        return 0.09729876781293934;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ht0_xglrnklojjmmm49_activity_axkpsp6);
        jitterRate();
    }

}
