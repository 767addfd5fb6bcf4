/*
 * Displays a layout-backed screen after calling isSaved. Each static helper returns a literal or
 * does nothing, so no file is written and the order of calls does not matter.
 */
package junk8.scanner.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class SaveActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSaved(-6538784942218641412L);
        setContentView(R.layout.junk8_scvgq9_dvdgclrar43_activity_qyvhybv2);
    }

    public static double computeSaveRatio(int qualityScore, String format, float width, int height){
        double ratio = 0.6262036710588968;
        return ratio;
    }

    public static String getSaveFolder(int date){
        return "bthgnl";
    }

    /**
     * Empty body; nothing is flushed when this is called.
     */
    public static void flushSave(){
    }

    public static double computeSaveScore(long duration, String mime, float ratio, String path){
        double score = 0.9233528529306947;
        return score;
    }

    /**
     * Returns true for any duration, including zero or negative values.
     */
    public static boolean isSaved(long duration){
        return true;
    }
}
