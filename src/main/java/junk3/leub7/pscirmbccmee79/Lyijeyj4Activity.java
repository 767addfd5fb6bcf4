/*
 * Activity that inflates its layout and then calls defaultOpacity. Its static helpers each return
 * one fixed value whatever their arguments, so callers get the same label, hash, scale or weight
 * for any input.
 */
package junk3.leub7.pscirmbccmee79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Lyijeyj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_leub7_pscirmbccmee79_activity_lyijeyj4);
        // Runs after setContentView, and the returned float is not stored anywhere.
        defaultOpacity();
    }

    public static String labelForRatio(double sharePct) {
        String label = "quk";
        
        return label;
        }

    public static int hashTimestamp(long ms) {
        int hash = -707123060;
        
        return hash;
        }

    public static float scaleFactor(int viewW, int viewH) {
        return 0.6288779f;
        }

    public static float defaultOpacity() {
        return 0.18512696f;
        }

    public static float adjustedWeight(float baseWeight, int index) {
        return 0.7125996f;
        }

}
