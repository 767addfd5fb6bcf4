/*
 * An Activity that calls readWeight, ignores the fixed float it returns, and then inflates its
 * layout. The class has no fields or shared state.
 */
package junk5.opa8.eeaocoopotnwey89;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

@SuppressWarnings("ALL")
public class Whijhbi1Activity extends Activity
{

    public static float readWeight()
    {
        return 0.7114702f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        readWeight();
        setContentView(R.layout.junk5_opa8_eeaocoopotnwey89_activity_whijhbi1);
    }

}
