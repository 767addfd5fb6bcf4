/*
 * Activity that calls computeOffset with fixed arguments and then sets its layout. computeOffset,
 * scaleLevel and computeAngle each return a constant regardless of their parameters, and
 * logMetrics has an empty body. The startup call therefore costs only a method invocation and
 * affects nothing shown.
 */
package junk0.tools.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OffsetActivity.computeOffset("rht", 268516198, 0.64794296f, 0.7687914f);

        setContentView(R.layout.junk0_cwllu9_aauqwujxiilxc29_activity_wdkuxg1);
    }

    public static float computeOffset(String input, int flag, float data, float version) { return 0.8353385f; }
    public static void logMetrics(long input, boolean flag, boolean data, float version) { }
    public static float scaleLevel(float input, int flag, boolean data, int version) { return 0.05244708f; }
    public static double computeAngle(double input, long flag, long data, double version) { return 0.7618726509270358; }
}
