/*
 * An Activity that calls offsetStamp, discards the long it returns and then inflates its layout.
 * Each static helper returns its own hard-coded long whatever arguments it gets, or in
 * applyDelta's case does nothing, and the class holds no state.
 */
package junk5.opa8.eeaocoopotnwey89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Ukjcdk5Activity extends Activity
{

    public static long sumTotal(float f, String s, double d, boolean z)
    {
        return 3806116457167703493L;
    }

    public static long readSize(String s, boolean z)
    {
        return 2975528932074184934L;
    }

    public static long offsetStamp(double d, float f)
    {
        return -9011306320656313799L;
    }

    public static void applyDelta(long l, double d, double d1, float f)
    {
    }

    /**
     * Returns the same value for any pair of strings, null included, since neither argument is
     * read.
     */
    public static long hashPair(String a, String b)
    {
        return -7287134152823435856L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        offsetStamp(0.8698898255663295D, 0.33752674f);
        setContentView(R.layout.junk5_opa8_eeaocoopotnwey89_activity_ukjcdk5);
    }

}
