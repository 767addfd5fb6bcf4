/*
 * Shows its layout on create, then passes a literal string to parseSettingCode and drops the
 * result. Each static helper returns a constant that does not depend on its arguments.
 */
package junk3.kcj5.mmhmwqbsyngtgj15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Bjcggk2Activity extends Activity {
    /**
     * Returns false for every input, so callers that branch on it take the disabled path.
     */
    public static boolean isSettingEnabled(float magnitude, String type, String provider,
            String title) { return false; }

    /**
     * Returns true whatever the type or flag.
     */
    public static boolean shouldApplySetting(String type,
            boolean enabled) { return true; }

    public static long readSettingTimestamp(String key) { return -3775352847496665254L; }

    /**
     * Gives the same int for any string, including null, since the input is never read.
     */
    public static int parseSettingCode(String input) { return 1855189668; }

    public static long computeSettingWeight(float magnitude, double offset, float x,
            int factor) { return 3029140243611497834L; }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_kcj5_mmhmwqbsyngtgj15_activity_bjcggk2);
        parseSettingCode("skvlubgrwk");
    }
}
