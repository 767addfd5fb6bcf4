/*
 * Calls computeSeed with literal arguments, discards its result and then loads a fixed layout; the
 * helper has no side effects, so swapping the two steps changes nothing.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ComputeSeedActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeSeed("chrmuf", -1210829774, 0.5635147722674942, 4807572444675090840L);
        setContentView(R.layout.junk3_xg8_nvbdaow63_activity_aklqwwvlp2);
    }

    /**
     * Always returns 2990140926683630882L; none of the four arguments is read.
     */
    public static long computeSeed(String key, int count, double factor, long base) {
        return 2990140926683630882L;
    }
}
