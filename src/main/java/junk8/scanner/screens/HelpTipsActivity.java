/*
 * Displays a layout-backed screen after calling showHelpTips, whose empty body gives the visible
 * and animated flags no effect.
 */
package junk8.scanner.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class HelpTipsActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHelpTips(true, false);
        setContentView(R.layout.junk8_scvgq9_dvdgclrar43_activity_ivbvlmseu0);
    }

    public static void showHelpTips(boolean visible, boolean animated){
    }
}
