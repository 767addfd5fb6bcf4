/*
 * An Activity that calls countSteps, ignores the fixed int it returns, and then sets its layout.
 * The class keeps no fields.
 */
package junk5.qui1.lpgyisdbave50;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Rnbrkuuj1Activity extends Activity
{

    public static int countSteps()
    {
        return 1393552212;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        countSteps();
        setContentView(R.layout.junk5_qui1_lpgyisdbave50_activity_rnbrkuuj1);
    }

}
