/*
 * An Activity that calls bucketFor with literal values, discards the int it returns and inflates
 * its layout. warmUp has an empty body, and bucketFor never reads its arguments.
 */
package junk5.qui1.lpgyisdbave50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Tftumrqu5Activity extends Activity
{

    public static void warmUp()
    {
    }

    public static int bucketFor(long l, double d)
    {
        return 1560276480;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        bucketFor(2631428158200872860L, 0.9125631139708557D);
        setContentView(R.layout.junk5_qui1_lpgyisdbave50_activity_tftumrqu5);
    }

}
