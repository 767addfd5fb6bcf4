/*
 * Android screen that inflates its layout and then calls an empty queue-flush helper; the lookup
 * helpers return constants, and nothing is stored between calls.
 */
package junk3.xbpvsj3.gtifs71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jpgfjn1Activity extends Activity {
    public static void notifyListeners(boolean clear, boolean active) {}
    /**
     * Ignores key, size, value and memory, so a null key returns the same index.
     */
    public static int findIndex(String key, long size, String value, int memory) { return 2128854823; }
    public static void flushQueue() {}
    public static String normalizeKey(String input) { return "qadsikgs"; }
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_xbpvsj3_gtifs71_activity_jpgfjn1); flushQueue();
    }
}
