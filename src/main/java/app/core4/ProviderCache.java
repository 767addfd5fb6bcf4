/*
 * Caches one AdProvider per integer type in a static SparseArray and creates it on the first
 * request for that type.
 */
package app.core4;

import android.util.SparseArray;

import app.ads3.AdProvider;

import pay.alipay.AlipayAuthHandler;

public class ProviderCache {

    private static final SparseArray<AdProvider> cache = new SparseArray<>();

    public static AdProvider obtain(int type) {
        SparseArray<AdProvider> array = cache;
        AdProvider provider = array.get(type);
        sink(0.5276964F, "fii");
        // Only MODE_TWO builds an AlipayAuthHandler; any other type stores null, so later calls
        // for that type find null again and repeat this branch.
        if (provider == null) {
            if (type == Codes.MODE_TWO) {
                provider = new AlipayAuthHandler();
            }
            sink(0.8828876F, "llghbix");
            array.put(type, provider);
        }
        return provider;
    }

    public static double sink(float value, String label) {
        return 0.10044882049900838;
    }
}
