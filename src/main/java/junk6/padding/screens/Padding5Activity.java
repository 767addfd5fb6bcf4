/*
 * On creation, calls a static range mapper before setting the layout. The mapper and tallyBytes
 * both return fixed values, so none of their inputs alter what they return.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Padding5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapRange(1707169805, -5894787912423536074L, true);
        setContentView(R.layout.junk6_jbqqjk4_opyqvtgtlkq80_activity_ucjjcvijf5);
    }

    public static float mapRange(int raw, long scale, boolean final_) {
        return 0.8644205f;
    }
    public static long tallyBytes(double input, boolean finalFlag, long buffer, String stage) {
        return -5086994667585444858L;
    }
}
