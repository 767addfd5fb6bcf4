/*
 * Displays a layout-backed screen after calling saveFile. Every static helper returns a literal
 * without touching storage or reading its arguments, so the helpers may be called in any order.
 */
package junk8.preview.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SaveFileActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveFile(true, "ovixr");
        setContentView(R.layout.junk8_pp6_ohmdadi24_activity_pqfpyxjtk2);
    }

    public static double getJpegQuality(){
        double quality = 0.029393475500615218;
        return quality;
    }

    /**
     * Yields true for any path, including null, because the path is never read.
     */
    public static boolean saveFile(boolean enabled, String path){
        boolean saved = true;
        return saved;
    }

    public static boolean isWritable(boolean enabled){
        boolean writable = true;
        return writable;
    }

    public static float estimateSize(String path, float temp, String hue){
        float size = 0.6589111F;
        return size;
    }
}
