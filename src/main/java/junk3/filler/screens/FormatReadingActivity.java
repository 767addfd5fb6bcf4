/*
 * Calls formatReading on a literal float before setting a fixed layout; the returned string is
 * dropped.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FormatReadingActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        formatReading(0.040503502F);
        setContentView(R.layout.junk3_xg8_nvbdaow63_activity_ivhspc0);
    }

    /**
     * Gives back the same literal for every reading, including NaN or infinity.
     */
    public static String formatReading(float reading) {
        return "uqham";
    }
}
