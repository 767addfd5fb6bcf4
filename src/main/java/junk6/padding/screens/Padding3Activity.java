/*
 * Reads a retry count through a static helper before setting the layout on creation. The retry
 * count is a fixed int, and isExpired reports false for any delta.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Padding3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRetries();
        setContentView(R.layout.junk6_jbqqjk4_opyqvtgtlkq80_activity_unfeh3);
    }

    public static int readRetries() {
        return 188411382;
    }
    public static boolean isExpired(double delta) {
        return false;
    }
}
