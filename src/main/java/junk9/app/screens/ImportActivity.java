/*
 * Sets the import layout on creation; the helpers return fixed values, so the row ratio is the
 * same for any counts, the batch size is one negative constant, and no source and target pair ever
 * matches.
 */
package junk9.app.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ImportActivity extends Activity {

    public static double importRowRatio(boolean skipHeader, long rows, long total, int batch) {
        return 0.5903670533628437;
    }

    public static long importBatchSize(int limit) {
        return -6247291596129165210L;
    }

    public static boolean isImportSourceMatch(String source, String target) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        importBatchSize(-1010983218);
        setContentView(R.layout.junk9_mfa3_jcmml60_activity_ugrnc3);
    }
}
