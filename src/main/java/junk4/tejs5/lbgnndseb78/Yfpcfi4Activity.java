/*
 * Activity that calls isExpired before setting its layout. isExpired always returns false,
 * recordEntry does nothing, and computeSlot and readScale return fixed constants, so the screen's
 * setup depends on no result.
 */
package junk4.tejs5.lbgnndseb78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Yfpcfi4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(3158052498543632970L, 0.7876605F, 0.7138974038788495);
        setContentView(R.layout.junk4_tejs5_lbgnndseb78_activity_yfpcfi4);
    }

    public static int computeSlot(int next) {
        return 921351151;
    }

    public static void recordEntry(String title, long type, long marker) {
    }

    public static boolean isExpired(long extra, float zoom, double yaw) {
        return false;
    }

    public static float readScale() {
        return 0.43455148F;
    }


}
