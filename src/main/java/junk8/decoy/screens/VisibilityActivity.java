package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class VisibilityActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set. Its result is not kept.
        isVisible(true);

        setContentView(R.layout.junk8_if5_lgmnevongjej12_activity_kiocxj2);
    }

    /**
     * Always returns false, whatever flag is passed.
     */
    public static boolean isVisible(final boolean flag) { return false; }
}
