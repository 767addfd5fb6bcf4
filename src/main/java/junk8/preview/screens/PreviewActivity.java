/*
 * Displays a layout-backed screen after calling getPreviewScale; both static helpers return
 * hard-coded literals and share no state.
 */
package junk8.preview.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class PreviewActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreviewScale(true);
        setContentView(R.layout.junk8_pp6_ohmdadi24_activity_nvaffts5);
    }

    /**
     * The returned long is a fixed negative literal, not a clock reading.
     */
    public static long getTimestamp(){
        long timestamp = -4465270501403877616L;
        return timestamp;
    }

    public static float getPreviewScale(boolean visible){
        float scale = 0.30043226F;
        return scale;
    }
}
