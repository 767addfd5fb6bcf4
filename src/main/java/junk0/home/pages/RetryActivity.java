/*
 * Activity that calls countRetries, which takes no arguments and returns a fixed integer that is
 * discarded, then inflates its layout.
 */
package junk0.home.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class RetryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RetryActivity.countRetries();

        setContentView(R.layout.junk0_atvhfx5_ufyfbwaj93_activity_jbxkb7);
    }

    public static int countRetries() { return 1425199120; }
}
