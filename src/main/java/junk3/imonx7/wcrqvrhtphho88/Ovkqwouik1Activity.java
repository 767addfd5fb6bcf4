/*
 * A screen that calls applyFilter before inflating its layout. Both static helpers have empty
 * bodies, so their arguments, including null strings, have no effect, and the helpers share
 * nothing.
 */
package junk3.imonx7.wcrqvrhtphho88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Ovkqwouik1Activity extends Activity {

    public static void applyFilter(long label, String str, double bodyView, String oncePerString){

    }

    public static void adjustCurve(double requireTaskInExecutionOrder, double targetWeightInPackage){

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyFilter(-1640930544077324199L, "ghdvbto", 0.22652685887008273, "tuxnxnypds");

        setContentView(R.layout.junk3_imonx7_wcrqvrhtphho88_activity_ovkqwouik1);
    }
}
