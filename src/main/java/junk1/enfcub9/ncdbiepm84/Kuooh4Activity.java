/*
 * Activity that only inflates its layout in onCreate. estimateDistance returns one constant double
 * whatever its two long arguments are.
 */
package junk1.enfcub9.ncdbiepm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Kuooh4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_enfcub9_ncdbiepm84_activity_kuooh4);
    }

    public static double estimateDistance(long arg, long arg2) {
        return 0.8602114976905558;
    }
}
