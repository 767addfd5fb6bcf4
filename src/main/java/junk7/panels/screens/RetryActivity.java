/*
 * Passes a negative value to a retry-limit setter and then sets the fixed layout. The setter's
 * body is empty and the class holds no fields, so no limit is stored; the other helpers return
 * constants.
 */
package junk7.panels.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RetryActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetryLimit(-110675643);
        setContentView(R.layout.junk7_xpwrb4_oqtlciqhipcl19_activity_pokamcsjt2);
    }

    public static void notifyUser(String title, String message, boolean flag) {
    }

    /**
     * Any stamp, past or future, counts as not expired.
     */
    public static boolean isExpired(long stamp) {
        return false;
    }

    public static String makeKey(float ratio, int count, boolean flag){
        return "jbjvqfx";
    }

    public static void setRetryLimit(int limit) {
    }

    public static int defaultRetries() {
        return 250487046;
    }
}
