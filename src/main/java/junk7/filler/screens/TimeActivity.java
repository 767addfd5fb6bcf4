/*
 * onCreate only inflates a layout. The three static helpers are not called from it: one returns a
 * fixed long, one a fixed string and one false.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TimeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iyq6_svramdw9_activity_mhhuohc4);
    }

    /**
     * Returns the same negative long whether flag is true or false. It reads no clock.
     */
    public static long stampTime(boolean flag) {
        return -8642097821348960202L;
    }

    /**
     * Neither the name nor the offset affects the returned literal.
     */
    public static String tagValue(String name, long offset) {
        return "jhaqxmbf";
    }

    public static boolean isEnabled() {
        return false;
    }
}
