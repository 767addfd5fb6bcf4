/*
 * An Activity that inflates its layout and afterwards calls scaleBy, discarding its result. All
 * five static helpers ignore their parameters and return a literal, so calling them in any order
 * or with any input gives the same values.
 */
package junk5.opa8.eeaocoopotnwey89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Yigsd4Activity extends Activity
{

    public static String nameFor(boolean flag, int index)
    {
        return "elk";
    }

    public static long deriveSeed(int index, long seed, float f)
    {
        return -9040968405853868965L;
    }

    public static float pickRate(boolean a, boolean b, float f, boolean c)
    {
        return 0.25831026f;
    }

    public static float averageGain(String s, float f, double d, int i)
    {
        return 0.6305772f;
    }

    public static float scaleBy(float f, double d, int i)
    {
        return 0.70253116f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_opa8_eeaocoopotnwey89_activity_yigsd4);
        // This call runs after setContentView, but the order does not matter because scaleBy
        // touches nothing.
        scaleBy(0.71897596f, 0.18882341052582374D, 235710861);
    }

}
