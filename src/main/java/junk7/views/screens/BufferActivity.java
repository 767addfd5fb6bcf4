/*
 * Sets the fixed layout and then calls a flush helper whose body is empty, so creating the screen
 * flushes nothing.
 */
package junk7.views.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class BufferActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_xb9_gintaqnpkppge58_activity_tcuck2);
        flushBuffer();
    }

    public static void flushBuffer(){
    }
}
