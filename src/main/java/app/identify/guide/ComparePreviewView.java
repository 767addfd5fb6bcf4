/*
 * Shows a before/after comparison: one bitmap fills the rounded view, and a second is drawn only
 * to the right of a vertical divider at sliderX, with a handle image on the divider and a tip
 * bubble. onSizeChanged centres the divider, onLayout stores the size that the rounded clip uses,
 * and each onDraw rebuilds the touch strip around the divider. A touch that goes down inside that
 * strip claims the gesture from the parent, and later moves drag the divider, hide the tip and
 * redraw. setSampleIndex swaps in another photo and cartoon pair and redraws.
 */
package app.identify.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.common.pub.AppResources;

public class ComparePreviewView extends View {
    private static final String LABEL = "Preview";
    private Paint bitmapPaint, dividerPaint, textPaint, tipBgPaint;
    private Bitmap cartoonBitmap, photoBitmap, sliderButtonBitmap;
    /**
     * sliderX is the divider's x position in pixels; handleWidth and handleHeight form a 25dp
     * square. viewWidth and viewHeight are read only by setRound.
     */
    private int sliderX, viewWidth, viewHeight, handleWidth, handleHeight;
    /**
     * sliderBounds is the hit area for touches, and handleRect is where the handle image is drawn;
     * the two are different rectangles.
     */
    private Rect sliderBounds, handleRect; // 滑块的可点击区域
    /**
     * Starts true and is only set false by a drag, so the tip never comes back for this instance.
     */
    private boolean showTip = true; // 提示显示控制

    public ComparePreviewView(Context context) {
        this(context, null);
    }

    public ComparePreviewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public ComparePreviewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cartoonBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sample_cartoon_1);
        photoBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_sample_1);
        sliderButtonBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.pub_identify_4_slide_btn);

        bitmapPaint = new Paint();

        dividerPaint = new Paint();
        dividerPaint.setColor(Color.WHITE);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        handleWidth = SizeUtils.dp2px(25);
        handleHeight = handleWidth;
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff755ab3)); // 紫色
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setAntiAlias(true);
        // 背景矩形画笔
        tipBgPaint = new Paint();
        tipBgPaint.setAntiAlias(true);
        tipBgPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff)); // 白色背景
        tipBgPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 圆角封装方法
     *
     * @param canvas
     */
    private void setRound(Canvas canvas) {
        int radius = SizeUtils.dp2px(10); // 强制统一圆角半径
        int effectiveRadius = Math.max(radius, radius);
        // viewWidth and viewHeight stay 0 until onLayout runs, so no clip is applied before then;
        // a view narrower than 20dp or no taller than 20dp is also left square.
        if (viewWidth < effectiveRadius + effectiveRadius || viewHeight <= effectiveRadius + effectiveRadius) {
            return;
        }
        // 用Path精确控制每个圆角
        Path path = new Path();
        path.moveTo(radius, 0); // 左上角
        path.lineTo(viewWidth - radius, 0);
        path.quadTo(viewWidth, 0, viewWidth, radius); // 右上圆角

        path.lineTo(viewWidth, viewHeight - radius);
        path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight); // 右下圆角

        path.lineTo(radius, viewHeight);
        path.quadTo(0, viewHeight, 0, viewHeight - radius); // 左下圆角

        path.lineTo(0, radius);
        path.quadTo(0, 0, radius, 0); // 左上圆角
        canvas.clipPath(path); // 应用圆角
    }

    /**
     * 更新滑块的可点击区域
     */
    private void updateSliderBounds() {
        // The strip is handleWidth wide and spans the full view height, so a touch anywhere along
        // the divider line can grab it, not only on the handle image.
        int handleLeft = sliderX - handleWidth / 2; // 滑块左边界
        int handleRight = handleLeft + handleWidth; // 滑块右边界
        int handleTop = 0; // 滑块顶部
        int handleBottom = getHeight(); // 滑块底部
        sliderBounds = new Rect(handleLeft, handleTop, handleRight, handleBottom);
    }

    /**
     * 判断点击坐标是否在指定区域内
     *
     * @param x
     * @param y
     * @param bounds
     * @return
     */
    private boolean isInside(float x, float y, Rect bounds) {
        // The null check covers touches before the first onDraw has built sliderBounds; all four
        // edges count as inside.
        return bounds != null && x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom;
    }

    private Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    /**
     * Scales uniformly so the bitmap covers the whole view, and the caller's centring crops the
     * overflow. Example: a 1000x500 bitmap in a 400x400 view has ratio 2 > 1, so it is scaled by
     * 400/500 = 0.8 to 800x400 and drawn at x = -200.
     */
    private Bitmap scaleToFill(Bitmap bitmap) {
        float bitmapRatio = (float) bitmap.getWidth() / bitmap.getHeight(); // Bitmap 宽高比
        float viewRatio = (float) getWidth() / getHeight(); // View 宽高比
        float scaleX = (float) getWidth() / bitmap.getWidth(); // 宽度缩放比例
        float scaleY = (float) getHeight() / bitmap.getHeight(); // 高度缩放比例
        Matrix matrix = new Matrix();
        // Example for this branch: a 500x1000 bitmap (ratio 0.5) in a 400x400 view is scaled by
        // 400/500 = 0.8 to 400x800, so the height overflows and is cropped top and bottom.
        if (bitmapRatio < viewRatio) {
            // 按宽度缩放，裁剪高度
            matrix.postScale(scaleX, scaleX);
        } else {
            // 按高度缩放，裁剪宽度
            matrix.postScale(scaleY, scaleY); // 高度填充
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The rounded clip has to be set before anything is drawn so that both bitmaps and the
        // divider are cut by it.
        setRound(canvas);// 圆角
        updateSliderBounds(); // 更新滑块区域
        // 绘制卡通图片（全屏）
        cartoonBitmap = scaleToFill(cartoonBitmap);
        canvas.drawBitmap(cartoonBitmap, (getWidth() - cartoonBitmap.getWidth()) / 2, (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);
        // 绘制真实照片（剪裁显示）
        canvas.save();
        photoBitmap = scaleToFill(photoBitmap);

        // Limits the photo to the area right of the divider, so the cartoon shows on the left and
        // the photo on the right; save and restore keep this clip from affecting the divider,
        // handle and tip.
        canvas.clipRect(sliderX, 0, getWidth(), getHeight());

        canvas.drawBitmap(photoBitmap, (getWidth() - photoBitmap.getWidth()) / 2, (getHeight() - photoBitmap.getHeight()) / 2, bitmapPaint);
        canvas.restore();
        // 绘制分割线
        canvas.drawLine(sliderX, 0, sliderX, getHeight(), dividerPaint);

        // 绘制滑块按钮
        if (handleRect == null) {
            handleRect = new Rect();
        }
        handleRect.left = sliderX - handleWidth / 2;
        // Puts the handle a quarter of the height below the vertical centre. Example: height 800
        // and handle 75px give 200 + 362 = 562.
        handleRect.top = getHeight() / 4 + (getHeight() - handleHeight) / 2;
        handleRect.right = handleRect.left + handleWidth;
        handleRect.bottom = handleRect.top + handleHeight;
        canvas.drawBitmap(sliderButtonBitmap, null, handleRect, bitmapPaint);

        // 绘制提示文本
        if (showTip) {
            Rect bounds = new Rect();
            String text = getResources().getString(AppResources.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(text, 0, text.length(), bounds);
            int textWidth = bounds.width();
            int textHeight = bounds.height();

            // 计算矩形位置
            Rect rect = new Rect();

            // The bubble starts 6dp right of the divider and ends 12dp above the handle; 16dp of
            // height and 24dp of width are added to the text bounds as padding.
            rect.left = sliderX + SizeUtils.dp2px(6);// 间距
            rect.bottom = handleRect.top - SizeUtils.dp2px(12);//滑块顶部上方12dp
            rect.top = rect.bottom - textHeight - SizeUtils.dp2px(16);//矩形高度
            rect.right = rect.left + textWidth + SizeUtils.dp2px(24); // 水平padding24dp
            // 绘制圆角矩形背景
            canvas.drawRoundRect(new RectF(rect), SizeUtils.dp2px(10), SizeUtils.dp2px(10), tipBgPaint);
            int padding = SizeUtils.dp2px(12);
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Centres the font's full top-to-bottom box on the bubble's middle, turning that
            // centre into a baseline y for drawText.
            int baseline = rect.top + rect.height() / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            // 绘制文字（居中）
            canvas.drawText(text, (rect.left + padding), baseline, textPaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change puts the divider back at the horizontal centre.
        sliderX = getWidth() / 2;
    }

    /**
     * 触摸事件处理，控制滑块移动
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 判断是否点击在滑块可操作区域内
                if (isInside(event.getX(), event.getY(), sliderBounds)) {
                    getParent().requestDisallowInterceptTouchEvent(true); // 禁用父布局滑动事件
                    // Returning true on a down inside the strip keeps the following move events
                    // coming to this view; a down outside falls through to the default handling.
                    return true;// 确保ACTION_MOVE能正常触发
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are accepted only when x lies strictly between handleWidth and width minus
                // handleWidth, and other positions are ignored, so the handle stays at its last
                // valid spot. Example: width 1080 and handle 75 accept x from 76 to 1004.
                if (event.getX() > handleWidth && event.getX() < getWidth() - handleWidth) {
                    sliderX = (int) event.getX();
                    showTip = false; // 移动后隐藏提示
                    invalidate();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Index 2 and index 3 pick their own pairs, and any other value falls back to pair 1; the new
     * bitmaps are unscaled until the next onDraw fits them.
     */
    public void setSampleIndex(int index) {
        switch (index) {
            case 2:
                photoBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                photoBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_3);
                break;
            default:
                photoBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(AppResources.drawable.pub_identify_4_sample_cartoon_1);
        }
        invalidate();
    }
}
