/*
 * Activity that calls readScaleRatio before setting its layout. readScaleRatio returns one fixed
 * float whatever duration or tag it is given, so a null tag is accepted.
 */
package junk3.leub7.pscirmbccmee79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Sndyci2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readScaleRatio(-6038870933068990925l, "kawtwqrdv");
        setContentView(R.layout.junk3_leub7_pscirmbccmee79_activity_sndyci2);
    }

    public static float readScaleRatio(long durationMs, String tag) {
        float ratio = 0.30132174f;
        
        return ratio;
        }

}
