/*
 * Calls adjustCount and inflates a layout on creation; adjustCount returns one fixed int for every
 * offset, so for example 1945130009 and 0 give the same result.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CountActivity extends Activity {
    public static int adjustCount(int offset) {
        return 1516974731;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CountActivity.adjustCount(1945130009);
        setContentView(R.layout.junk9_qwlvh3_yxiptqep53_activity_mnoyebb1);
    }
}
