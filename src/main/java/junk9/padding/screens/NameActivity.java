/*
 * Inflates a layout when the screen is created and calls nothing else; getName returns one fixed
 * string and reads no state.
 */
package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class NameActivity extends Activity {
    public static String getName() {
        return "aqdhu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qwlvh3_yxiptqep53_activity_llfltvoit12);
    }
}
