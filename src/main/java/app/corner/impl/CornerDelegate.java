package app.corner.impl;

import android.graphics.Canvas;

/**
 * Rounded-corner drawing that CornerView forwards to: the layout bounds, the radius, and the
 * canvas before (draw) and after (drawOverlay) the children are drawn.
 */
public interface CornerDelegate {
    void onLayout(int left, int top, int right, int bottom);

    void setCornerRadius(float radius);

    void draw(Canvas canvas);

    void drawOverlay(Canvas canvas);
}
