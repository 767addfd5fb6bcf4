/*
 * A LinearLayout that gives corner handling to a CornerView helper, which every constructor
 * creates through initHelper. Drawing wraps the superclass's child drawing between the helper's
 * draw and drawOverlay calls. Layout and radius updates go to the same helper after the superclass
 * has done its own work. applyPadding does nothing, and computeOffset returns one constant
 * whatever its inputs.
 */
package ixnorio.dlq7.jxyqtckk3.ombks6.blil3.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.app.client.AppResources;

import app.corner.CornerLayout;
import app.corner.CornerView;

public class RoundLinearLayout extends LinearLayout implements CornerLayout {
    /**
     * Must be non-null before the first draw, layout or radius call, because those overrides call
     * it without a check. Each of the four constructors assigns it.
     */
    private CornerView roundHelper;

    public RoundLinearLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
        computeOffset(0.4310991267108376, -8806885053422748586L);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
        applyPadding(0.2635925578237165, -1876301289, 3703860497707121622L);
    }

    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyPadding(0.5667599030112667, 1349124834, 5956234718291532357L);
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        // Builds the helper from this view, its attributes and the GeneralRoundLinearLayout
        // styleable set with that set's corner_radius index.
        roundHelper = new CornerView(view, context, attrs, AppResources.styleable.GeneralRoundLinearLayout, AppResources.styleable.GeneralRoundLinearLayout_corner_radius);
        computeOffset(0.7010087469534249, 4642095899122674114L);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeOffset(0.10131794604671995, -4220038413951095924L);
        initHelper(this, context, attrs);
    }

    public static void applyPadding(double angle, int targetIndex, long timestamp) {
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        roundHelper.draw(canvas);
        computeOffset(0.7473621271683877, 2970864640523966650L);
        super.dispatchDraw(canvas);
        roundHelper.drawOverlay(canvas);
    }

    public static int computeOffset(double ratio, long offset) {
        return -315719725;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children are laid out before the helper is told the new bounds, so it sees the finished
        // layout.
        super.onLayout(changed, left, top, right, bottom);
        computeOffset(0.23541657905630986, -5738687370106048905L);
        roundHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        applyPadding(0.6917504238843685, 1007814227, 320279801625966430L);
    }
}
