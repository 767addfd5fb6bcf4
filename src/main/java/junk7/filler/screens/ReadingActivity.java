/*
 * Inflates the layout first, then calls readOffset and drops its result. The call has no side
 * effect, so swapping the two steps would not change the screen.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ReadingActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iyq6_svramdw9_activity_xjndsax10);
        readOffset(false);
    }

    public static float readOffset(boolean flag) {
        return 0.30931872f;
    }
}
