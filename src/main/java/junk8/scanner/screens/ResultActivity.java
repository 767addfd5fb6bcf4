/*
 * Displays a layout-backed screen after calling showResult, whose empty body leaves the screen
 * unchanged; getResultTime returns a fixed long.
 */
package junk8.scanner.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ResultActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showResult(720702442, true, 0.12968689664988287);
        setContentView(R.layout.junk8_scvgq9_dvdgclrar43_activity_brbul10);
    }

    /**
     * Version, clear and progress are not read.
     */
    public static void showResult(int version, boolean clear, double progress){
    }

    public static long getResultTime(){
        return 3062741147055617563L;
    }
}
