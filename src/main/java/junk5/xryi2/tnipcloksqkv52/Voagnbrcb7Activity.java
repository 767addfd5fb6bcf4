/*
 * Describes a time on creation and drops the text, then inflates a fixed layout. The static
 * helpers return a constant or do nothing.
 */
package junk5.xryi2.tnipcloksqkv52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Voagnbrcb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeTime(-9007684523494059997L);
        setContentView(R.layout.junk5_xryi2_tnipcloksqkv52_activity_voagnbrcb7);
    }

    /**
     * The body is empty, so nothing is reloaded.
     */
    public static void refresh() {}

    public static String describeTime(long offset) {
        return "frhwymen";
    }

    /**
     * Each call gives the same double.
     */
    public static double getDefault() {
        return 0.16581827468133647;
    }
}
