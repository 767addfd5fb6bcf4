/*
 * Sets the label layout, then looks up a label color, which is one fixed code for any label text.
 */
package junk9.media.camera;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LabelActivity extends Activity {

    public static int labelColorCode(String label) {
        return 190677344;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pcysqd6_aohukyi32_activity_xitqcaxiq3);
        labelColorCode("scoj");
    }
}
