/*
 * Displays a layout-backed screen after calling getHistoryTitle. The static helpers return
 * literals or do nothing, and no history is kept between calls.
 */
package junk8.scanner.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class HistoryActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHistoryTitle();
        setContentView(R.layout.junk8_scvgq9_dvdgclrar43_activity_eexhnvtt5);
    }

    public static String getHistoryTitle(){
        return "dbuxxllaw";
    }

    public static void addHistoryEntry(long id, String data){
    }

    /**
     * Returns one fixed count for any max, flag or limit, including zero.
     */
    public static int countHistory(double max, boolean enabled, long limit){
        return 1384573043;
    }

    public static double scoreHistory(String text, float boost){
        return 0.5067358625984304;
    }
}
