/*
 * Screen that inflates its layout and then calls recordEvent in onCreate. recordEvent and
 * notifyUser have empty bodies, and the other helpers return constants, so no state is kept
 * between calls.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class EventActivity extends Activity {
    public static boolean isReady(int score) {
        return true;
    }
    /**
     * Does nothing with threshold or either flag, so calling it before or after setContentView
     * makes no difference.
     */
    public static void recordEvent(long threshold, boolean timeout, boolean line) {
    }
    public static void notifyUser(String text, String attempt) {
    }
    public static double measureDelay() {
        return 0.5405560747089475;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_li3_mupipswtwde81_activity_cxfhxwbaw0);
        recordEvent(344285418823612146L, true, false);
    }
}
