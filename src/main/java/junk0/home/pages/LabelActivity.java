/*
 * Activity that calls buildLabel, which ignores its string and flag and returns a fixed string,
 * then sets its content view.
 */
package junk0.home.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LabelActivity.buildLabel("amdvrpp", false);

        setContentView(R.layout.junk0_atvhfx5_ufyfbwaj93_activity_jqmixqvog0);
    }

    public static String buildLabel(String input, boolean flag) { return "rjh"; }
}
