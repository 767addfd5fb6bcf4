/*
 * Sets a layout on creation, and afterwards calls a static counter that takes no input and always
 * returns the same long value.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Filler3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_bfjmt2_iwbggmkcdkuyn57_activity_xseqicnq3);
        fetchCount();
    }

    public static long fetchCount() {
        return -4817232058398607900L;
    }
}
