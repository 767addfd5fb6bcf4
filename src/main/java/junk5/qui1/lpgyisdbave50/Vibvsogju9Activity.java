/*
 * An Activity whose onCreate just calls the superclass and sets its layout. Of its static helpers,
 * flushBuffer does nothing, while peekTicks and selectIndex each return one fixed value whatever
 * flag, string or number is passed.
 */
package junk5.qui1.lpgyisdbave50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Vibvsogju9Activity extends Activity
{

    public static void flushBuffer(int i, float f, double d)
    {
    }

    public static long peekTicks(boolean flag)
    {
        return -2244176268798308214L;
    }

    public static int selectIndex(boolean flag, String s, double d)
    {
        return -822673374;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qui1_lpgyisdbave50_activity_vibvsogju9);
    }

}
