/*
 * On creation, reads a limit through a static helper, then sets the layout. readLimit and
 * pickInterval return fixed numbers, and notifyChange has an empty body, so no static state links
 * the three.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Padding7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readLimit();
        setContentView(R.layout.junk6_jbqqjk4_opyqvtgtlkq80_activity_hjvww7);
    }

    public static int readLimit() {
        return 682813459;
    }
    public static long pickInterval(boolean manual, double weight, String category, int priority) {
        return 2092697557351653613L;
    }
    public static void notifyChange(String channel, long prev, long current) {

    }
}
