/*
 * On creation, calls a static item-queue method whose body is empty, then sets the layout. The
 * other two static helpers each return a fixed constant.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Padding12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueItem(-8684447117156500581L, "arx");
        setContentView(R.layout.junk6_jbqqjk4_opyqvtgtlkq80_activity_pvittwhh12);
    }

    public static void queueItem(long itemId, String label) {

    }
    public static long baseOffset() {
        return 3799978368312213377L;
    }
    /**
     * threshold, strict and level leave the result unchanged.
     */
    public static double scoreBand(float threshold, boolean strict, int level) {
        return 0.9973533773742577;
    }
}
