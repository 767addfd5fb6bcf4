/*
 * Adjusts an offset before setting the fixed layout, but the result is dropped, and the adjuster
 * returns one constant for any offset. The other two helpers likewise return fixed values.
 */
package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class OffsetActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adjustOffset(-1387833975);
        setContentView(R.layout.junk7_xb9_gintaqnpkppge58_activity_hierc3);
    }

    public static int adjustOffset(int offset) {
        return -1502297302;
    }

    public static String formatLabel(String label) {
        return "qjhryn";
    }

    public static float calculateBias(float ratio, long stamp, int count){
        return 0.48526937f;
    }
}
