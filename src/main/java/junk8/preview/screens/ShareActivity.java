/*
 * Displays a layout-backed screen after calling getShareRatio. The five static helpers either
 * return fixed literals or have empty bodies, independent of their arguments.
 */
package junk8.preview.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ShareActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getShareRatio(0.9816068399815898);
        setContentView(R.layout.junk8_pp6_ohmdadi24_activity_vutmjov1);
    }

    public static int getShareCount(){
        return 2138571341;
    }

    /**
     * Returns the same long whether active is true or false.
     */
    public static long getShareDelay(boolean active){
        return 5270400527745759140L;
    }

    public static float getShareRatio(double drag){
        return 0.22902393F;
    }

    public static void sendShare(double level, float radius){
    }

    public static void notifyShare(String message, double delay){
    }
}
