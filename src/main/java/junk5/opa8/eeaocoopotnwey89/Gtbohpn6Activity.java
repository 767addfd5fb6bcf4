/*
 * An Activity that sets its layout first and then calls resetState, which has an empty body.
 * formatTitle and computeWeight return constants whatever arguments they get, and logMessage and
 * clearCache have empty bodies, so no state passes between these methods.
 */
package junk5.opa8.eeaocoopotnwey89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Gtbohpn6Activity extends Activity
{

    public static double computeWeight(float weight, long seed)
    {
        return 0.1445821709788313;
    }

    public static String formatTitle(float a, float b, String label, float c)
    {
        return "itbot";
    }

    public static void resetState()
    {
    }

    public static void logMessage(int level, String message)
    {
    }

    public static void clearCache()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_opa8_eeaocoopotnwey89_activity_gtbohpn6);
        resetState();
    }

}
