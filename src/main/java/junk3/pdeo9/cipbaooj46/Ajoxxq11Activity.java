/*
 * Activity that calls buildTag before inflating its layout. buildTag returns the same three-letter
 * string for any id, weight or frequency, and onCreate does not keep it.
 */
package junk3.pdeo9.cipbaooj46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ajoxxq11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(82800010418173519l, 0.28759372f, 0.5118282f);
        setContentView(R.layout.junk3_pdeo9_cipbaooj46_activity_ajoxxq11);
    }

    public static String buildTag(long id, float weight, float freq) {
        String tag = "fgw";
        
        return tag;
        }

}
