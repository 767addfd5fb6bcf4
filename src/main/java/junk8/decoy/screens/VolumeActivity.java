package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class VolumeActivity extends Activity {
    public static String getLabel(final float factor) { return "ytqxhohr"; }

    public static float getVolume(final boolean flag) { return 0.68118715F; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_if5_lgmnevongjej12_activity_nougik5);
        // Runs after setContentView. getVolume reads nothing, so moving it would change nothing.
        getVolume(false);
    }
}
