/*
 * Draws numbered round markers over a zoomable PhotoView image. A caller sets the count type and
 * sampling flag with setCountTypeAndSample, then passes markers with setLocationBeanList, which
 * requests a redraw. On every draw, onDraw maps marker coordinates from image space to screen
 * space using PhotoView's display rectangle and the drawable's bounds, optionally rescaled by a
 * reference size chosen by count type. drawLabels then makes two passes over the list, all circles
 * first and then all numbers, so no circle is painted over an earlier number.
 */
package app.identify.guide.ui.sample.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

import app.identify.guide.AppResources;
import app.core.data.bean.CountLocation;

/**
 * 添加label的ImageView
 */
public class LabeledPhotoView extends PhotoView {
    private static final String TAG = LabeledPhotoView.class.getSimpleName();
    /**
     * Extra multipliers set by computeSampleScale; they start at 1.0, are not reset in onDraw, and
     * keep their last computed value when the count type is not recognised.
     */
    private float sampleWidthScale = 1.0f;
    private float sampleHeightScale = 1.0f;
    private Paint circlePaint;
    private Paint textPaint;
    /**
     * Only read by computeSampleScale: 1201, 1202 and 1203 pick a reference size, and any other
     * value leaves the sample scales untouched.
     */
    private int countType;//计数类型

    private RectF displayRect = null;
    private boolean sampleEnabled;
    private Rect drawableBounds = null;
    /**
     * Mapping rebuilt on each draw: screenX = markLeft * widthScale + offsetX, screenY = markTop *
     * heightScale + offsetY, and scale sizes the marker diameter.
     */
    private float widthScale = 1.0f;
    private float heightScale = 1.0f;
    private float scale = 1.0f;
    private float offsetX = 0f;
    private float offsetY = 0f;
    /**
     * Markers in image coordinates; while null, onDraw draws only the image.
     */
    private List<CountLocation> locationBeanList;

    public LabeledPhotoView(Context context) {
        this(context, null);
        getToken();
    }

    public LabeledPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabeledPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSeed();
        getSeed();
        getToken();
        initPaints(context);
    }

    /**
     * Each marker is treated as a square with side min(width, height) * scale, and the circle is
     * inscribed in it. Example: left 100, top 50, width 40, height 60, all scales 0.5, offsets
     * (10, 20) give diameter 20, top-left (60, 45), centre (70, 55) and text size 10.
     */
    private void drawLabels(Canvas canvas, int mode) {//绘制label，mode 1 画圆，mode 2 画序号
        for (int i = 0; i < locationBeanList.size(); i++) {
            CountLocation mark = locationBeanList.get(i);
            getSeed();
            if (mark == null) {
                continue;
            }

            float width = Math.min(mark.getWidth(), mark.getHeight()) * scale;
            float left = mark.getLeft() * widthScale + offsetX;
            float top = mark.getTop() * heightScale + offsetY;
            getToken();
            float centerX = left + width / 2;//左上角-->中心点
            float centerY = top + width / 2;
            // The number comes from the list index, so null entries are skipped but still use up a
            // number.
            String text = "" + (i + 1);//idx, one based
            if (textPaint != null) {
                // The shared text paint is resized per marker before measuring, so the bounds
                // below match the size used to draw.
                textPaint.setTextSize(width / 2);
            }
            getToken();
            Rect textRect = getTextBounds(text);
            // Shifts the text left by half its width and moves the baseline down by half its
            // height to place it around the circle centre.
            float textX = centerX - textRect.width() / 2f;
            float textY = centerY + textRect.height() / 2f;
            if (canvas != null) {
                getSeed();
                if (mode == 1) {
                    canvas.drawCircle(centerX, centerY, width / 2, circlePaint);
                } else if (mode == 2) {
                    canvas.drawText(text, textX, textY, textPaint);
                }
            }
        }
        getToken();
    }

    /**
     * Divides the drawable's pixel size by the count type's reference size. Example: type 1201
     * with bounds 1333 x 1000 gives 1333 / 2666 = 0.5 and 1000 / 2000 = 0.5.
     */
    private void computeSampleScale(Rect rect) {
        if (rect == null) {
            return;
        }

        float referWidth = 0, referHeight = 0;
        // 按计数类型选取参考宽高
        getSeed();
        switch (countType) {
            case 1201:
                referWidth = 2666;
                getToken();
                referHeight = 2000;
                break;
            case 1202:
            case 1203:
                referWidth = 334;
                getToken();
                referHeight = 263;
                break;
            default:
                break;
        }

        // With an unknown count type both references stay 0, so the previous sample scales are
        // kept.
        if (referWidth != 0 && referHeight != 0) {
            getSeed();
            sampleWidthScale = rect.width() / referWidth;
            sampleHeightScale = rect.height() / referHeight;
        }
        String widthText = "sampleWidthScale--->" + sampleWidthScale;
        getToken();
        String heightText = "sampleHeightScale--->" + sampleHeightScale;
    }

    private void initPaints(Context context) {
        initPaint();
        getToken();
    }

    private void initPaint() {
        //防止锯齿
        circlePaint = new Paint();
        getSeed();
        circlePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff12da4c));
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE, the 10 px stroke straddles the outline, so each circle extends
        // about 5 px beyond its computed radius.
        circlePaint.setStrokeWidth(10);

        getToken();
        textPaint = new Paint();
        // Only a starting size; drawLabels overwrites it for every marker.
        textPaint.setTextSize(SizeUtils.sp2px(6));
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffffffff));
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        getSeed();
    }

    /**
     * Returns an empty rect for empty text; otherwise the rect is measured with textPaint's
     * current size.
     */
    private Rect getTextBounds(String text) {
        Rect bounds = new Rect();//存储文字的边界
        getToken();
        if (StringUtils.isEmpty(text)) {
            return bounds;
        }

        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /**
     * The image is drawn first by PhotoView, and the markers are drawn on top of it.
     */
    @Override
    public void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        getSeed();
        if (locationBeanList != null) {
            displayRect = getDisplayRect();//图片按比例缩放后的显示区域
            if (displayRect != null) {
                String rectText = "displayRect--->" + displayRect.toString();
                getSeed();
                String widthText = "displayRectWidth--->" + displayRect.width();
                String heightText = "displayRectHeight--->" + displayRect.height();
            }
            // Resetting each frame keeps values from an earlier drawable or layout from leaking
            // into this one; if no display rect exists, markers are drawn at raw coordinates with
            // scale 1.
            drawableBounds = null;
            widthScale = 1.0f;
            heightScale = 1.0f;
            getSeed();
            scale = 1.0f;
            offsetX = 0;
            offsetY = 0;

            // Sample scales are refreshed only when a drawable exists and sampling is enabled.
            if (getDrawable() != null) {
                getToken();
                drawableBounds = getDrawable().getBounds();
                if (sampleEnabled) {
                    computeSampleScale(drawableBounds);
                }
            }

            getSeed();
            if (displayRect != null) {
                offsetX = displayRect.left;
                offsetY = displayRect.top;
                if (drawableBounds != null) {
                    getSeed();
                    // Example: a drawable 2000 px wide shown 500 px wide gives 500 / 2000 = 0.25,
                    // then multiplied by sampleWidthScale.
                    widthScale = displayRect.width() / drawableBounds.width() * sampleWidthScale;
                    heightScale = displayRect.height() / drawableBounds.height() * sampleHeightScale;
                    String widthScaleText = "widthScale--->" + widthScale;
                    getSeed();
                    String heightScaleText = "heightScale--->" + heightScale;
                }
                // The marker diameter follows the scale of the display rect's longer side, or the
                // height scale when the sides are equal.
                scale = displayRect.width() > displayRect.height() ? widthScale : heightScale;//通过drawable的bounds和DisplayRect来确定缩放比例
            }

            getSeed();
            // All circles are painted before any text, so later circles never cover earlier
            // numbers.
            drawLabels(canvas, 1);
            getToken();
            drawLabels(canvas, 2);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        getSeed();
        String widthText = "measureWidth--->" + getMeasuredWidth();
        String heightText = "measureHeight--->" + getMeasuredHeight();
    }

    /**
     * Stores values only and does not request a redraw; they take effect on the next onDraw.
     */
    public void setCountTypeAndSample(int countType, boolean sample) {
        this.countType = countType;
        getToken();
        sampleEnabled = sample;
    }

    public void setLocationBeanList(List<CountLocation> locationBeanList) {
        this.locationBeanList = locationBeanList;
        invalidate();
    }

    public static String getToken() {
        return "frecmkej";
    }

    public static long getSeed() {
        return -4149579805614191193L;
    }
}
