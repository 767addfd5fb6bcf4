/*
 * Activity that calls isPremium, which always returns true, before inflating its layout. The other
 * helpers also return fixed values, with isValid false for every string, null included, so no
 * result varies with input.
 */
package junk4.yqr0.midvthvfha69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Smquhojl6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPremium();
        setContentView(R.layout.junk4_yqr0_midvthvfha69_activity_smquhojl6);
    }

    public static String buildToken(int id, int index, long text, String b) {
        return "xxsmibg";
    }

    /**
     * The same float is returned for any depth and any z, null included.
     */
    public static float computeQuality(long depth, String z) {
        return 0.48241788F;
    }

    public static boolean isPremium() {
        return true;
    }

    public static int computePriority(float d) {
        return 576441262;
    }

    public static boolean isValid(String text) {
        return false;
    }


}
