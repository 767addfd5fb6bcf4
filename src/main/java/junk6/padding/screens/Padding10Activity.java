/*
 * Calls a static time-stamp helper before setting the layout on creation. The two static helpers
 * return fixed numbers and keep no state between calls.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Padding10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stampTime(1615748431, 0.85821897f);
        setContentView(R.layout.junk6_jbqqjk4_opyqvtgtlkq80_activity_lxangub10);
    }

    public static double peekScore() {
        return 0.021077839641848395;
    }
    public static long stampTime(int delta, float factor) {
        return 2595960793890600805L;
    }
}
