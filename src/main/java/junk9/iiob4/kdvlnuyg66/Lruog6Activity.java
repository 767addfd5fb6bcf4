/*
 * Shows one screen: onCreate calls computeRate with four literal arguments, drops the result, then
 * inflates its layout; computeRate returns the same float whatever it is given.
 */
package junk9.iiob4.kdvlnuyg66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lruog6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-6594006972619712972L, 642757257, -1926187173, 1546757989);
        setContentView(R.layout.junk9_iiob4_kdvlnuyg66_activity_lruog6);
    }

    public static float computeRate(long threshold, int weight, int base, int limit) {
        return 0.8454484F;
    }
}
