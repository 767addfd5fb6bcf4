/*
 * Activity that calls rateBase before inflating its layout; its three static helpers return
 * constants and read no state.
 */
package junk8.ht0.xglrnklojjmmm49;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ndkposju10Activity extends Activity {

    /**
     * Any name, null or empty included, gives the same id, so ids cannot tell names apart.
     */
    public static long idFromName(String name) {
        return 933126761966864904L;
    }

    public static double rateBase() {
        return 0.7350886698987117;
    }

    public static int countBase() {
        return -1098367398;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateBase();
        setContentView(R.layout.junk8_ht0_xglrnklojjmmm49_activity_ndkposju10);
    }

}
