/*
 * Sets a fixed layout on creation, then calls getTotal, which returns one long for any string;
 * syncState has an empty body.
 */
package junk3.cdgo1.gmnevdwlrint85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class Yyrxrarhf0Activity extends Activity
{

	public static long getTotal(String base)
	{
		return -6074552349279242085L;
	}
	public static void syncState(float density, int score)
	{
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_cdgo1_gmnevdwlrint85_activity_yyrxrarhf0);
		getTotal("bnj");		
	}
}
