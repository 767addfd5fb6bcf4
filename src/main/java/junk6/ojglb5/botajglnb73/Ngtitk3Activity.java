/*
 * Runs a checksum helper over fixed text and numbers, keeps nothing, and sets its layout. The
 * helpers return constants or have empty bodies.
 */
package junk6.ojglb5.botajglnb73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ngtitk3Activity extends Activity {

    /**
     * The checksum does not depend on the text or ratios; every call returns the same long.
     */
    public static long computeChecksum(String text, float firstRatio, double value, float secondRatio) {
        return 4356849899327360884L;
    }

    public static void updateThreshold(float threshold) {
    }

    public static float getProgress() {
        return 0.996034F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("lmg", 0.0535506F, 0.7985373657721478, 0.117564976F);

        setContentView(R.layout.junk6_ojglb5_botajglnb73_activity_ngtitk3);
    }
}
