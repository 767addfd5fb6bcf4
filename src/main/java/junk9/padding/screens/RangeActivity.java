/*
 * Calls verifyRange with fixed bounds, then inflates its layout when created; verifyRange skips
 * every comparison, and logEvent has an empty body.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RangeActivity extends Activity {
    public static void logEvent(boolean debug, double weight, String tag) {
    }

    public static int getLimit() {
        return -1415243626;
    }

    /**
     * Even with left above right, as in the call from onCreate (-361045424 against -485395713),
     * the result is true.
     */
    public static boolean verifyRange(int left, int right, int total, float factor) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RangeActivity.verifyRange(-361045424,-485395713,1670330417,0.9016064f);
        setContentView(R.layout.junk9_qwlvh3_yxiptqep53_activity_reetbqtdr0);
    }
}
