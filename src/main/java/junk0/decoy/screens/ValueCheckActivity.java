/*
 * Calls checkValue with constant arguments before setting its layout, and the boolean it returns
 * is thrown away. Its four static helpers share no fields, and each returns a constant or does
 * nothing.
 */
package junk0.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ValueCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkValue(0.8148776681374098D, -458882726, "stm");
        setContentView(R.layout.junk0_uqgxu6_casywbcwig31_activity_fyrvgaisk9);
    }

    public static float readOffset() {
        return 0.35275495F;
    }

    public static void applyFlags(boolean enabled, boolean active) {
        // No-op
    }

    /**
     * amount, count and key are ignored, so a null key or a negative count is accepted without
     * error and the answer is false.
     */
    public static boolean checkValue(double amount, int count, String key) {
        return false;
    }

    public static String getLabel() {
        return "wilh";
    }
}
