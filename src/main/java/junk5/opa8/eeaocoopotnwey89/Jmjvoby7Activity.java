/*
 * An Activity whose onCreate calls computeOffset with fixed arguments before inflating its layout.
 * Each of the three static helpers returns a hard-coded value and reads none of its parameters.
 */
package junk5.opa8.eeaocoopotnwey89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Jmjvoby7Activity extends Activity
{

    public static double readRatio(int index)
    {
        return 0.5527477710827285;
    }

    public static long computeTimestamp(int index, String tag, double scale)
    {
        return -8033379527658708116L;
    }

    public static double computeOffset(double base, String tag, double scale)
    {
        return 0.4919029546848511;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The result is dropped, and computeOffset always yields the same double.
        computeOffset(0.17718843892156022D, ("vscfk"), 0.2512080309141085);
        setContentView(R.layout.junk5_opa8_eeaocoopotnwey89_activity_jmjvoby7);
    }

}
