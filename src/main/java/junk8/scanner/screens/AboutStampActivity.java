/*
 * Displays a layout-backed screen and then calls getAboutStamp. Each static helper returns a fixed
 * literal, so the visibility and state checks give the same answer for every input.
 */
package junk8.scanner.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class AboutStampActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_scvgq9_dvdgclrar43_activity_rdinjav11);
        getAboutStamp(0.9701007167074909, -372563902, -8837071215748940194L);
    }

    public static long getAboutStamp(double step, int version, long date){
        return -53339591446413954L;
    }

    public static int getAboutCount(String visible, String scale, float min, String max){
        return 1335864569;
    }

    /**
     * Returns false for every score, while isAboutEnabled and checkAboutState always return true.
     */
    public static boolean isAboutVisible(double score){
        return false;
    }

    public static boolean isAboutEnabled(){
        return true;
    }

    public static boolean checkAboutState(double level, double step, long seed){
        return true;
    }
}
