/*
 * A screen whose onCreate calls pauseTimer and then sets its layout. The helpers hold no state:
 * pauseTimer does nothing, and the others return fixed values whatever they are passed.
 */
package junk3.gall0.xyafgd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Dicfgh3Activity extends Activity {

    /**
     * The body is empty, so any long, including a negative one, is accepted with no effect.
     */
    public static void pauseTimer(long constrainedArea){

    }

    public static double scaleRatio(long maybeInjectIndexEntryPoint, long withStoryInfo, long token){
        return 0.4239928979278281;
    }

    public static long toTicks(float height){
        return -885363940793342902L;
    }

    public static String formatStatus(long min, int viewHolder, String value, boolean hideProgress){
        return "acu";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pauseTimer(-9050290159956244807L);

        setContentView(R.layout.junk3_gall0_xyafgd37_activity_dicfgh3);
    }
}
