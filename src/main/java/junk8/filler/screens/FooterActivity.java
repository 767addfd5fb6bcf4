package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class FooterActivity extends Activity {
    /**
     * Always returns the same footer text.
     */
    public static String getFooter() { return "wnks"; }
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Must run first, because Android throws if super.onCreate is skipped.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_io6_odxjkuulrf76_activity_ewbsdrue4);
    }
}
