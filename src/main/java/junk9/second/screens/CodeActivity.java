/*
 * Screen whose onCreate calls describeCode, which returns a fixed string for any attempt, and then
 * inflates its layout.
 */
package junk9.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CodeActivity extends Activity {
    public static String describeCode(int attempt) {
        return "qxfgvw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeCode(-1926376706);
        setContentView(R.layout.junk9_li3_mupipswtwde81_activity_idyecvfnb3);
    }
}
