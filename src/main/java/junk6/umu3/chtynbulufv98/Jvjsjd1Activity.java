/*
 * Reads a constant import source string on creation, keeps nothing, and inflates its layout. The
 * timestamp helper likewise returns one fixed long for any inputs.
 */
package junk6.umu3.chtynbulufv98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jvjsjd1Activity extends Activity {

    public static String getImportSource() {
        return "wvtupltp";
    }

    public static long readTimestamp(int count, float firstRatio, float secondRatio, boolean flag) {
        return 6313889576673818831L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getImportSource();

        setContentView(R.layout.junk6_umu3_chtynbulufv98_activity_jvjsjd1);
    }
}
