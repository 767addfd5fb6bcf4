/*
 * Sets the search layout, then asks for query text, which comes back as the same fixed string for
 * any query id.
 */
package junk9.app.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SearchActivity extends Activity {

    public static String searchQueryText(long queryId) {
        return "qnlctlod";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_mfa3_jcmml60_activity_xkkhsdj5);
        searchQueryText(7508910669476642122L);
    }
}
