/*
 * Calls tuneLevel with three true flags and a literal ratio, drops the float it returns, then
 * inflates the layout. The five helpers each return a constant and read none of their parameters.
 * No fields are shared, so they can run in any order.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TuneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tuneLevel(true, true, 0.110284746f, true);
        setContentView(R.layout.junk7_iyq6_svramdw9_activity_wxvhxw5);
    }

    public static float tuneLevel(boolean flag, boolean enabled, float ratio, boolean shown) {
        return 0.24972749f;
    }

    /**
     * Always returns false, so callers that depend on it never take their success path.
     */
    public static boolean checkOk() {
        return false;
    }

    /**
     * A null title, a negative offset or any ratio still gives the same positive int.
     */
    public static int selectIndex(boolean enabled, float ratio, long offset, String title) {
        return 1031782774;
    }

    public static double computeTotal(double ratio, String title, double ratio2, double offset) {
        return 0.6932492440404733;
    }

    /**
     * All four combinations of enabled and shown give the same negative int.
     */
    public static int countPasses(boolean enabled, boolean shown) {
        return -419465557;
    }
}
