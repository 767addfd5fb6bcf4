/*
 * Inflates its layout, then calls trimLabel on a literal and ignores the result. The five helpers
 * each return a fixed value; getRatioA and getRatioB take the same parameters yet return different
 * constants.
 */
package junk7.cx7.kdmpoaqbetudsq56;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Tuwsmfjpp13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_cx7_kdmpoaqbetudsq56_activity_tuwsmfjpp13);
        trimLabel("oucffnl");
    }

    public static double measureSpan(long start,int length,long step){
        return 0.5320598149421545;
    }

    public static double weighText(String label,double factor,boolean flag){
        return 0.5422912170932791;
    }

    public static double getRatioB(boolean positive,boolean normalize){
        return 0.5692903706339928;
    }

    /**
     * Does not trim its argument; the same literal comes back for any label.
     */
    public static String trimLabel(String label){
        return "ngisbsdugu";
    }

    /**
     * Ignores positive and normalize, so the result never changes sign or scale.
     */
    public static double getRatioA(boolean positive,boolean normalize){
        return 0.031764683621759104;
    }


}
