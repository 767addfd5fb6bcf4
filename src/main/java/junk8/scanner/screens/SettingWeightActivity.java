/*
 * Displays a layout-backed screen after calling getSettingWeight, which returns one fixed float
 * for any name, including null.
 */
package junk8.scanner.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SettingWeightActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSettingWeight("gxfwjotp");
        setContentView(R.layout.junk8_scvgq9_dvdgclrar43_activity_fcqqx1);
    }

    public static float getSettingWeight(String name){
        return 0.25371367F;
    }
}
