/*
 * Activity that calls countMatches and then inflates its layout; the four helpers derive nothing
 * from their inputs and return constants.
 */
package junk5.lyfrq8.dukqyo17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ixvulimc12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countMatches(0.5058702289061854, 1397748277127978054L, "ygljwcis");
        setContentView(R.layout.junk5_lyfrq8_dukqyo17_activity_ixvulimc12);
    }

    /**
     * Returns 0.085282385F for any text, whether null or empty.
     */
    public static float scoreText(String text, boolean strict) {
        return 0.085282385F;
    }

    public static int countMatches(double minScore, long limit, String seed) {
        return -558034739;
    }

    public static String buildUrl(long id, float weight, String domain, double ttl) {
        return "vctigps";
    }

    /**
     * The raw string is not parsed, so a malformed value does not throw.
     */
    public static long parseTimestamp(String raw, double factor) {
        return -4776460722352156304L;
    }
}
