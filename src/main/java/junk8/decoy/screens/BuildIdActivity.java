package junk8.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BuildIdActivity extends Activity {
    public static long getTimeStamp() { return 3763269796081320571L; }

    /**
     * Ignores both arguments, so any factor and any text, even null, give the same result.
     */
    public static long computeOffset(final float factor, final String text) { return -5087397439130242294L; }

    public static double computeRatio(final long value, final String firstText, final String secondText, final int count) { return 0.7434014306429938D; }

    public static long getBuildId() { return 6287318331761697231L; }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, so it must not touch any view from the layout.
        getBuildId();
        setContentView(R.layout.junk8_if5_lgmnevongjej12_activity_chbqtb4);
    }
}
