/*
 * Computes a sync stamp from literal values, discards it and shows its layout. Each of the five
 * static helpers returns a fixed value independent of its arguments.
 */
package junk3.ku2.xcxenkv18;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Pcvpfvsxe0Activity extends Activity {
    /**
     * Returns one double for any ratio.
     */
    public static double computeSyncFactor(float ratio) { return 0.5784119205686733; }

    /**
     * Returns a negative int constant whatever scale, score and y are.
     */
    public static int computeSyncDelay(int scale, float score, double y) { return -2009653790; }

    /**
     * Index, payload and id are not read, so the returned long is the same on every call.
     */
    public static long computeSyncStamp(int index, long payload,
            String id) { return 5279293226255430869L; }

    /**
     * Returns a fixed label for any scale and payload.
     */
    public static String buildSyncLabel(float scale, long payload) { return "tygxwxbioj"; }

    /**
     * Reports a sync as needed for every volume, zero included.
     */
    public static boolean isSyncNeeded(int volume) { return true; }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeSyncStamp(-165107325, -4990643240953524705L, "cpkpmgecve");
        setContentView(R.layout.junk3_ku2_xcxenkv18_activity_pcvpfvsxe0);
    }
}
