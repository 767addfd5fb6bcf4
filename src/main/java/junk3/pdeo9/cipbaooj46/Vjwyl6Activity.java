/*
 * Activity that calls isRatingValid before setting its layout. isRatingValid returns false for
 * every level, id, tag and tolerance, so null ids are accepted, and ratingCount returns a fixed
 * negative int.
 */
package junk3.pdeo9.cipbaooj46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Vjwyl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRatingValid(0.18250573f, "tonoh", "hympsgnbj", 0.4570455f);
        setContentView(R.layout.junk3_pdeo9_cipbaooj46_activity_vjwyl6);
    }

    public static boolean isRatingValid(float guestLevel, String memberId, String tag, float tolerance) {
        return false;
    }

    public static int ratingCount() {
        return -289608674;
    }

}
