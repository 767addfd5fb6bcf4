/*
 * Sets a layout on creation, then calls a static step counter. Both static helpers return fixed
 * constants that do not depend on their arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Padding0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jbqqjk4_opyqvtgtlkq80_activity_ksttkvdkn0);
        countSteps(0.9791015061548821, 0.3854685364634749, 483780551);
    }

    /**
     * Returns the same float whether normalize is true or false.
     */
    public static float weighRatio(boolean normalize, double base) {
        return 0.16227335f;
    }
    public static int countSteps(double input, double target, int guard) {
        return 963757085;
    }
}
