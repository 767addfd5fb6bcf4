package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CounterActivity extends Activity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(-2313548739043733688L, true);

        setContentView(R.layout.junk8_if5_lgmnevongjej12_activity_scmegddv1);
    }

    /**
     * Empty body, so no counter changes for any value or flag.
     */
    public static void resetCounter(final long value, final boolean flag) {}
}
