/*
 * An activity that builds a tag from a literal number and prefix, then sets its layout. The tag
 * helper returns a fixed string whatever it receives.
 */
package junk0.xflqln0.fcfkhdu86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ulnate2Activity extends Activity {

    /**
     * Neither the value nor the prefix is read, so a null prefix still yields the same string.
     */
    public static String formatTag(final int value, final String prefix) {
        return "tevbpqoch";
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String text = formatTag(-1661079265, "ivxlvbpb");
        setContentView(R.layout.junk0_xflqln0_fcfkhdu86_activity_ulnate2);

    }

}
