/*
 * Draws a white backdrop shaped as a strip with a round bump at its top centre, outlined by a thin
 * grey stroke. The constructor converts the dp sizes to pixels once, and `onMeasure` caches the
 * measured size for `onDraw`. Drawing order matters: the outlined circle comes first, then a
 * filled rectangle from `lineTop` down that paints over the circle's lower part. Last come the two
 * line segments beside the circle. Radius is 42dp / 2 + 5dp. For example, if `dpToPx` gives 126
 * for 42 and 15 for 5, the radius is 63 + 15 = 78 px.
 */
package app.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.adcache.ScreenUtils2;

public class CircleLineView extends ConstraintLayout {
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int radius;
    private int width;
    private int height;
    private final int strokeWidth;
    private final int lineTop;

    public CircleLineView(Context context) {
        this(context, null);
    }

    public CircleLineView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CircleLineView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public CircleLineView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr);
        // A `ViewGroup` skips `onDraw` by default, so this is needed for the shape to appear.
        setWillNotDraw(false);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = ScreenUtils2.dpToPx(getContext(), 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));
        int circleBorder = ScreenUtils2.dpToPx(getContext(), 5);
        radius = (ScreenUtils2.dpToPx(getContext(), 42)) / 2 + circleBorder;
        lineTop = ScreenUtils2.dpToPx(getContext(), 23);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        //填充圆内部
        float startX = width / 2f;
        // The circle's top touches the view's top edge. Its centre (26dp down) lies below
        // `lineTop` (23dp), so the rectangle starts above the centre.
        float startY = radius;
        int r = radius;
        canvas.drawCircle(startX, startY, r, fillPaint);
        canvas.drawCircle(startX, startY, r, strokePaint);

        //绘制下方矩形背景
        canvas.drawRect(0, lineTop, width, height, fillPaint);
        //绘制圆两侧的线条
        //左侧线条
        float lineStartL = lineTop + strokeWidth / 2f;
        // The lines stop at the circle's horizontal extent, leaving the middle to the arc.
        float left = startX - r;
        canvas.drawLine(0, lineStartL, left, lineStartL, strokePaint);
        //右侧线条
        float right = startX + r;
        canvas.drawLine(right, lineStartL, width, lineStartL, strokePaint);
    }
}
