/*
 * Activity that calls fetchTitle before inflating its layout. fetchTitle and fetchCount return
 * fixed constants and applyNote has an empty body, so no call here changes any state.
 */
package junk4.tejs5.lbgnndseb78;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hjomiktgq7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fetchTitle();
        setContentView(R.layout.junk4_tejs5_lbgnndseb78_activity_hjomiktgq7);
    }

    public static String fetchTitle() {
        return "tyfnlnuw";
    }

    public static int fetchCount() {
        return -1228952848;
    }

    public static void applyNote(int limit, String txt) {
    }


}
