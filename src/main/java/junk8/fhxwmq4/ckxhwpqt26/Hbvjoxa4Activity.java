/*
 * Activity that inflates its own layout in onCreate after calling labelFor once with a fixed
 * index; its static helpers return fixed values without reading their arguments.
 */
package junk8.fhxwmq4.ckxhwpqt26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Hbvjoxa4Activity extends Activity {

    public static void applyTag(String tag, String label) {
    }

    public static String labelFor(int index) {
        // Gives the same label for every index, including negative or zero ones.
        return "wecf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(1370384414);
        setContentView(R.layout.junk8_fhxwmq4_ckxhwpqt26_activity_hbvjoxa4);
    }

    public static double readRatio(String name) {
        return 0.712048796610685;
    }

}
