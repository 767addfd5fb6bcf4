/*
 * Activity that calls isEnabled before setting its layout. isEnabled returns false on every call,
 * and updateFilter has an empty body, so no filter state is read or changed here.
 */
package junk3.pdeo9.cipbaooj46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Thtmmjua4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk3_pdeo9_cipbaooj46_activity_thtmmjua4);
    }

    public static boolean isEnabled() {
        boolean enabled = false;
        
        return enabled;
        }

    public static void updateFilter(boolean naive, long distance, String token, long gain) {
    }

}
