/*
 * Looks up a report name for a fixed id before showing its layout. Both helpers return constants,
 * so neither the id nor the summary inputs affect the result.
 */
package junk6.umu3.chtynbulufv98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hufpu8Activity extends Activity {

    public static String getReportName(long id) {
        return "jbhpg";
    }

    public static double computeSummary(double firstValue, double secondValue, float ratio, double thirdValue) {
        return 0.7980756895402791;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getReportName(1751858983647380249L);

        setContentView(R.layout.junk6_umu3_chtynbulufv98_activity_hufpu8);
    }
}
