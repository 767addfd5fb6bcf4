/*
 * Sets its layout first, then applies a profile update with literal values. The helpers keep no
 * fields, so repeated calls have no cumulative effect.
 */
package junk3.ku2.xcxenkv18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Thnuus2Activity extends Activity {
    /**
     * Reports the profile as incomplete on every call.
     */
    public static boolean isProfileComplete() { return false; }

    /**
     * Returns one float regardless of the three longs.
     */
    public static float computeProfileWeight(long first, long count,
            long second) { return 0.8674705F; }

    /**
     * Has an empty body, so target, scale, enabled and index have no effect.
     */
    public static void applyProfileUpdate(long target, float scale, boolean enabled,
            int index) {}

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_ku2_xcxenkv18_activity_thnuus2);
        applyProfileUpdate(962934692124492383L, 0.7944664F, true, -1731849647);
    }
}
