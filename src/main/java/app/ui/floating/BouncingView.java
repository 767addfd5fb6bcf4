/*
 * Moves a floating view across a rectangle in straight diagonal runs that bounce off its edges
 * until stopped. hide(), or making the view visible, places it at the right edge or at a random
 * point. startBounce() then animates X linearly toward a side edge, while updateBounce() derives Y
 * from the X travel and a random angle. A run ends when X reaches its target or Y hits the top or
 * bottom, and the end listener starts the next run from where the view stands. Any non-visible
 * state, stop() or detaching ends the cycle, and a bound lifecycle pauses and resumes the running
 * animator.
 */
package app.ui.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    /**
     * startX and endX are the current run's horizontal endpoints and startY is its starting Y; all
     * are set again at the start of each run.
     */
    private int startX, endX, startY;
    /**
     * movingLeft and goingUp carry over between runs, so each run either keeps or flips the
     * previous direction; stopped blocks the end listener from restarting, and hiding guards
     * hide() against re-entry.
     */
    private boolean movingLeft, goingUp, stopped, hiding;
    private final Random random;
    /**
     * Bounds in the parent's coordinates; it stays empty until setMovingRange() or
     * ensureMovingRange() fills it.
     */
    private final Rect movingRange;
    private ValueAnimator animator;
    /**
     * Degrees used to turn horizontal travel into vertical travel; it is drawn again at random for
     * each run.
     */
    private int angle;
    private long maxDuration;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    public BouncingView(@NonNull Context context) {
        this(context, null);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.random = new Random();
        this.angle = 60;
        this.maxDuration = 5000;
        this.movingRange = new Rect();
        // Raises the view along Z so it draws above siblings with lower elevation.
        this.setTranslationZ(10);
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * Null or empty ranges are ignored; the value is copied into the field's own Rect, so later
     * changes to the argument have no effect.
     */
    public void setMovingRange(Rect movingRange) {
        if (movingRange != null && !movingRange.isEmpty()) {
            this.movingRange.set(movingRange);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Becoming visible clears stopped and restarts at the right edge through hide(false); the
        // hiding flag then makes the nested setVisibility(VISIBLE) in resetPosition() return from
        // hide() at once instead of recursing.
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            hide(false);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                if (boundLifecycle != null) {
                    boundLifecycle.removeObserver(lifecycleObserver);
                }
                lifecycleObserver = null;
            }
            // Removes the earlier observer from the lifecycle it was bound to first, so binding
            // again does not pause or resume twice.
            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            lifecycle.addObserver(lifecycleObserver);
            boundLifecycle = lifecycle;
        }
    }

    /**
     * Only ON_RESUME and ON_PAUSE are handled; a paused animator keeps its place and continues on
     * resume.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }

    private void startBounce() {
        // If the range is not larger than the view in both dimensions, there is no room to travel,
        // so no run starts.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
            return;
        }
        if (animator != null) {
            // Listeners are removed before cancelling so that the old end callback cannot start a
            // second chain of runs.
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        this.startY = (int) getY();
        // Random angle from 30 to 69 degrees.
        this.angle = 30 + random.nextInt(40);
        computeTargetX();
        animator = ObjectAnimator.ofInt(startX, endX);
        // The duration works out to six milliseconds per pixel; for example 500 px gives 500 /
        // 0.05 * 0.3 = 3000 ms.
        final int distX = Math.abs(startX - endX);
        final int corner = movingRange.right - getWidth();
        // 持续时间取决于需要移动的距离
        animator.setDuration((long) (distX / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        // 设置实时更新监听器
        animator.addUpdateListener(valueAnimator -> updateBounce(distX, valueAnimator));
        // 弹跳动画结束监听（弹跳终点
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // cancel() also reaches onAnimationEnd, so the edge hits in updateBounce() land
                // here too and start the next run unless stopped is set.
                if (stopped) {
                    hiding = false;
                } else {
                    startBounce();
                }
            }
        });
        animator.start();
    }

    private void updateBounce(int distX, ValueAnimator valueAnimator) {
        // Y moves changeX / tan(angle); at 60 degrees, 100 px of X travel gives 57 px of Y after
        // truncation.
        int x = (int) valueAnimator.getAnimatedValue();
        setX(x);
        int changeX;
        if (movingLeft) {
            changeX = startX - x;
        } else {
            changeX = x - startX;
        }
        int y;
        if (goingUp) {
            y = (int) (startY - changeX / Math.tan(Math.toRadians(angle)));
        } else {
            y = (int) (startY + changeX / Math.tan(Math.toRadians(angle)));
        }
        setY(y);
        // 逻辑上的翻转点
        if (!goingUp && y >= movingRange.bottom - getHeight()) {
            goingUp = true;
            // Cancelling ends this run early, and the end listener then starts a new run from the
            // current point with goingUp flipped.
            animator.cancel();
        }
        if (goingUp && y <= movingRange.top) {
            goingUp = false;
            animator.cancel();
        }
    }

    private void computeTargetX() {
        // 计算水平終點
        final int width = getWidth();
        // 动画下一步要进行的方向
        float startX = getX();
        // The direction flips only when the view sits exactly at x 0 or at the right limit;
        // otherwise the previous direction carries over.
        if (startX == 0) {
            // 确保继续向右移动
            movingLeft = false;
        }
        if (startX == movingRange.right - width) {
            // 确保继续向左移动
            movingLeft = true;
        }
        this.startX = (int) startX;
        if (movingLeft) {
            endX = movingRange.left;
        } else {
            endX = movingRange.right - width;
        }
    }

    private void setRandomPosition() {
        // 在范围内随机取值
        int width = getWidth();
        int height = getHeight();
        int right = movingRange.right;
        int bottom = movingRange.bottom;
        // x is drawn from left up to left + right - width - 1, and y likewise from top; an axis is
        // left unchanged when the view does not fit along it.
        if (right - width > 0) {
            int x = movingRange.left + random.nextInt(right - width);
            setX(x);
        }
        if (bottom - height > 0) {
            int y = movingRange.top + random.nextInt(bottom - height);
            setY(y);
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void hide(boolean resetPosition) {
        // hiding stays true until stop() runs or a stopped run ends, so repeated calls before then
        // return at once.
        if (hiding) {
            return;
        }
        this.hiding = true;
        this.stopped = false;
        if (resetPosition) {
            // setVisibility(INVISIBLE) calls stop(), which clears hiding, so the flag is set again
            // below.
            setVisibility(INVISIBLE);
            this.hiding = true;
        }
        // With no range yet, positioning waits for the next layout pass, when the parent's size is
        // known; the listener removes itself so it runs only once.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    resetPosition(resetPosition);
                }
            });
        } else {
            resetPosition(resetPosition);
        }
    }

    private void resetPosition(boolean randomPosition) {
        ensureMovingRange();
        if (randomPosition) {
            setRandomPosition();
        } else {
            moveToRightEdge();
        }
        setVisibility(VISIBLE);
        startBounce();
    }

    private void ensureMovingRange() {
        // Requires a ViewGroup parent; the parent's visible rect, in its own coordinates, becomes
        // the range.
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }

    private void moveToRightEdge() {
        int width = getWidth();
        int height = getHeight();
        int right = movingRange.right;
        int bottom = movingRange.bottom;
        if (right - width > 0) {
            setX(right - width);
        }
        if (bottom - height > 0) {
            // The view goes to y 0, the parent's top, rather than to movingRange.top.
            setY(0);
        }
    }

    public void pause() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void stop() {
        // Listeners are removed before cancel so that the end callback cannot start another run.
        this.stopped = true;
        this.hiding = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }
}
