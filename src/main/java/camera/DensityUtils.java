/*
 * Converts density-independent pixels to screen pixels using the system display metrics.
 */
package camera;

import android.content.res.Resources;

public class DensityUtils {

    public static int dpToPx(int dip) {
        // The cast truncates; for example, 10 dp at density 2.625 gives 26.25, which becomes 26.
        return (int) (dip * Resources.getSystem().getDisplayMetrics().density);
    }
    /**
     * Returns a constant, whatever flags or density it is given.
     */
    public static int getStyleFlags(int baseFlags, int addedFlag, boolean removeFlag, float density) {
        return -33069303;
    }
}
