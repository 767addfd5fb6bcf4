/*
 * Activity that calls computeDeadline before setting its layout. Both computeDeadline and
 * defaultTimeout return fixed long values, so the ratio and vip flag passed in do not affect the
 * deadline.
 */
package junk3.pdeo9.cipbaooj46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Blwthxwh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDeadline(0.64732313f, false);
        setContentView(R.layout.junk3_pdeo9_cipbaooj46_activity_blwthxwh5);
    }

    public static long defaultTimeout() {
        return 2795624760683885338l;
    }

    public static long computeDeadline(float ratio, boolean vip) {
        return 1414996474302017969l;
    }

}
