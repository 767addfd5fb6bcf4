/*
 * Displays its layout. The static helpers keep no fields, so resetLevel has nothing to reset and
 * the getters return fixed values.
 */
package junk9.ri7.dadkfibl20;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Uagjxh8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The body is empty, so the level passed here alters nothing before the layout loads.
        resetLevel(0.89575654F);
        setContentView(R.layout.junk9_ri7_dadkfibl20_activity_uagjxh8);
    }

    public static long readSpan() {
        return -3507637571968570595L;
    }

    public static int selectMode(int mode, boolean flag, float value) {
        return -333408024;
    }

    public static void resetLevel(float level) {}

    public static int countRounds() {
        return 597950291;
    }

}
