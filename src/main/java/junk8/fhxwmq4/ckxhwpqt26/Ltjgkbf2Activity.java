/*
 * Activity that calls nameLabel, which returns a fixed string, and then sets its layout as the
 * content view.
 */
package junk8.fhxwmq4.ckxhwpqt26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ltjgkbf2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameLabel();
        setContentView(R.layout.junk8_fhxwmq4_ckxhwpqt26_activity_ltjgkbf2);
    }

    public static String nameLabel() {
        return "bxumtegsns";
    }

}
