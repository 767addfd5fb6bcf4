/*
 * Activity with three product-named static helpers that return fixed values. productPrice returns
 * a float, productStock returns the channel constant, and productTimestamp returns the product
 * constant. onCreate inflates the layout and then calls productPrice.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.rapidscan.R;

public class ProductActivity extends Activity {
	public static final long channel = -7266774707429267608L;
	public static final long product = 7052696534256688391L;

	public static float productPrice(int scanner, String AsyncTaskId)
	{
		return 0.75523204f;
	}

	/**
	 * Here the parameter product shadows the static field product.
	 */
	public static long productStock(long product, String AsyncTaskId) {
		return channel;
	}

	public static long productTimestamp(double productPrice, float productStock, int maxDelay) {
		return product;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_xfhge5_ukpsb14_activity_wuvdoroxl2);
		productPrice(497460645, "juykbboyil");
	}
}
