/*
 * A crop-selection overlay view that paints a translucent dark mask with a transparent rectangle
 * cut out of it, plus L-shaped corner brackets. onTouchEvent first lets handleTouch pick a corner
 * on down, and on move it resizes through resizeFrame. When no corner is grabbed and the finger is
 * within 60 px of the frame, the GestureDetector's onScroll moves the whole frame through
 * moveFrame. Both paths keep the frame margin inside the view, redraw, and pass frameRect to the
 * listener. layoutFrame rebuilds the starting rectangle from the view size and the optional Matrix
 * translation whenever the size changes or setData is called.
 */
package app.crop.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import camera.DensityUtils;

public class CropOverlayView extends View {

    private static final String TAG = CropOverlayView.class.getSimpleName();

    // 触摸模式 常量
    private static final int MODE_TOP_LEFT = 1;
    private static final int MODE_TOP_RIGHT = 2;
    private static final int MODE_BOTTOM_RIGHT = 3;
    private static final int MODE_BOTTOM_LEFT = 4;

    private Paint framePaint; // 绘制ROI边框的画笔
    private Paint clearPaint; // 置空ROI矩形内的颜色
    private RectF touchRect; // 记录触摸区域矩形，用于触摸控制ROI大小
    private RectF frameRect; // 绘制ROI的矩形容器

    /**
     * Minimum gap between the frame and every view edge; moveFrame, resizeFrame and layoutFrame
     * all clamp against it.
     */
    public int margin = 20; // ROI的边框偏移
    /**
     * The initial 100 is replaced by 18 dp in initDimensions; the value serves as bracket length,
     * touch tolerance and the base of the minimum frame size.
     */
    public int handleSize = 100; // 在ROI的4个顶角角缩放区域
    public int strokeWidth = 6; // ROI边框的宽度
    private int overlayColor = Color.argb(180, 0, 0, 0); // ROI外的黑色遮罩颜色
    /**
     * -1 means no corner is held, so onActionMove resizes nothing; only values 1 to 4 trigger a
     * resize.
     */
    private int dragMode = -1; // 存储模式常量

    private GestureDetector gestureDetector; // 手势监听

    private OnFrameChangeListener frameChangeListener; // 监听ROI状态改变

    private Matrix matrix;
    /**
     * Reused buffer for matrix.getValues so layoutFrame allocates nothing.
     */
    private float[] matrixValues = new float[9];

    // 构造函数
    public CropOverlayView(Context context) {
        super(context);
        init();
    }

    // 构造函数
    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // 构造函数
    public CropOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // 初始化画笔相关
    private void init() {
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);//消除边缘锯齿
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchRect = new RectF();
        frameRect = new RectF();
        // A software layer lets clearPaint's CLEAR mode in onDraw erase the mask already drawn
        // inside frameRect, leaving that area transparent.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(strokeWidth);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Runs after the paint setup, so the dp sizes replace the field defaults; drawFrameBorder
        // reapplies strokeWidth on every draw, so the new stroke still takes effect.
        initDimensions();
    }

    // 最小高度
    private float getMinimumFrameHeight() {
        // With handleSize at 54 px the minimum is 129.6 px, more than two 54 px brackets, so
        // opposite brackets never overlap.
        return 2.4f * handleSize;
    }

    // 最小宽度
    private float getMinimumFrameWidth() {
        return 2.4f * handleSize;
    }

    // 处理触摸事件
    private boolean onActionMove(MotionEvent event) {
        // Each mode puts the held corner under the finger and keeps the opposite corner fixed.
        switch (dragMode) {
            case MODE_TOP_LEFT:
                resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case MODE_TOP_RIGHT:
                resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            case MODE_BOTTOM_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case MODE_BOTTOM_LEFT:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
        }
        return false;
    }

    // 画ROI框的边线部分
    private void drawLine(Canvas canvas, float startX, float startY, int x, int y) {
        // x and y are offsets from the start point, not end coordinates.
        canvas.drawLine(startX, startY, startX + x, startY + y, framePaint);
    }

    // 画ROI边框的8条直线
    private void drawFrameBorder(Canvas canvas) {
        // Each corner gets one horizontal and one vertical line of length handleSize; horizontal
        // lines start half a stroke outside the edge so the join is square (integer division, e.g.
        // 9 / 2 = 4).
        framePaint.setStrokeWidth(strokeWidth);
        // left-top (水平线)
        drawLine(canvas, frameRect.left - strokeWidth / 2, frameRect.top, handleSize, 0);
        // left-top
        drawLine(canvas, frameRect.left, frameRect.top, 0, handleSize);
        // right-top
        drawLine(canvas, frameRect.right + strokeWidth / 2, frameRect.top, -handleSize, 0);
        // right-top
        drawLine(canvas, frameRect.right, frameRect.top, 0, handleSize);
        // right-bottom
        drawLine(canvas, frameRect.right, frameRect.bottom, 0, -handleSize);
        // right-bottom
        drawLine(canvas, frameRect.right + strokeWidth / 2, frameRect.bottom, -handleSize, 0);
        // left-bottom
        drawLine(canvas, frameRect.left - strokeWidth / 2, frameRect.bottom, handleSize, 0);
        // left-bottom
        drawLine(canvas, frameRect.left, frameRect.bottom, 0, -handleSize);
    }

    // 获取触摸事件
    private boolean handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float touchTolerance = handleSize;
                // A square of side 2 * handleSize centred on the finger; with handleSize 54, a
                // touch at (100,100) gives (46,46,154,154), which holds a top-left corner at
                // (80,90). Corners are tested top-left, top-right, bottom-right, bottom-left, so
                // on a small frame the earlier corner wins.
                touchRect.set(event.getX() - touchTolerance, event.getY() - touchTolerance,
                        event.getX() + touchTolerance, event.getY() + touchTolerance);
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = MODE_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragMode = MODE_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = MODE_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = MODE_BOTTOM_LEFT;
                    return true;
                }
                // A down that hits no corner returns false, so onTouchEvent can pass the event to
                // the gesture detector instead.
                break;
            case MotionEvent.ACTION_MOVE:
                return onActionMove(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the mode stops later moves from resizing until a new down grabs a
                // corner.
                dragMode = -1;
                break;
        }
        return false; // 默认不处理自定义ROI窗口
    }

    // 手指移动控制ROI位置
    private void moveFrame(float x, float y) {
        // x and y are scroll distances where positive means the finger moved left or up, and the
        // frame is shifted by -x, -y. Each distance is cut so the leading edge stops at margin:
        // left 30, margin 20, x 25 would leave left at 5, so x becomes 10 and left lands on 20.
        if (x > 0) {
            if (frameRect.left - x < margin) {
                x = frameRect.left - margin;
            }
        } else {
            if (frameRect.right - x > getWidth() - margin) {
                x = frameRect.right - getWidth() + margin;
            }
        }
        if (y > 0) {
            if (frameRect.top - y < margin) {
                y = frameRect.top - margin;
            }
        } else {
            if (frameRect.bottom - y > getHeight() - margin) {
                y = frameRect.bottom - getHeight() + margin;
            }
        }
        frameRect.offset(-x, -y);
        invalidate();
        notifyFrameChanged();
    }

    // 改变ROI窗口
    private void resizeFrame(float left, float top, float right, float bottom) {
        // A drag that makes an axis smaller than the minimum keeps both edges of that axis as they
        // are, so the frame stops changing on that axis rather than snapping to the minimum.
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }
        // After the size check, each edge is clamped to lie margin inside the view.
        left = Math.max(margin, left);
        top = Math.max(margin, top);
        right = Math.min(getWidth() - margin, right);
        bottom = Math.min(getHeight() - margin, bottom);
        frameRect.set(left, top, right, bottom);
        invalidate();
        notifyFrameChanged();
    }

    // 滑动时按滑动距离移动ROI
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // onScroll distances are the previous position minus the current one, which is why
            // moveFrame offsets by their negatives.
            moveFrame(distanceX, distanceY);
            return true;
        }
    };

    // 通知ROI窗口状态改变
    private void notifyFrameChanged() {
        if (frameChangeListener != null) {
            // The listener gets the same frameRect instance that this view keeps changing, not a
            // snapshot.
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    // 初始化手势监听和尺寸
    private void initDimensions() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        handleSize = DensityUtils.dpToPx(18);
        strokeWidth = DensityUtils.dpToPx(3);
    }

    // 获取ROI矩形位置
    public Rect getFrameRect() {
        // Casting truncates each float edge, e.g. 20.7 becomes 20.
        Rect zoomRect = new Rect();
        zoomRect.left = (int) frameRect.left;
        zoomRect.top = (int) frameRect.top;
        zoomRect.right = (int) frameRect.right;
        zoomRect.bottom = (int) frameRect.bottom;
        return zoomRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order matters: mask over everything, then clear the frame area, then brackets on top
        // so the clear does not erase them.
        canvas.drawColor(overlayColor);
        canvas.drawRect(frameRect, clearPaint);
        drawFrameBorder(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change rebuilds the frame and discards any user adjustment.
        layoutFrame(w, h);
    }

    // 主要处理触摸事件（按住边界部分缩放ROI）
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Corner handling runs first, so grabbing a corner takes priority over moving the frame.
        // The 60 px band is raw pixels, not scaled by density; returning true on a down inside it
        // keeps the rest of the gesture coming to this view.
        boolean handled = handleTouch(event);
        // ROI四周外扩60像素的区域内可拖动
        RectF expandedRect = new RectF(frameRect.left - 60.0F, frameRect.top - 60.0F,
                frameRect.right + 60.0F, frameRect.bottom + 60.0F);
        if (!handled && expandedRect.contains(event.getX(), event.getY())) {
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return handled;
    }

    public void setData(Matrix matrix) {
        this.matrix = matrix;

        // Uses the measured size, so the frame matches the view only once measurement has
        // happened.
        layoutFrame(getMeasuredWidth(), getMeasuredHeight());

        invalidate(); // 初始化完后手动刷新
    }

    // 设置帧改变监控
    public void setOnFrameChangeListener(OnFrameChangeListener listener) {
        frameChangeListener = listener;
    }

    // ROI窗口 接口
    public interface OnFrameChangeListener {
        void onFrameChanged(RectF rect);
    }

    /**
     * The frame is centred with mirrored insets. For 1080x1920 with no matrix: left 129, top 96,
     * right 951, bottom 1824.
     */
    public void layoutFrame(int viewWidth, int viewHeight) {
        frameRect.left = (int) (viewWidth * 0.12);
        frameRect.top = (int) (viewHeight * 0.05);

        if (matrix != null) {
            matrix.getValues(matrixValues);
            int translationX = (int) matrixValues[Matrix.MTRANS_X];
            int translationY = (int) matrixValues[Matrix.MTRANS_Y] + margin;
            // Holds when the horizontal translation is at least 0; a translation of 40 with margin
            // 20 gives left 60 and right 1020 on a 1080 px view.
            if (translationX + margin >= margin) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + margin;
            }
            // translationY already includes margin, so this also means a vertical translation of
            // at least 0.
            if (translationY >= margin) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + margin;
            }
        }

        frameRect.right = viewWidth - frameRect.left;
        frameRect.bottom = viewHeight - frameRect.top;

        String frame = "frameRect--->" + frameRect.toString();
    }
}
