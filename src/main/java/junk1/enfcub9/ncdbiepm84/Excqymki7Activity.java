/*
 * Activity whose onCreate calls readWeight, discards the constant float it returns, and then sets
 * its layout.
 */
package junk1.enfcub9.ncdbiepm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Excqymki7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk1_enfcub9_ncdbiepm84_activity_excqymki7);
    }

    public static float readWeight() {
        return 0.09386593F;
    }
}
