/*
 * Activity whose onCreate calls readCount, ignores the same negative int it always gets back, and
 * then sets its layout.
 */
package junk1.sxykp2.ljjkolbcraqgf36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hlcwn6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk1_sxykp2_ljjkolbcraqgf36_activity_hlcwn6);
    }

    public static int readCount() {
        return -313913585;
    }
}
