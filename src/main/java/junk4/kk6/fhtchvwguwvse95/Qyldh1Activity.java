/*
 * Sets one layout as the screen content after calling a static helper. That helper returns the
 * same three-letter string whatever its double and two int arguments are.
 */
package junk4.kk6.fhtchvwguwvse95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Qyldh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is discarded.
        getStringValue(0.2209757671022502, 560985714, -1435097386);

        setContentView(R.layout.junk4_kk6_fhtchvwguwvse95_activity_qyldh1);
    }

    public static String getStringValue(double amount, int first, int second) {
        return "oov";
    }
}
