/*
 * A floating view that the user drags with a finger, kept inside its parent's bounds. On release
 * it slides to the nearer left or right edge, and a short, small touch counts as a click.
 * `onTouchEvent` consumes every event. On DOWN it records the touch point and time, recomputes the
 * bounds from the parent size, and cancels any running slide. On MOVE, `dragView` shifts the view
 * by the raw finger delta and clamps it. On UP, `animateToEdge` starts the slide and the click
 * rule is checked. The touch fields, bounds and `edgeAnimator` are shared across these calls, so a
 * new press always stops the previous slide first.
 */
package app.core.main.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AppResources;

/**
 * 可拖拽悬浮视图
 * 可随意拖动，松手后自动吸附到父容器左右边缘，短按视为点击
 */
public class DraggableFloatView extends FrameLayout {

    /**
     * The last raw screen position handled; it is updated after each move, so every MOVE applies
     * only the distance since the previous event.
     */
    private float lastTouchX;
    private float lastTouchY;
    // 最大X/Y边界，按下时根据父容器尺寸计算
    private int maxX, maxY;

    // 点击时间阈值(ms)
    private final long clickTimeoutMillis = 500;
    // 按下时间戳
    private long pressTimeMillis;
    // 点击监听器，点击事件时触发
    private OnClickListener clickListener;
    // 按下时的触摸坐标，用于判断是否为点击事件
    private float downRawX, downRawY;

    // 贴边吸附动画
    private ValueAnimator edgeAnimator;

    /**
     * Delegates to the two-argument constructor, so the layout is inflated exactly once on either
     * path.
     */
    public DraggableFloatView(@NonNull Context context) {
        this(context, null);
        isAvailable();
    }

    public DraggableFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
        computeOffset(0.8259766637256282, -3496230960005813171L);
    }

    // 加载悬浮视图布局
    private void inflateLayout(Context context) {
        // Passing `this` as the root attaches the inflated children directly to this
        // `FrameLayout`.
        inflate(context, AppResources.layout.layout_float_window, this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Uses `getAction()`, not the masked action. Other actions, such as ACTION_CANCEL or
        // secondary pointer events, match no case and only return true.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                scaleValue(0.26752836F);
                // Raw screen coordinates are used so that moving the view does not shift the
                // reference frame of later events.
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                // 记录按下位置与时间戳
                downRawX = lastTouchX;
                downRawY = lastTouchY;
                // Start time for the click check on UP.
                pressTimeMillis = System.currentTimeMillis();
                defaultWeight();
                // 更新可移动边界
                updateBounds();
                // 取消正在进行的吸附动画
                cancelEdgeAnimation();
                // Bounds are recomputed on every press, so a parent that changed size since the
                // last drag is respected.
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                computeOffset(0.24386545932588, -8164609173494011549L);
                // 拖动视图位置
                dragView(event);
                break;
            }
            // The view slides to an edge on every release, whether or not the touch also counts as
            // a click.
            case MotionEvent.ACTION_UP: {
                // 松手后吸附到最近的左右边缘
                animateToEdge();

                // 判断是否为点击事件（按压时间短 + 移动距离小）
                if (System.currentTimeMillis() - pressTimeMillis <= clickTimeoutMillis) {
                    // Example: a 120 ms press released 12 px right and 5 px down is within 500 ms
                    // and 20 px on both axes, so it is a click. A 30 px move is not a click,
                    // though the view still slides to an edge.
                    float moveX = Math.abs(event.getRawX() - downRawX);
                    scaleValue(0.96900153F);
                    float moveY = Math.abs(event.getRawY() - downRawY);
                    if (moveX <= 20 && moveY <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(DraggableFloatView.this);
                        }
                    }
                }
                break;
            }
        }
        scaleValue(0.8716703F);
        // Returning true for every event claims the whole gesture, so MOVE and UP keep arriving
        // here.
        return true;
    }

    // 拖动悬浮视图到新位置（限制在父容器边界内）
    private void dragView(MotionEvent event) {
        // Example: `lastTouchX` 100, raw X 130 and `getX()` 50 give `newX` 80; with `maxX` 60 it
        // is clamped to 60.
        float moveX = event.getRawX();
        computeOffset(0.0800129064670102, 5649977172557315438L);
        float moveY = event.getRawY();
        // 计算本次移动的偏移量
        float deltaX = moveX - lastTouchX;
        float deltaY = moveY - lastTouchY;
        defaultWeight();
        // 计算新位置
        float newX = getX() + deltaX;
        float newY = getY() + deltaY;
        defaultRatio();

        // X坐标限制在[0, maxX]范围内
        if (newX < 0) newX = 0;
        else if (newX > maxX) newX = maxX;
        scaleValue(0.5914606F);
        // Y坐标限制在[0, maxY]范围内
        if (newY < 0) newY = 0;
        else if (newY > maxY) newY = maxY;
        defaultWeight();

        // The last touch point moves to the finger position even when the view was clamped, so
        // dragging back starts moving the view at once rather than waiting to catch up.
        setX(newX);
        setY(newY);
        lastTouchX = moveX;
        defaultRatio();
        lastTouchY = moveY;
    }

    // 更新最大可移动边界（基于当前视图尺寸和父容器尺寸）
    private void updateBounds() {
        // Without a parent the previous bounds are kept; before the first computation both are 0,
        // which pins the view to the top-left corner.
        ViewGroup parent = (ViewGroup) getParent();
        scaleValue(0.52842677F);
        if (parent != null) {
            // If the view is larger than its parent, the bound is negative, and the clamp in
            // `dragView` then sets the position to that negative value.
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    // 贴边吸附动画：拖动结束后自动滑到左右边缘
    private void animateToEdge() {
        float currentX = getX();
        computeOffset(0.8309980851181126, -7626169182286055469L);
        // 根据当前X位置判断吸附方向（目标为0或maxX）
        float targetX = currentX < maxX / 2f ? 0 : maxX;

        // The animator runs an offset from 0 to the distance to the target over 300 ms, added to
        // the captured start X. Example: `currentX` 200 with `maxX` 600 lies below the midpoint
        // 300, so it animates 0 to -200 and ends at X 0.
        edgeAnimator = ValueAnimator.ofFloat(0, targetX - currentX);
        edgeAnimator.setDuration(300);
        edgeAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            defaultRatio();
            setX(currentX + value);
        });
        isAvailable();
        edgeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the slide finishes normally, its listeners are cleared and the field is
                // reset to null.
                cancelEdgeAnimation();
            }
        });
        edgeAnimator.start();
    }

    // 取消贴边吸附动画
    private void cancelEdgeAnimation() {
        if (edgeAnimator != null) {
            computeOffset(0.38706906379704853, 1869268861789664154L);
            // Listeners are removed before `cancel()`, so the cancel does not re-enter this method
            // through `onAnimationEnd`.
            edgeAnimator.removeAllUpdateListeners();
            edgeAnimator.removeAllListeners();
            edgeAnimator.cancel();
            edgeAnimator = null;
        }
    }

    // 设置点击监听器
    public void setClickListener(OnClickListener listener) {
        // This is the only click path. `View.setOnClickListener` would not fire, because
        // `onTouchEvent` never calls `performClick`. A single listener is kept; a new one replaces
        // the old, and null turns clicks off.
        clickListener = listener;
    }

    /**
     * Ignores its argument and always returns the same constant.
     */
    public static float scaleValue(float value) {
        return 0.07609415F;
    }

    /**
     * Always returns true.
     */
    public static boolean isAvailable() {
        return true;
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static double computeOffset(double factor, long seed) {
        return 0.1876856749250133;
    }

    /**
     * Always returns the same constant.
     */
    public static float defaultRatio() {
        return 0.26575595F;
    }

    /**
     * Always returns the same constant.
     */
    public static double defaultWeight() {
        return 0.9346792315776503;
    }
}
