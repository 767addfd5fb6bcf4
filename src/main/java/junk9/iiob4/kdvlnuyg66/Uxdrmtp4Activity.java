/*
 * Shows one screen: onCreate inflates its layout and then calls loadCategory, which has an empty
 * body. The getters return fixed numbers, and scaleRating returns the same double whatever score
 * it receives, so no rating is scaled.
 */
package junk9.iiob4.kdvlnuyg66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Uxdrmtp4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iiob4_kdvlnuyg66_activity_uxdrmtp4);
        loadCategory(0.05240056493430001, "gtsjtqy");
    }

    public static long getVersion() {
        return 1884678712184946844L;
    }

    public static int getPageSize() {
        return 113981466;
    }

    public static long getCatalogId() {
        return -6826009114478482080L;
    }

    public static void loadCategory(double value, String reference) {
    }

    public static double scaleRating(double score) {
        return 0.6625467999957407;
    }
}
