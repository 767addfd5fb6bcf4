/*
 * Activity that calls gainLevel, which returns a constant, before inflating its layout; offsetFor
 * also returns a constant for any input.
 */
package junk8.fhxwmq4.ckxhwpqt26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Swijrmkje1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gainLevel();
        setContentView(R.layout.junk8_fhxwmq4_ckxhwpqt26_activity_swijrmkje1);
    }

    public static float offsetFor(boolean flag, long stamp, double ratio) {
        return 0.37157476f;
    }

    public static float gainLevel() {
        return 0.3954463f;
    }

}
