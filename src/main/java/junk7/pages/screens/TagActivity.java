/*
 * Calls a tag builder before setting the fixed layout and ignores the returned string. Both static
 * helpers return constants regardless of their arguments.
 */
package junk7.pages.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class TagActivity extends Activity {

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.3330507644403212,0.61772275f,"vvkaljsuwl");
        setContentView(R.layout.junk7_ugqcwo0_orerogcpnsrpdt5_activity_foxog1);
    }

    public static float computeScale(int count, float factor) {
        return 0.10594404f;
    }

    /**
     * The tag argument is not read, so passing null still returns the same string.
     */
    public static String buildTag(double amount, float ratio, String tag) {
        return "ysbcqdhln";
    }
}
