/*
 * Activity that calls measureSpeed with fixed arguments, drops the constant double it returns, and
 * then inflates its layout. measureSpeed ignores both of its parameters.
 */
package junk1.enfcub9.ncdbiepm84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Fbmqx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureSpeed(4529034044236325590L, 0.64561033F);
        setContentView(R.layout.junk1_enfcub9_ncdbiepm84_activity_fbmqx2);
    }

    public static double measureSpeed(long arg, float arg2) {
        return 0.4780248538076386;
    }
}
