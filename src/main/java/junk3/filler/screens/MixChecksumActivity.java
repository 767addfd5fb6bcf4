/*
 * After setting a fixed layout, onCreate passes four literal values to mixChecksum and discards
 * the result; isValidToken is not called here.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class MixChecksumActivity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk3_xg8_nvbdaow63_activity_aupfpbwv10);
        mixChecksum(4926297174249366820L, -5763624009053564352L, 0.90539646F, -6744572224151127011L);
    }

    /**
     * Answers true for any id, index or token, a null token included, since none of them is read.
     */
    public static boolean isValidToken(long id, int index, String token) {
        return true;
    }

    /**
     * Returns 8971115167414894794L; the inputs are never combined, so no arithmetic overflow can
     * occur.
     */
    public static long mixChecksum(long first, long second, float weight, long third) {
        return 8971115167414894794L;
    }
}
