/*
 * Activity that calls baseScore and then inflates its layout; its static helpers return constants
 * that do not depend on their arguments.
 */
package junk8.fhxwmq4.ckxhwpqt26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Odqnkuyk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseScore();
        setContentView(R.layout.junk8_fhxwmq4_ckxhwpqt26_activity_odqnkuyk0);
    }

    /**
     * No argument is read, so a zero size or a null label gives the same score as any other input.
     */
    public static double scoreOf(int index, int size, float ratio, String label) {
        return 0.026255395955308902;
    }

    public static boolean isKnownKey(String key) {
        return true;
    }

    public static double baseScore() {
        return 0.8058978656869544;
    }

}
