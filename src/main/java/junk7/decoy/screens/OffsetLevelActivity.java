/*
 * Inflates one layout after calling offsetLevel with literal arguments and dropping the returned
 * float. The static helpers share no state and read none of their parameters.
 */
package junk7.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class OffsetLevelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        offsetLevel(-2068298890, false, "spbnot");
        setContentView(R.layout.junk7_fuob5_ewspvhgdpgvv55_activity_wichqbenm9);
    }

    public static float gradeValue(float factor, boolean flag, float value, String text) {
        return 0.5145712f;
    }

    /**
     * Returns 0.0451681f every time. The negative count and the text passed from onCreate change
     * nothing.
     */
    public static float offsetLevel(int count, boolean enabled, String text) {
        return 0.0451681f;
    }

    /**
     * The method body is empty, so a call records nothing and returns at once.
     */
    public static void logEvent(float factor, String text, float value, long offset) {
    }
}
