/*
 * Activity that sets its layout and then calls computeHash. Despite its parameters, computeHash
 * returns the same long every time, and formatMessage returns one fixed string whatever it
 * receives.
 */
package junk0.home.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class HashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_atvhfx5_ufyfbwaj93_activity_vxubjoh6);
        HashActivity.computeHash("lkyth", "kjbiym", 0.6472297143742802);
    }

    public static long computeHash(String input, String flag, double data) { return -657725432467625072L; }
    public static String formatMessage(int input, String flag, boolean data) { return "htdygkpc"; }
}
