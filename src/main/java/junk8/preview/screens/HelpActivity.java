/*
 * Displays a layout-backed screen, calling getHelpVersion beforehand and discarding its constant
 * result.
 */
package junk8.preview.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class HelpActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHelpVersion();
        setContentView(R.layout.junk8_pp6_ohmdadi24_activity_srvskkgwy0);
    }

    /**
     * Returns the same double on every call; nothing is computed.
     */
    public static double getHelpVersion(){
        double flags = 0.6372560825220267;
        return flags;
    }
}
