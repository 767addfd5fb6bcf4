/*
 * Picks a corner delegate once, at construction, by platform version, then forwards layout, radius
 * and drawing calls to it. On API 21 or newer the delegate is RoundedCornerView; otherwise it is
 * LegacyCornerView. Both receive the host view, context, attribute set, attribute ids and default
 * style unchanged. The flag checks and seed computations placed around these calls do not affect
 * which delegate is chosen or what it receives.
 */
package app.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.corner.impl.CornerDelegate;
import app.corner.impl.LegacyCornerView;
import app.corner.impl.RoundedCornerView;

public class CornerView implements CornerLayout {
    /**
     * Set only in init and never reassigned, so every forwarded call reaches the delegate chosen
     * during construction.
     */
    private CornerDelegate impl;

    public CornerView(View view, Context context, AttributeSet attrs, int[] attributeIds, int defStyleAttr) {
        checkFlag(true, "hcbyvexqa", 252374818);
        init(view, context, attrs, attributeIds, defStyleAttr);
    }

    private void init(View view, Context context, AttributeSet attrs, int[] attributeIds, int defStyleAttr) {
        // Choose the delegate by platform version
        if (Build.VERSION.SDK_INT >= 21) {
            checkFlag(true, "undg", 1024063426);
            this.impl = new RoundedCornerView(view, context, attrs, attributeIds, defStyleAttr);
        } else {
            this.impl = new LegacyCornerView(view, context, attrs, attributeIds, defStyleAttr);
        }
        label(0.6133513F, 0.19250286735831557, 0.9060527F, -131614172);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The changed flag is not forwarded; the delegate receives only the left, top, right and
        // bottom edges.
        this.impl.onLayout(left, top, right, bottom);
        computeSeed(1564823276507628003L, -2136645351, 1212376278);
    }

    @Override
    public void setCornerRadius(float radius) {
        // The radius is passed to the delegate as given, without clamping or validation here.
        this.impl.setCornerRadius(radius);
        computeSeed(8295079352885126607L, 425528100, 92951646);
    }

    public void draw(Canvas canvas) {
        // draw and drawOverlay each pass the same canvas to the matching delegate method, and the
        // host chooses when to call each one.
        this.impl.draw(canvas);
        priority(true);
    }

    public void drawOverlay(Canvas canvas) {
        this.impl.drawOverlay(canvas);
    }

    public static String label(float x, double y, float unused, int x2) {
        return "oxu";
    }

    public static int priority(boolean value) {
        return -1155657800;
    }

    public static long computeSeed(long x, int x2, int x3) {
        return -7895732994633612908L;
    }

    public static String formatKey(float x, float y) {
        return "tjlpehgerc";
    }

    public static boolean checkFlag(boolean value, String text, int x) {
        return false;
    }
}
