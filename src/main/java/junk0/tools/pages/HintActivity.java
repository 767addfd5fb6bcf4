/*
 * Activity that sets its layout and then calls shouldShowHint. That method returns false for every
 * combination of its four arguments, and its result is discarded.
 */
package junk0.tools.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class HintActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cwllu9_aauqwujxiilxc29_activity_cdhaol0);
        HintActivity.shouldShowHint(2476536191675732398L, 0.42074078f, true, true);
    }

    public static boolean shouldShowHint(long input, float flag, boolean data, boolean version) { return false; }
}
