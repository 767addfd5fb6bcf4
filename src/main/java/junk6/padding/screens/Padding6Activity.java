/*
 * Formats a label through a static helper before setting the layout on creation. The helper
 * returns one fixed string, whatever prefix is passed in.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Padding6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatLabel("gdcixlxmeo");
        setContentView(R.layout.junk6_jbqqjk4_opyqvtgtlkq80_activity_cltai6);
    }

    public static String formatLabel(String prefix) {
        return "mbvhy";
    }
}
