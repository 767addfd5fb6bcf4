/*
 * An Activity that calls buildLabel with literal arguments, discards the string and sets its
 * layout. startWeight, ratioFor, isLocked and buildLabel each return a fixed value without using
 * any parameters or state.
 */
package junk5.qui1.lpgyisdbave50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Lkmrdd0Activity extends Activity
{

    public static float startWeight()
    {
        return 0.40586442f;
    }

    public static double ratioFor(float f, int i, double d)
    {
        return 0.17571819441942005;
    }

    /**
     * Reports false on every call.
     */
    public static boolean isLocked()
    {
        return false;
    }

    public static String buildLabel(long l, double d, float f, int i)
    {
        return "fpgdchih";
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        buildLabel(-4048590444471371081L, 0.38505263840261494D, 0.7001708f, -658033942);
        setContentView(R.layout.junk5_qui1_lpgyisdbave50_activity_lkmrdd0);
    }

}
