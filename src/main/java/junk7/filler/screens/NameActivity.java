/*
 * Shows one screen after calling nameValue and dropping its string. The five helpers return fixed
 * longs, strings or doubles. None reads its arguments, so they can be called in any order with the
 * same results.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class NameActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameValue();
        setContentView(R.layout.junk7_iyq6_svramdw9_activity_vfldr8);
    }

    public static long fetchStamp() {
        return 6688924114377965819L;
    }

    /**
     * The text is never parsed. Any string, null included, gives the same negative long.
     */
    public static long parseStamp(String text) {
        return -8498152110479925233L;
    }

    /**
     * All four parameters are ignored, and the label returned is always the same literal.
     */
    public static String buildLabel(String title, int index, int shift, float factor) {
        return "akovhny";
    }

    public static double readRatio() {
        return 0.5676990705341222;
    }

    public static String nameValue() {
        return "gbltelgnny";
    }
}
