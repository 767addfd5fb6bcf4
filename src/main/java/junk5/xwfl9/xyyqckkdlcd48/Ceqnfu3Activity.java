/*
 * Shows a fixed layout on creation. Before that it calls configure with three float constants and
 * false, and configure's body is empty.
 */
package junk5.xwfl9.xyyqckkdlcd48;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ceqnfu3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configure runs before setContentView, but since its body is empty the order has no
        // effect on what is shown.
        configure(0.3421613f, 0.4170106f, 0.7802862f, false);
		setContentView(R.layout.junk5_xwfl9_xyyqckkdlcd48_activity_ceqnfu3);
    }

	public static void configure(float factor, float baseline, float offset, boolean isActive) { }
}
