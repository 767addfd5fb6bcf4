/*
 * An Activity whose onCreate only sets its layout. estimateLoad and stampFor are not called from
 * onCreate, and they return the same float and the same long, respectively, for every combination
 * of arguments.
 */
package junk5.qui1.lpgyisdbave50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Sqsog8Activity extends Activity
{

    public static float estimateLoad(boolean flag, int i, double d, double d1)
    {
        return 0.98378026f;
    }

    public static long stampFor(float f, long l, boolean z)
    {
        return 5652758289225163325L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qui1_lpgyisdbave50_activity_sqsog8);
    }

}
