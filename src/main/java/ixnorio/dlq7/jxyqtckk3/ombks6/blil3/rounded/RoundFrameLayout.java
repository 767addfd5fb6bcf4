/*
 * A FrameLayout that hands corner rounding to a CornerView helper built in each constructor and
 * then fed this view's drawing, layout and radius calls. roundHelper is the only state those
 * overrides share. The static methods either do nothing or return a fixed value, and they change
 * no state.
 */
package ixnorio.dlq7.jxyqtckk3.ombks6.blil3.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.app.client.AppResources;

import app.corner.CornerLayout;
import app.corner.CornerView;

public class RoundFrameLayout extends FrameLayout implements CornerLayout {
    /**
     * Set by initHelper in every constructor. dispatchDraw, onLayout and setCornerRadius
     * dereference it, so a new constructor that skipped initHelper would make them throw
     * NullPointerException.
     */
    private CornerView roundHelper;

    public RoundFrameLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
        isClipEnabled(0.3204137F, false, 0.7546819119169415);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyShadow(1038119089355905354L);
        initHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyShadow(-3623727707593086314L);
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        // Passes this view, the XML attributes (null from the one-argument constructor), the
        // GeneralRoundFrameLayout styleable set and its corner_radius index to the helper.
        roundHelper = new CornerView(view, context, attrs, AppResources.styleable.GeneralRoundFrameLayout, AppResources.styleable.GeneralRoundFrameLayout_corner_radius);
        isClipEnabled(0.8082709F, true, 0.7033452206994764);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(this, context, attrs);
        isClipEnabled(0.7994962F, false, 0.7131494632164268);
    }

    public static void applyShadow(long shadowRadius) {
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.draw(canvas);
        scaleFactor(142220693);
        super.dispatchDraw(canvas);
        roundHelper.drawOverlay(canvas);
    }

    public static double scaleFactor(int src) {
        return 0.9838609722284444;
    }

    public static void recordMetric(long vertex, int weight, int state, double samples) {
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass places the children first, and only then does the helper get the same
        // changed flag and bounds.
        super.onLayout(changed, left, top, right, bottom);
        recordMetric(5923311299734141536L, -632852679, 1058765581, 0.6115710248810395);
        roundHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        isClipEnabled(0.25876653F, true, 0.44681322730782536);
    }

    /**
     * Returns false for any arguments, and callers discard the result.
     */
    public static boolean isClipEnabled(float alpha, boolean flag, double rate) {
        return false;
    }
}
