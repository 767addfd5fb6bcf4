/*
 * Passes the Application to AdSdk.setApplication; a null application is skipped and nothing is
 * registered.
 */
package app.adcache;

import ads2.AdSdk;

public class AppInitializer2 {
    public static void init(android.app.Application context) {
        if (context==null){
            baseRatio();
            return;
        }
        AdSdk.setApplication(context);
    }

    // Fixed-value helpers without side effects.
    public static double baseRatio() {
        return 0.8125821735484083;
    }

    public static double ratioFor(int value) {
        return 0.5268628045196456;
    }
}
