/*
 * onCreate runs matchNames on two literal strings, ignores the result and sets a fixed layout; the
 * helpers are static, keep no state and need no particular call order.
 */
package junk4.spare.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class MatchNamesActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        matchNames("vsayvgal", "vcf");
        setContentView(R.layout.junk4_ak3_grtwxxblbafroj30_activity_gsutu3);
    }

    /**
     * Returns the same literal caption on every call.
     */
    public static String getCaption() {
        return "qnhdiptg";
    }

    /**
     * True for any pair, even when they differ or are null, since neither string is compared.
     */
    public static boolean matchNames(String first, String second) {
        return true;
    }

    /**
     * Accepts every input: true regardless of value, text, length or strict.
     */
    public static boolean validateInput(float value, String text, int length, boolean strict) {
        return true;
    }

    /**
     * Empty body; the point is not stored.
     */
    public static void recordPoint(double x, double y) {
    }
}
