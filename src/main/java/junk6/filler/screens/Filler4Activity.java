/*
 * Calls a static ratio measure before setting the layout on creation. The measure returns one
 * fixed double whatever its strict flag, threshold and label are.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Filler4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureRatio(false, 0.7917391882284924, "yxy");
        setContentView(R.layout.junk6_bfjmt2_iwbggmkcdkuyn57_activity_mddoai4);
    }

    public static double measureRatio(boolean strict, double threshold, String label) {
        return 0.9625248500523774;
    }
}
