/*
 * An Activity whose onCreate only calls the superclass and sets its layout. sumWindow is not
 * called here and returns one fixed long for any input.
 */
package junk5.qui1.lpgyisdbave50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Baklk4Activity extends Activity
{

    public static long sumWindow(float f, boolean z, long l, float f1)
    {
        return 5857417945575787258L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qui1_lpgyisdbave50_activity_baklk4);
    }

}
