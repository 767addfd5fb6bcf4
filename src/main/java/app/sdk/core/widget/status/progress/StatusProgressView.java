/*
 * Draws either a spinning 270° arc or a full circle with a result mark, depending on status. While
 * Loading, onDraw advances startAngle and schedules the next frame itself. For the other statuses,
 * markProgress, driven from 0 to 1 over 400 ms by the single animator, sets how much of the tick
 * or cross is drawn. Callers set the status first and then start an animation, because both start
 * methods run the same animation and only status picks the mark.
 */
package app.sdk.core.widget.status.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round progress view: a turning arc while loading, then a circle with a tick (success) or a
 * cross (failure) drawn in over a short animation.
 */
public class StatusProgressView extends View {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private Status status = Status.Loading;
    /** 0..1: how much of the result mark is drawn. */
    private float markProgress;
    private float startAngle;
    private ValueAnimator animator;

    public StatusProgressView(Context context) {
        this(context, null);
    }

    public StatusProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Four dp. onDraw also insets the oval by this width so the stroke is not clipped at the
        // view's edge.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        // Calling this after an animation has ended leaves the mark undrawn until an animation
        // runs again.
        markProgress = 0f;
        invalidate();
    }

    public void startSuccessAnimation() {
        animateMark();
    }

    public void startFailAnimation() {
        animateMark();
    }

    private void animateMark() {
        // Cancelling first stops a previous animator from also writing markProgress.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(400);
        animator.addUpdateListener(a -> {
            markProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        if (status == Status.Loading) {
            canvas.drawArc(oval, startAngle, 270f, false, paint);
            // The arc turns 8° per frame, a full turn every 45 frames. postInvalidateOnAnimation
            // keeps the redraws going as long as status stays Loading.
            startAngle = (startAngle + 8f) % 360f;
            postInvalidateOnAnimation();
            return;
        }
        canvas.drawArc(oval, -90f, 360f, false, paint);
        float w = getWidth();
        float h = getHeight();
        if (status == Status.LoadSuccess) {
            // Tick: (0.28, 0.52) -> (0.45, 0.68) -> (0.73, 0.36), drawn along its length.
            drawPartial(canvas, new float[]{0.28f * w, 0.52f * h, 0.45f * w, 0.68f * h, 0.73f * w, 0.36f * h});
        } else {
            // The first diagonal uses the first half of the progress and the second diagonal the
            // rest. At 0.75 the first is complete and the second reaches halfway, from (0.67,
            // 0.33) to (0.50, 0.50).
            float p = Math.min(1f, markProgress * 2f);
            canvas.drawLine(0.33f * w, 0.33f * h, (0.33f + 0.34f * p) * w, (0.33f + 0.34f * p) * h, paint);
            if (markProgress > 0.5f) {
                float q = (markProgress - 0.5f) * 2f;
                canvas.drawLine(0.67f * w, 0.33f * h, (0.67f - 0.34f * q) * w, (0.33f + 0.34f * q) * h, paint);
            }
        }
    }

    private void drawPartial(Canvas canvas, float[] pts) {
        float first = (float) Math.hypot(pts[2] - pts[0], pts[3] - pts[1]);
        float second = (float) Math.hypot(pts[4] - pts[2], pts[5] - pts[3]);
        // Progress is spread over the total length. In a 100 px square the legs are about 23.35 px
        // and 42.5 px, so at 0.5 about 32.9 px are drawn: the first leg fully and the second to
        // about 0.23 of its length.
        float drawn = (first + second) * markProgress;
        float f = Math.min(1f, drawn / first);
        canvas.drawLine(pts[0], pts[1], pts[0] + (pts[2] - pts[0]) * f, pts[1] + (pts[3] - pts[1]) * f, paint);
        if (drawn > first) {
            float s = Math.min(1f, (drawn - first) / second);
            canvas.drawLine(pts[2], pts[3], pts[2] + (pts[4] - pts[2]) * s, pts[3] + (pts[5] - pts[3]) * s, paint);
        }
    }
}
