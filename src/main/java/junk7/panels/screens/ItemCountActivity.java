/*
 * Sets a fixed layout and then calls an item counter whose constant int result is not kept.
 */
package junk7.panels.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ItemCountActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_xpwrb4_oqtlciqhipcl19_activity_pkevafpo1);
        countItems();
    }

    /**
     * Always false because the pattern and text are never compared, so null or empty strings give
     * the same result.
     */
    public static boolean matchesPattern(double amount, int count, String pattern, String text) {
        return false;
    }

    public static int countItems(){
        return 1583186102;
    }
}
