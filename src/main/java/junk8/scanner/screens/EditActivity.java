/*
 * Displays a layout-backed screen after calling getEditStamp. Each static helper returns a literal
 * or has an empty body, ignoring its arguments and sharing no state.
 */
package junk8.scanner.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class EditActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getEditStamp(0.5339509F);
        setContentView(R.layout.junk8_scvgq9_dvdgclrar43_activity_jcsyj6);
    }

    public static long getEditStamp(float width){
        long stamp = 3736189929819037513L;
        return stamp;
    }

    public static int getEditCount(double base, double height, float depth){
        return -1292944972;
    }

    /**
     * Empty body: offset and factor have no effect.
     */
    public static void applyEdit(double offset, double factor){
    }

    public static double computeEditScale(double zoom){
        return 0.9421712693923807;
    }
}
