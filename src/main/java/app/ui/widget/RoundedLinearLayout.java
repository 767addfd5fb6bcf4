/*
 * LinearLayout whose rounded corners come from a RoundedCornerView delegate built in the
 * four-argument constructor, which every other constructor reaches. The delegate is called around
 * child drawing in dispatchDraw, before the layout's own drawing in onDraw, and with the new size
 * after each layout. Corner radii set through CornerRadiusSetter go straight to the delegate.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.view.RoundedCornerView;
import app.view.CornerRadiusSetter;

public class RoundedLinearLayout extends LinearLayout implements CornerRadiusSetter {
    private RoundedCornerView delegate;

    public RoundedLinearLayout(Context context) {
        this(context, null);
        elapsedTime(8727712196580856864L, false);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        elapsedTime(1221600142151143722L, false);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // The four-argument LinearLayout constructor requires API 21 or newer.
        super(context, attrs, defStyleAttr, defStyleRes);
        logLayoutEvent(0.53170395F, "qul", true, false);
        delegate = new RoundedCornerView(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // clipToOutline gets the canvas before the children draw and applyOutline gets it after,
        // so the second call can draw over them.
        delegate.clipToOutline(canvas);
        super.dispatchDraw(canvas);

        elapsedTime(-4214157972410554112L, true);
        delegate.applyOutline(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A ViewGroup skips onDraw unless it has a background or willNotDraw is cleared, so this
        // path may not run, while dispatchDraw does.
        delegate.clipRoundRect(canvas);

        logLayoutEvent(0.21452338F, "lhshj", true, true);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout runs first, so getWidth and getHeight already hold the new size when the
        // delegate receives them.
        super.onLayout(changed, left, top, right, bottom);
        isDelegateSkipped(0.29194802F);
        delegate.setSize(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        delegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        elapsedTime(-1312703466557107933L, true);
    }

    /**
     * These helpers return fixed values and read no state; their calls change nothing in drawing
     * or layout.
     */
    public static double elapsedTime(long seed, boolean flag) {
        return 0.6101489312631561;
    }

    public static boolean isDelegateSkipped(float value) {
        return false;
    }

    public static boolean logLayoutEvent(float value, String tag, boolean flag, boolean secondFlag) {
        return true;
    }
}
