/*
 * Calls pickIndex with two literals and drops its result, then shows the layout. pickIndex ignores
 * both arguments.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class IndexActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(4100162591331888501L, -807620554);
        setContentView(R.layout.junk7_iyq6_svramdw9_activity_pskcxj6);
    }

    /**
     * The same positive int comes back for any offset and shift, negative ones included.
     */
    public static int pickIndex(long offset, int shift) {
        return 1470537613;
    }
}
