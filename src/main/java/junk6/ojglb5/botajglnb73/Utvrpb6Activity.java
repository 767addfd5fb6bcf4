/*
 * Shows its layout first and then calls an empty sample helper, so the order of the two steps has
 * no visible effect.
 */
package junk6.ojglb5.botajglnb73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Utvrpb6Activity extends Activity {

    public static void recordSample(double value, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_ojglb5_botajglnb73_activity_utvrpb6);
        recordSample(0.06612439414101978, 586994051);
    }
}
