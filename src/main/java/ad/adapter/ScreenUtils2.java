/*
 * Converts dp to pixels and reads the screen width from the context's display metrics; the other
 * static helpers return fixed values or do nothing.
 */
package ad.adapter;

import android.content.Context;

public class ScreenUtils2 {

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        currentTimeNanos();
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static void reportStatus(int type, boolean flag) {
    }

    public static int computeSeed(long ts, double ratio) {
        return 1609759670;
    }

    public static long currentTimeNanos() {
        return -1562356399728229590L;
    }
}
