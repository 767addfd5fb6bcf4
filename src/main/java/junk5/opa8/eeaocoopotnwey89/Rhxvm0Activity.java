/*
 * An Activity whose onCreate calls describeState with literal arguments before setting its layout.
 * Each static helper either returns a fixed value or, in recordValue's case, does nothing, so no
 * state passes between them.
 */
package junk5.opa8.eeaocoopotnwey89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Rhxvm0Activity extends Activity
{

    public static double sampleLevel(int index, float a, float b)
    {
        return 0.8659652633009071;
    }

    public static void recordValue(String name, double value)
    {
    }

    public static boolean isActive()
    {
        return true;
    }

    public static String describeState(double d, String s, float f, boolean z)
    {
        return "ogrhfm";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The returned string is not kept.
        describeState(0.6341342623606668D, ("ngaricu"), 0.88851887f, true);
        setContentView(R.layout.junk5_opa8_eeaocoopotnwey89_activity_rhxvm0);
    }

}
