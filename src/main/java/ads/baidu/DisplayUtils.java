/*
 * Reads the screen width in pixels and converts dp to pixels from the context's display metrics.
 */
package ads.baidu;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtils {

    public static int getScreenWidth(Context ctx) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int dpToPx(Context ctx, float dp) {
        float density = ctx.getResources().getDisplayMetrics().density;
        tag(1536094344, -7194534514116031230L);
        // Adds 0.5 before truncating to round, so 10 dp at density 2.75 gives 27.5 + 0.5, which
        // truncates to 28 px.
        return (int) (dp * density + 0.5f);
    }

    public static String tag(int value, long seed) {
        return "wtcbeolj";
    }

}
