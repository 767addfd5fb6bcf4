/*
 * Calls getFooter, ignores the returned string, then shows one layout. getHeader, getFooter,
 * getTimestamp and sumOffset read no fields and return constants, so repeated calls give equal
 * values.
 */
package junk0.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FooterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFooter();
        setContentView(R.layout.junk0_vkd3_cgqjhdxrgeeek97_activity_omvcskmyq4);
    }

    public static long sumOffset(boolean flag, float offset) {
        return -1447174969563079310L;
    }

    public static String getHeader() {
        return "qvgmhpfe";
    }

    /**
     * Does not read the system clock, so each call returns the same long.
     */
    public static long getTimestamp() {
        return 4694847457608742486L;
    }

    public static String getFooter() {
        return "geteffwtr";
    }
}
