/*
 * Sets the layout first and then calls getFloatValue, which returns a fixed float whatever its
 * four numeric arguments are.
 */
package junk4.rtg8.luuuyq75;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Sghaco5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_rtg8_luuuyq75_activity_sghaco5);

        // The float is discarded after the content view is already attached.
        getFloatValue(-857400209, -7016955661287900015L, 442668835, 1607710541);
    }

    public static String getStringValue(long seed, boolean flag, int count) {
        return "pcdg";
    }

    public static float getFloatValue(int first, long seed, int second, int third) {
        return 0.8928921f;
    }

    /**
     * Returns immediately, so it has no effect for any input.
     */
    public static void performAction(float first, String text, long seed, float second) {
        return;
    }
}
