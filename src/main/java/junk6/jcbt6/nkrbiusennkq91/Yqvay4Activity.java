/*
 * On creation evaluates a blend helper with fixed arguments, then sets its layout. The three
 * static helpers return constants and ignore their inputs.
 */
package junk6.jcbt6.nkrbiusennkq91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Yqvay4Activity extends Activity {

    public static String getCaption() {
        return "bxtdbta";
    }

    public static float mixWeight(boolean flag, float firstWeight, float secondWeight) {
        return 0.06761968F;
    }

    /**
     * Returns one fixed float whatever the doubles, text or count, so a null text is also
     * accepted.
     */
    public static float blendRatio(double firstValue, String text, double secondValue, int count) {
        return 0.12462485F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(0.8834937581191986, "sclxidcutk", 0.04249059297843705, 494303316);

        setContentView(R.layout.junk6_jcbt6_nkrbiusennkq91_activity_yqvay4);
    }
}
