/*
 * Sets a zoom level before the layout; setZoomLevel does nothing, so level and duration have no
 * effect.
 */
package junk9.media.camera;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ZoomActivity extends Activity {

    public static void setZoomLevel(double level, long duration) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setZoomLevel(0.3554233360220337, 7405812796408986427L);
        setContentView(R.layout.junk9_pcysqd6_aohukyi32_activity_loqpu6);
    }
}
