/*
 * Extends an AppCompat image view so that its drawn content is clipped to a rectangle with
 * separate radii for each corner. init reads the radii from styled attributes, onLayout stores the
 * view size, and onDraw uses both to build the clip path before the image view draws. If the view
 * is too small for the radii, the image is drawn without a clip.
 */
package app.identify.guide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.common.pub.AppResources;

/**
 * 圆角图片
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Stored by onLayout and read by onDraw; both stay 0 until the first layout.
     */
    private float viewWidth;
    private float viewHeight;
    private int cornerRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    /**
     * Doubles as the value for a missing attribute and as the marker meaning that a corner falls
     * back to cornerRadius.
     */
    private int defaultValue = 0;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // API 18 以下使用软件绘制
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Below API 18, clipPath is not supported on hardware-accelerated canvases, so the
            // view draws in software there.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray array = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_identify_CustomRoundImageView);
        cornerRadius = array.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_default_radius, defaultValue);
        topLeftRadius = array.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_left_top_radius, defaultValue);
        topRightRadius = array.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_right_top_radius, defaultValue);
        bottomLeftRadius = array.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_left_bottom_radius, defaultValue);
        bottomRightRadius = array.getDimensionPixelOffset(AppResources.styleable.pub_identify_CustomRoundImageView_pub_identify_right_bottom_radius, defaultValue);
        // An explicit 0 cannot be told apart from a missing attribute, so a zero corner still
        // takes the default. Example: a default of 8dp with the top-left set to 0 gives a top-left
        // radius of 8dp.
        if (defaultValue == topLeftRadius) {
            topLeftRadius = cornerRadius;
        }
        if (defaultValue == topRightRadius) {
            topRightRadius = cornerRadius;
        }
        if (defaultValue == bottomRightRadius) {
            bottomRightRadius = cornerRadius;
        }
        if (defaultValue == bottomLeftRadius) {
            bottomLeftRadius = cornerRadius;
        }
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();

        // 左侧较大圆角 + 右侧较大圆角，作为所需最小宽度
        int potentialWidth = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        // 上方较大圆角 + 下方较大圆角，作为所需最小高度
        int potentialHeights = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);

        // 安全校验，避免负数或越界操作
        if (viewWidth < potentialWidth || viewHeight <= potentialHeights) {
            super.onDraw(canvas);
            return;
        }


        // The outline runs clockwise from the end of the top-left curve, and each corner is a
        // quadratic curve whose control point is the real corner.
        path.moveTo(topLeftRadius, 0); // 左上角起始点
        path.lineTo(viewWidth - topRightRadius, 0); // 右上角水平线
        path.quadTo(viewWidth, 0, viewWidth, topRightRadius); // 右上角弧线
        path.lineTo(viewWidth, viewHeight - bottomRightRadius); // 右下角垂直线
        path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight); // 右下角弧线
        path.lineTo(bottomLeftRadius, viewHeight); // 左下角水平线
        path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius); // 左下角弧线
        path.lineTo(0, topLeftRadius); // 左上角垂直线
        path.quadTo(0, 0, topLeftRadius, 0); // 左上角弧线

        canvas.clipPath(path);
        // The image view draws after clipPath, so the bitmap and any background it paints stay
        // inside the rounded outline.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // 获取视图宽度并转换为浮点数
        viewWidth = getWidth();
        // 获取视图高度并转换为浮点数
        viewHeight = getHeight();
    }
}
