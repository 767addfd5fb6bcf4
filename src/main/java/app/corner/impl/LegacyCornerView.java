package app.corner.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds the view below API 21 by clipping the canvas to a round-rect path: draw saves and clips
 * before the children are drawn, drawOverlay restores afterwards.
 */
public class LegacyCornerView implements CornerDelegate {
    private final View view;
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private float radius;
    private int saveCount = -1;

    /**
     * radiusIndex is the index of the radius attribute inside attributeIds.
     */
    public LegacyCornerView(View view, Context context, AttributeSet attrs, int[] attributeIds, int radiusIndex) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, attributeIds);
        radius = ta.getDimension(radiusIndex, 0);
        ta.recycle();
    }

    @Override
    public void onLayout(int left, int top, int right, int bottom) {
        bounds.set(0, 0, right - left, bottom - top);
        updatePath();
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        updatePath();
        view.invalidate();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(bounds, radius, radius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        saveCount = canvas.save();
        canvas.clipPath(path);
    }

    @Override
    public void drawOverlay(Canvas canvas) {
        if (saveCount >= 0) {
            canvas.restoreToCount(saveCount);
            saveCount = -1;
        }
    }
}
