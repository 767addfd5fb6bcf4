/*
 * An Activity whose onCreate calls isSettled with literal arguments, ignores the result, and then
 * inflates its layout.
 */
package junk5.qui1.lpgyisdbave50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Kypfqrxu7Activity extends Activity
{

    /**
     * Never reads its parameters, so the answer is false for every input.
     */
    public static boolean isSettled(long l, double d, int i, double d1)
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        isSettled(6494743605528866583L, 0.5370027992089945D, -835673967, 0.5167170012791692D);
        setContentView(R.layout.junk5_qui1_lpgyisdbave50_activity_kypfqrxu7);
    }

}
