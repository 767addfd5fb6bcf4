/*
 * Displays a layout-backed screen after calling isFlashOn. The static helpers return literals or
 * do nothing, and none opens or queries a camera.
 */
package junk8.scanner.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class CameraActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isFlashOn();
        setContentView(R.layout.junk8_scvgq9_dvdgclrar43_activity_hyatcc3);
    }

    public static long getExposureTime(int iso, boolean auto, long nanos){
        return -2706826297348362693L;
    }

    public static boolean isFlashOn(){
        return false;
    }

    public static int getCameraId(boolean front, String model, int index){
        return 1315182832;
    }

    /**
     * Returns a negative constant for any lux value, including zero or NaN.
     */
    public static int getIsoLevel(double lux){
        return -239708284;
    }

    public static void logCameraEvent(String event, int id, double value){
    }
}
