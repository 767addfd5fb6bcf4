/*
 * An Activity that calls sampleRate before setting its layout and discards the result. isExpired,
 * gainFor and sampleRate each return a constant that does not depend on their arguments, so
 * negative or out-of-range values change nothing.
 */
package junk5.qui1.lpgyisdbave50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Hmjnuf3Activity extends Activity
{

    public static boolean isExpired(long l, String s, long l1, int i)
    {
        return false;
    }

    public static float gainFor(double d, int i)
    {
        return 0.045396745f;
    }

    public static double sampleRate(int index)
    {
        return 0.22990252459237126;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        sampleRate(-1412805341);
        setContentView(R.layout.junk5_qui1_lpgyisdbave50_activity_hmjnuf3);
    }

}
