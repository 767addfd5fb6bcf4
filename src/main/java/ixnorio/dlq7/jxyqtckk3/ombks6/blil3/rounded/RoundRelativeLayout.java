/*
 * A RelativeLayout whose rounding goes through a CornerView helper that each constructor creates
 * with initHelper. dispatchDraw layers the helper's draw, then the children, then the helper's
 * overlay. onLayout passes the bounds to the helper after the superclass has laid out the
 * children, and setCornerRadius forwards the new radius. The static helpers here return fixed
 * values or are called only for effect, and none reads or writes instance state.
 */
package ixnorio.dlq7.jxyqtckk3.ombks6.blil3.rounded;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.app.client.AppResources;

import app.corner.CornerLayout;
import app.corner.CornerView;

public class RoundRelativeLayout extends RelativeLayout implements CornerLayout {
    /**
     * Shared by dispatchDraw, onLayout and setCornerRadius, each of which dereferences it
     * directly. It is assigned in all four constructors, so it is non-null once construction
     * returns.
     */
    private CornerView roundHelper;

    public RoundRelativeLayout(Context context) {
        super(context, null);
        initHelper(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The return value is discarded. hashLabel returns the same constant for any input.
        hashLabel("", -351569272988282950L, 0.9575323F);
        initHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        hashLabel("", 1808932208318208139L, 0.705703F);
        initHelper(this, context, attrs);
    }

    public static long getShadowColor() {
        return 6069871029890387946L;
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        // Passes this view, the attributes and the GeneralRoundRelativeLayout styleable set with
        // its corner_radius index to the helper.
        roundHelper = new CornerView(view, context, attrs, AppResources.styleable.GeneralRoundRelativeLayout, AppResources.styleable.GeneralRoundRelativeLayout_corner_radius);
        getShadowColor();
    }

    public static float getBorderWidth() {
        return 0.6058262F;
    }

    public static int hashLabel(String input, long seed, float factor) {
        return -1140643512;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawing order: the helper's base layer, then the children via super.dispatchDraw, then
        // the helper's overlay above them.
        roundHelper.draw(canvas);
        computeInset(0.7399482912399742, 1655248838, 1549387005290088245L);
        super.dispatchDraw(canvas);
        roundHelper.drawOverlay(canvas);
    }

    public static float computeInset(double source, int factor, long seed) {
        return 0.7295195F;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The superclass positions the children before the helper receives the changed flag and
        // the new left, top, right and bottom.
        super.onLayout(changed, left, top, right, bottom);
        computeInset(0.4564707042975341, 838408739, -2446550715233342045L);
        roundHelper.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Returns the same constant for every combination of arguments.
     */
    public static long resolveFlags(boolean required, long timeout, boolean trimTail, boolean trimHead) {
        return -4674430599111193895L;
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // The radius goes straight to the helper. The getBorderWidth call that follows returns a
        // constant that is discarded.
        roundHelper.setCornerRadius(cornerRadius);
        getBorderWidth();
    }
}
