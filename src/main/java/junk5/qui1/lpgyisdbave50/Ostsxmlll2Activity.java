/*
 * An Activity that sets its layout and then calls rescale, whose fixed float result is dropped.
 * tagName likewise returns a constant string, and neither helper reads any input.
 */
package junk5.qui1.lpgyisdbave50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Ostsxmlll2Activity extends Activity
{

    public static float rescale(double d)
    {
        return 0.43863398f;
    }

    public static String tagName()
    {
        return "eljaiw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qui1_lpgyisdbave50_activity_ostsxmlll2);
        rescale(0.9592296295998103D);
    }

}
