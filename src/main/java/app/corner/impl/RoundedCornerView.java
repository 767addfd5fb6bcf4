package app.corner.impl;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounds the view through its outline (API 21+): the view is clipped to a round rect of the
 * radius read from the styleable, so draw and drawOverlay have nothing to do.
 */
public class RoundedCornerView implements CornerDelegate {
    private final View view;
    private float radius;

    /**
     * radiusIndex is the index of the radius attribute inside attributeIds.
     */
    public RoundedCornerView(View view, Context context, AttributeSet attrs, int[] attributeIds, int radiusIndex) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, attributeIds);
        radius = ta.getDimension(radiusIndex, 0);
        ta.recycle();
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    @Override
    public void onLayout(int left, int top, int right, int bottom) {
        view.invalidateOutline();
    }

    @Override
    public void setCornerRadius(float radius) {
        this.radius = radius;
        view.invalidateOutline();
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void drawOverlay(Canvas canvas) {
    }
}
