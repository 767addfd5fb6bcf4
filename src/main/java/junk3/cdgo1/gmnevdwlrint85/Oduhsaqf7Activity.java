/*
 * Displays a fixed layout when created; all three getters ignore their parameters and return
 * literals, so passing different widths or heights gives the same result.
 */
package junk3.cdgo1.gmnevdwlrint85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Oduhsaqf7Activity extends Activity
{

	public static double getWidth(long visible, String enabled)
	{
		return 0.552176505852124;
	}
	public static int getDepth(boolean visible, int score)
	{
		return -259401118;
	}
	public static int getHeight(String score, double amount, float height)
	{
		return -1041302574;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The arguments are not read.
		getHeight("qqypyp", 0.12944329448877157, 0.611901F); 

		setContentView(R.layout.junk3_cdgo1_gmnevdwlrint85_activity_oduhsaqf7);		
	}
}
