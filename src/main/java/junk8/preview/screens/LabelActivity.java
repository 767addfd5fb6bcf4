/*
 * Displays a layout-backed screen after calling buildLabel, whose fixed string result is dropped;
 * both static helpers ignore their arguments.
 */
package junk8.preview.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class LabelActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true, 69038220);
        setContentView(R.layout.junk8_pp6_ohmdadi24_activity_jbpxdnqj7);
    }

    public static String buildLabel(boolean active, int count){
        String label = "srgiabat";
        return label;
    }

    /**
     * Reports false for every alpha, including 0 and 1.
     */
    public static boolean isVisible(float alpha){
        boolean visible = false;
        return visible;
    }
}
