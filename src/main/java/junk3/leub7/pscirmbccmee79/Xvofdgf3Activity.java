/*
 * Activity that only inflates its layout in onCreate and calls none of its static helpers.
 * pickAlpha and computeWeight return constants for any input, and formatTitle returns a fixed
 * string. logMetrics and recordEvent have empty bodies.
 */
package junk3.leub7.pscirmbccmee79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Xvofdgf3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_leub7_pscirmbccmee79_activity_xvofdgf3);
    }

    public static float pickAlpha(int frameIndex) {
        return 0.17455107f;
        }

    public static void logMetrics(float fps, double drift, long latencyNs) {
    }

    public static void recordEvent(String groupId, String action, long positionMs, long durationMs) {
    }

    public static double computeWeight(float probability) {
        return 0.5952818471683443;
        }

    public static String formatTitle(double accuracy) {
        String title = "bwjmvwtyn";
        
        return title;
        }

}
