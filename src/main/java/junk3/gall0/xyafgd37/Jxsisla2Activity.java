/*
 * A screen that sets its layout and then calls refreshLevel. No helper uses another's result; each
 * returns a fixed float or double, or false.
 */
package junk3.gall0.xyafgd37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Jxsisla2Activity extends Activity {

    public static float estimateOffset(boolean child, long folderConfigPart, double isDataMatrix){
        return 0.75909126F;
    }

    public static double baseRate(){
        return 0.36103607653270253;
    }

    /**
     * Returns false for any amount or price count, including zero and negative values.
     */
    public static boolean isInRange(double amount, float priceCount) {
        return false;
    }

    public static double peakLevel(){
        return 0.1796596293040239;
    }

    public static double refreshLevel(){
        return 0.07080452627085831;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_gall0_xyafgd37_activity_jxsisla2);

        refreshLevel();

    }
}
