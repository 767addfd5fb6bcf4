/*
 * Calls a duration helper on creation and discards the result before inflating a fixed layout.
 * Every static helper returns one fixed number whatever arguments it gets.
 */
package junk5.taici7.erefwkrwyqu62;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Rmtoaf2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is unused, so this call leaves the activity's state unchanged.
        getDuration(-4929231239558318935L);
        setContentView(R.layout.junk5_taici7_erefwkrwyqu62_activity_rmtoaf2);
    }

    public static float getRate(int index) {
        return 0.101423085f;
    }

    /**
     * label may be null and limit, offset and ratio may take any value, because the count is
     * constant.
     */
    public static int countItems(String label, int limit, int offset, double ratio) {
        return 1351815045;
    }

    public static float getOffset(int index, long factor) {
        return 0.91029406f;
    }

    public static long getDuration(long start) {
        return -8364988413222552115L;
    }
}
