/*
 * Shows one screen: onCreate calls submitFeedback and then inflates its layout. submitFeedback and
 * sendReport have empty bodies, so nothing is sent; computeScore and getMessage return the same
 * double and string for every argument.
 */
package junk9.iiob4.kdvlnuyg66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Yijrixw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitFeedback(7710675550930271741L, 0.9041355F, false, "mlkqkanoj");
        setContentView(R.layout.junk9_iiob4_kdvlnuyg66_activity_yijrixw0);
    }

    public static double computeScore(String label, long timestamp) {
        return 0.5703925124167374;
    }

    public static void sendReport(String text, boolean enabled, boolean reverse, boolean flag) {
    }

    public static String getMessage(boolean score) {
        return "xelgnthfij";
    }

    public static void submitFeedback(long score, float rating, boolean reverse, String text) {
    }
}
