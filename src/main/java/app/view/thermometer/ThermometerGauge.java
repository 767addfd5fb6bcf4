/*
 * Draws a vertical thermometer gauge as a custom Android view: a rounded card, a glass tube with a
 * round bulb, a two-sided scale labelled -20 to 40 in steps of 10, and a blue gradient mercury
 * column whose height follows the current temperature. The constructors run init, which sets the
 * bulb curve constants, loads the bulb bitmap and allocates rects, points, paths and paints.
 * onSizeChanged then places every point from the view size. onDraw rebuilds both paths from those
 * points on each frame. Setting a temperature starts an ObjectAnimator that counts up from -24 to
 * the target and drives setMCurrentTempValue, which stores each value and requests a redraw.
 */
package app.view.thermometer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.core.main.AppResources;

/**
 * All geometry is computed in onSizeChanged, so every point stays at (0,0) until the view has been
 * laid out.
 */
public class ThermometerGauge extends View {
    //贝塞尔曲线近似四分之一圆的系数
    private final static float KAPPA = 0.5522848F;
    private float mBulbControl;//贝塞尔曲线控制点偏移
    private float mBulbRadius;//半径
    private float mCenterX;//中心X坐标
    private float mScaleLength;//刻度长度
    /**
     * Pixel distance between adjacent ticks, mScaleLength / 73, so 74 ticks indexed 0 to 73 span
     * the scale exactly.
     */
    private float mTickStep;//刻度刻度的步长
    /**
     * The mercury is drawn at one tick per degree, with tick 0 at -24 and tick 73 at 49.
     */
    private int mTemperature;//当前温度
    /**
     * Reset to -20 at the start of each onDraw and raised by 10 at each major tick, so it holds a
     * meaningful value only while drawing.
     */
    private int mDisplayTemp;//显示的温度
    private Path mOutlinePath;//温度计区域
    private Path mMercuryPath;//水银柱
    private RectF mOuterRect;//背景矩形
    private RectF mInnerRect;//描边矩形
    private RectF mBitmapRect;//温度计底部图片矩形
    private Paint mOutlinePaint;//温度计绘制画笔
    private Paint mBackgroundPaint;//温度计内部背景画笔
    private Paint mFillPaint;//玻璃管区域画笔
    private Paint mTickPaint;//刻度画笔
    private Paint mMinorTickPaint;//副刻度画笔
    private Paint mLabelPaint;//文本画笔
    private Paint mUnitPaint;//单位画笔
    private Paint mMercuryPaint;//水银区域绘制画笔
    private PointF mTopPoint;//温度计顶部点
    private PointF mBulbCenter;//底部圆最低点
    private PointF mBulbLeftMid;//底部圆左下控制点
    private PointF mBulbRightMid;//底部圆右下控制点
    private PointF mTubeLeftTop;//玻璃管左上点
    private PointF mTubeRightTop;//玻璃管右下点
    private PointF mTubeLeftBottom;//玻璃管左底部点坐标
    private PointF mTubeRightBottom;//玻璃管右上点
    private PointF mBulbLeftTop;//底部实心圆左端初始坐标
    private PointF mBulbRightTop;//底部实心圆右端初始坐标
    private PointF mTubeTopLeftCtrl;//顶部左端曲线控制点
    private PointF mTubeTopRightCtrl;//顶部右端曲线控制点
    private PointF mTubeLeftCtrl;//左端曲线控制点
    private PointF mTubeRightCtrl;//右端曲线控制点
    private PointF mScaleTop;//底部圆圆心
    private PointF mBulbLeftCtrl;//底部实心圆左端控制点
    private PointF mBulbRightCtrl;//底部实心圆右端控制点
    private PointF mScaleLeftEnd;//左端线条尾部点
    private PointF mScaleRightEnd;//右端线条尾部点
    private PointF mScaleBottomLeft;//刻度顶部
    private PointF mScaleBottomRight;//刻度顶部
    private PointF mMercuryTop;//水银初始点
    private PointF mMercuryTopRight;//水银柱左侧点
    private PointF mMercuryBottomRight;//水银柱右侧点
    private PointF mMercuryCtrl;//水银柱左侧控制点
    private PointF mMercuryBottomLeft;//水银柱右侧控制点
    /**
     * Decoded once in init and drawn over the bulb; onDraw skips it when decoding gave null.
     */
    private Bitmap mBackgroundBitmap;
    /**
     * Recreated on every onDraw because it runs from the current mercury top to the bulb bottom,
     * so it moves with the temperature.
     */
    private LinearGradient mMercuryGradient;
    /**
     * Created lazily and reused for every temperature change.
     */
    private ObjectAnimator mTempAnimator;

    //空实现的标记方法
    public static void noteStep(long step) {}

    /**
     * All three constructors end in the three-argument one, which is where init runs.
     */
    public ThermometerGauge(Context context) {
        this(context, (AttributeSet)null);
        noteStep(-6332199117341410429L);
    }

    /**
     * Paths are only allocated here; their contours are reset and rebuilt in every onDraw.
     */
    private void initPaths() {
        this.mOutlinePath = new Path();
        this.mMercuryPath = new Path();
        noteStep(-4836268280932723821L);
    }

    /**
     * ObjectAnimator turns the property name "mCurrentTempValue" into the setter
     * setMCurrentTempValue, found by reflection, so renaming that method stops the animation from
     * updating the view.
     */
    private ObjectAnimator buildTempAnimator(int value) {
        if(this.mTempAnimator == null){
            noteStep(7835860006905095718L);
            // The initial value given here is replaced below; only the target and the property
            // name matter at creation.
            this.mTempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", new int[]{-24});
        }
        this.mTempAnimator.setDuration(2000L);
        // Every animation starts at -24, the bottom of the scale, not at the value shown now, so
        // the column refills from the bottom each time. Example: a target of 20 animates -24 to 20
        // over 2000 ms, 44 ticks of travel.
        this.mTempAnimator.setIntValues(-24, value);
        return this.mTempAnimator;
    }

    /**
     * Order matters: rects, points, paths and paints must exist before onSizeChanged and onDraw
     * dereference them, and only the rects are re-created there if missing.
     */
    private void init(Context context) {
        // Bulb radius is 25dp, and the control offset is radius × KAPPA, so a cubic with handles
        // of that length traces a quarter circle. At density 2.0: 50 px × 0.5522848 ≈ 27.6 px.
        this.mBulbControl = (this.mBulbRadius=SizeUtils.dp2px(25.0F)) * KAPPA;
        noteStep(4181400431897284022L);
        // BitmapFactory returns null when the resource cannot be decoded; onDraw checks for that.
        this.mBackgroundBitmap = BitmapFactory.decodeResource(this.getResources(), AppResources.drawable.pub_identify_4_thermometer_bottom_sun_shine);
        this.initRects();
        this.initPoints();
        this.initPaths();
        this.initPaints();
    }

    /**
     * Measures the tight ink bounds of the text, not its advance width. It returns null for empty
     * text or a null paint; both onDraw callers pass non-empty strings and a paint, so they use
     * the result without a check.
     */
    private Rect getTextRect(String text, Paint paint) {
        if(StringUtils.isEmpty(text) || paint == null){
            noteStep(-7418550630451941364L);
            return null;
        } else {
            Rect rect = new Rect();
            paint.getTextBounds(text, 0, text.length(), rect);
            return rect;
        }
    }

    /**
     * The outline paint strokes at 4dp, and half that width sets the card inset in onSizeChanged.
     */
    private void initPaints() {
        this.mOutlinePaint = new Paint();
        this.mOutlinePaint.setAntiAlias(true);
        this.mOutlinePaint.setStyle(Paint.Style.STROKE);
        noteStep(-7295225166898645311L);
        this.mOutlinePaint.setStrokeWidth(SizeUtils.dp2px(4.0F));
        this.mOutlinePaint.setColor(this.getResources().getColor(AppResources.color.pub_identify_fff5faff));
        // Shadow blur of 11dp, offset 2dp upward, drawn around the card stroke.
        this.mOutlinePaint.setShadowLayer(SizeUtils.dp2px(11.0F), 0.0F, (float)(-SizeUtils.dp2px(2.0F)), this.getResources().getColor(AppResources.color.pub_identify_ff9fa9b9));
        noteStep(-3839765373098409364L);
        this.mBackgroundPaint = new Paint();
        this.mBackgroundPaint.setAntiAlias(true);
        this.mBackgroundPaint.setStyle(Paint.Style.FILL);
        this.mBackgroundPaint.setColor(this.getResources().getColor(AppResources.color.pub_identify_ffffffff));
        noteStep(6293987354364871781L);
        this.mFillPaint = new Paint();
        this.mFillPaint.setStyle(Paint.Style.FILL);
        this.mFillPaint.setColor(this.getResources().getColor(AppResources.color.pub_identify_fff2f2f2));
        noteStep(-421807624581634984L);
        this.mTickPaint = new Paint();
        this.mTickPaint.setAntiAlias(true);
        this.mTickPaint.setStrokeWidth(SizeUtils.dp2px(2.0F));
        this.mTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        noteStep(5755455028783897124L);
        this.mTickPaint.setStrokeCap(Paint.Cap.ROUND);
        this.mTickPaint.setColor(this.getResources().getColor(AppResources.color.pub_identify_ff9fa1ce));
        this.mMinorTickPaint = new Paint();
        noteStep(-2380447616150505078L);
        this.mMinorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.mMinorTickPaint.setAntiAlias(true);
        this.mMinorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5F));
        this.mMinorTickPaint.setColor(this.getResources().getColor(AppResources.color.pub_identify_ffe5e5e5));
        this.mLabelPaint = new Paint();
        noteStep(1590620727443554432L);
        this.mLabelPaint.setColor(this.getResources().getColor(AppResources.color.pub_identify_ff5b5da3));
        this.mLabelPaint.setAntiAlias(true);
        // Label and unit sizes use sp, so they follow the user's font scale.
        this.mLabelPaint.setTextSize((float)SizeUtils.sp2px(12.0F));
        this.mUnitPaint = new Paint();
        noteStep(7153442848678374884L);
        this.mUnitPaint.setColor(this.getResources().getColor(AppResources.color.pub_identify_ff5b5da3));
        this.mUnitPaint.setAntiAlias(true);
        this.mUnitPaint.setTextSize((float)SizeUtils.sp2px(17.0F));
        noteStep(-1358966101290130001L);
        this.mMercuryPaint = new Paint();
        this.mMercuryPaint.setAntiAlias(true);
        // mMercuryGradient is still null here; onDraw builds the gradient and sets it before the
        // mercury path is drawn.
        this.mMercuryPaint.setShader(this.mMercuryGradient);
        // Mercury shadow blur is 8dp, offset 4dp right and 2dp down.
        this.mMercuryPaint.setShadowLayer(SizeUtils.dp2px(8.0F), SizeUtils.dp2px(4.0F), SizeUtils.dp2px(2.0F), this.getResources().getColor(AppResources.color.pub_identify_ff7fc7f3));
        noteStep(-7124161358516383178L);
    }

    /**
     * Returns how far below a given y the baseline must sit so that the text's ascent-to-descent
     * box is centred on that y. The ascent is negative, so with ascent -10 and descent 3 the
     * result is 13/2 - 3 = 3.5, putting the box from y-6.5 to y+6.5.
     */
    public static float getTextBaseline(Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (fontMetrics.descent - fontMetrics.ascent) / 2.0F - fontMetrics.descent;
    }

    /**
     * The rects start empty; onSizeChanged fills all three.
     */
    private void initRects() {
        this.mOuterRect = new RectF();
        noteStep(7357682957196200329L);
        this.mInnerRect = new RectF();
        this.mBitmapRect = new RectF();
    }

    /**
     * Each PointF is allocated once here and then mutated in place by onSizeChanged and onDraw, so
     * drawing allocates no points.
     */
    private void initPoints() {
        this.mScaleTop = new PointF();
        noteStep(-7295096600260812362L);
        this.mTopPoint = new PointF();
        this.mBulbCenter = new PointF();
        this.mTubeLeftTop = new PointF();
        this.mTubeRightBottom = new PointF();
        this.mTubeLeftBottom = new PointF();
        noteStep(-1877113009616157421L);
        this.mTubeRightTop = new PointF();
        this.mBulbLeftTop = new PointF();
        this.mBulbRightTop = new PointF();
        this.mTubeTopLeftCtrl = new PointF();
        noteStep(-4203605949407814446L);
        this.mTubeTopRightCtrl = new PointF();
        this.mTubeLeftCtrl = new PointF();
        this.mTubeRightCtrl = new PointF();
        noteStep(-5203479545519040354L);
        this.mBulbLeftCtrl = new PointF();
        this.mBulbLeftMid = new PointF();
        this.mBulbRightMid = new PointF();
        noteStep(-8241265430510132089L);
        this.mBulbRightCtrl = new PointF();
        this.mScaleLeftEnd = new PointF();
        this.mScaleRightEnd = new PointF();
        noteStep(7841075807075466913L);
        this.mScaleBottomLeft = new PointF();
        this.mScaleBottomRight = new PointF();
        this.mMercuryTop = new PointF();
        noteStep(-8148746640041465078L);
        this.mMercuryTopRight = new PointF();
        this.mMercuryBottomRight = new PointF();
        this.mMercuryCtrl = new PointF();
        noteStep(-8312198016105028566L);
        this.mMercuryBottomLeft = new PointF();
    }

    /**
     * Draws back to front: card stroke, card fill, empty glass, ticks and labels, unit, mercury,
     * then the bulb bitmap on top. Both paths are reset and rebuilt each frame from points set in
     * onSizeChanged, and the mercury points also depend on mTemperature.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Paint paint;
        // Must be reset each frame because the tick loop adds 10 per major tick; without the
        // reset, the labels would keep climbing on every redraw.
        this.mDisplayTemp = -20;
        noteStep(2089844480719661336L);
        // The stroked, shadowed outline goes on mInnerRect first; the white fill on the slightly
        // smaller mOuterRect then covers the inner part of that stroke. Corner radius is 66dp.
        canvas.drawRoundRect(this.mInnerRect, (float)SizeUtils.dp2px(66.0F), (float)SizeUtils.dp2px(66.0F), this.mOutlinePaint);
        canvas.drawRoundRect(this.mOuterRect, (float)SizeUtils.dp2px(66.0F), (float)SizeUtils.dp2px(66.0F), this.mBackgroundPaint);
        paint = new Paint();
        noteStep(7475319599491322466L);
        paint.setColor(0xFFFF0000);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(SizeUtils.dp2px(6.0F));
        noteStep(492737380979487694L);
        // Glass outline: from the top centre it curves to the left tube wall, runs down, flares
        // out to the bulb's left side, goes around the bulb bottom in two quarter-circle cubics,
        // and climbs the right side back to the top centre.
        this.mOutlinePath.reset();
        this.mOutlinePath.moveTo(this.mTopPoint.x, this.mTopPoint.y);
        this.mOutlinePath.quadTo(this.mTubeTopLeftCtrl.x, this.mTubeTopLeftCtrl.y, this.mTubeLeftTop.x, this.mTubeLeftTop.y);
        noteStep(5225214550971899998L);
        this.mOutlinePath.lineTo(this.mTubeLeftBottom.x, this.mTubeLeftBottom.y);
        // The flare control sits at the bulb's side x and 23 px below the tube bottom, a raw pixel
        // offset rather than a dp value.
        this.mOutlinePath.quadTo(this.mTubeLeftCtrl.x, this.mTubeLeftCtrl.y, this.mBulbLeftTop.x, this.mBulbLeftTop.y);
        // Quarter circle from the bulb's left point to its lowest point, using the KAPPA handle
        // length.
        this.mOutlinePath.cubicTo(this.mBulbLeftCtrl.x, this.mBulbLeftCtrl.y, this.mBulbLeftMid.x, this.mBulbLeftMid.y, this.mBulbCenter.x, this.mBulbCenter.y);
        noteStep(916299777963314906L);
        this.mOutlinePath.cubicTo(this.mBulbRightMid.x, this.mBulbRightMid.y, this.mBulbRightCtrl.x, this.mBulbRightCtrl.y, this.mBulbRightTop.x, this.mBulbRightTop.y);
        noteStep(-5826959876471421529L);
        // mTubeRightTop is at the tube bottom on the right side and mTubeRightBottom at the tube
        // top, so this climbs the right wall.
        this.mOutlinePath.quadTo(this.mTubeRightCtrl.x, this.mTubeRightCtrl.y, this.mTubeRightTop.x, this.mTubeRightTop.y);
        this.mOutlinePath.lineTo(this.mTubeRightBottom.x, this.mTubeRightBottom.y);
        this.mOutlinePath.quadTo(this.mTubeTopRightCtrl.x, this.mTubeTopRightCtrl.y, this.mTopPoint.x, this.mTopPoint.y);
        noteStep(1775178001042114541L);
        canvas.drawPath(this.mOutlinePath, this.mFillPaint);
        noteStep(4164605933920404630L);

        // There are 74 ticks, one per degree from -24 to 49: i = 0 at mScaleLeftEnd.y and i = 73
        // at mScaleBottomLeft.y. Major ticks fall where i % 10 == 4, so i = 4, 14, ..., 64,
        // labelled -20, -10, ..., 40; i = 24 is 0°C.
        for(int i = 0; i < 74; ++i) {
            //绘制刻度线
            if(i % 10 - 4 == 0) {
                float x = this.mScaleLeftEnd.x;
                float y = this.mScaleLeftEnd.y;
                float step = this.mTickStep;
                float index = (float)i;
                noteStep(-1853781668522813569L);
                // Major tick: an 11dp line extending outward from the scale start on each side of
                // the tube.
                canvas.drawLine(x, y - step * index, x - (float)SizeUtils.dp2px(11.0F), this.mScaleLeftEnd.y - this.mTickStep * index, this.mTickPaint);
                x = this.mScaleRightEnd.x;
                canvas.drawLine(x, this.mScaleRightEnd.y - this.mTickStep * index, x + (float)SizeUtils.dp2px(11.0F), this.mScaleRightEnd.y - this.mTickStep * index, this.mTickPaint);
                noteStep(1097624147605602360L);
                String label = this.mDisplayTemp + "";
                float baseline = getTextBaseline(this.mLabelPaint);
                Rect labelRect = this.getTextRect(label, this.mLabelPaint);
                // The left label is right-aligned 4dp beyond the 11dp tick by subtracting its
                // measured width; the right label starts 4dp past its tick. Both use the left
                // scale's y, which equals the right one because both scale ends derive from the
                // same tube bottom y.
                canvas.drawText(label, this.mScaleLeftEnd.x - (float)SizeUtils.dp2px(11.0F) - (float)SizeUtils.dp2px(4.0F) - (float)labelRect.width(), this.mScaleLeftEnd.y - this.mTickStep * index + baseline, this.mLabelPaint);
                canvas.drawText(label, this.mScaleRightEnd.x + (float)SizeUtils.dp2px(11.0F) + (float)SizeUtils.dp2px(4.0F), this.mScaleLeftEnd.y - this.mTickStep * index + baseline, this.mLabelPaint);
                noteStep(5145222972189646344L);
                //初始温度10为单位尺递增
                this.mDisplayTemp += 10;
            }else {
                noteStep(-9058099828641730260L);
                //绘制细的副刻度线
                canvas.drawLine(this.mScaleLeftEnd.x, this.mScaleLeftEnd.y - this.mTickStep * (float)i, this.mScaleLeftEnd.x - (float)SizeUtils.dp2px(7.0F), this.mScaleLeftEnd.y - this.mTickStep * (float)i, this.mMinorTickPaint);
                canvas.drawLine(this.mScaleRightEnd.x, this.mScaleRightEnd.y - this.mTickStep * (float)i, this.mScaleRightEnd.x + (float)SizeUtils.dp2px(7.0F), this.mScaleRightEnd.y - this.mTickStep * (float)i, this.mMinorTickPaint);
            }
        }

        noteStep(-7384331646809033327L);
        // The unit sits 5dp beyond the tube's right wall, with its baseline one text height below
        // the top point.
        Rect unitRect = this.getTextRect("°C", this.mUnitPaint);
        canvas.drawText("°C", this.mCenterX + (float)SizeUtils.dp2px(11.5F) + (float)SizeUtils.dp2px(5.0F), this.mTopPoint.y + (float)unitRect.height(), this.mUnitPaint);
        noteStep(3773266561854739977L);
        int temperature = this.mTemperature;
        int tickIndex;
        // Both branches equal 24 + temperature, and tick 24 is 0°C. Example: 20 gives 44, the tick
        // labelled 20; -24 gives 0, the scale start.
        if(temperature < 0) {
            tickIndex = 24 - Math.abs(temperature);
        } else {
            tickIndex = 24 + temperature;
        }

        noteStep(-5321052797349319307L);
        this.mMercuryTop.x = this.mCenterX;
        // Screen y grows downward, so max keeps the mercury top from rising above the glass top.
        // Above 49 the raw y leaves the scale and climbs until this clamp stops it.
        this.mMercuryTop.y = Math.max(this.mScaleLeftEnd.y - (float)tickIndex * this.mTickStep, this.mTopPoint.y);
        PointF point = this.mMercuryTopRight;
        point.x = this.mTubeLeftTop.x;
        noteStep(-7848372092272910335L);
        // The mercury cap mirrors the glass cap, with shoulders at the tube walls 12dp below the
        // top point, so when clamped the column fills the glass exactly.
        point.y = this.mMercuryTop.y + SizeUtils.dp2px(12.0F);
        this.mMercuryBottomRight.x = this.mTubeRightBottom.x;
        point = this.mMercuryBottomRight;
        point.y = this.mMercuryTop.y + SizeUtils.dp2px(12.0F);
        noteStep(-6859146853678822844L);
        point = this.mMercuryCtrl;
        point.x = this.mMercuryTopRight.x;
        point.y = this.mMercuryTop.y;
        this.mMercuryBottomLeft.x = this.mMercuryBottomRight.x;
        noteStep(2621660056278203981L);
        this.mMercuryBottomLeft.y = this.mMercuryTop.y;
        float startX = this.mMercuryTop.x;
        float startY = this.mMercuryTop.y;
        float endX = this.mBulbCenter.x;
        int startColor = this.getResources().getColor(AppResources.color.pub_identify_ff1eaaff);
        noteStep(7444819010683960849L);
        int endColor = this.getResources().getColor(AppResources.color.pub_identify_ff1054e8);
        // Runs from the mercury top to the bulb's lowest point and is rebuilt each frame because
        // its start moves with the temperature.
        LinearGradient gradient = new LinearGradient(startX, startY, endX, this.mBulbCenter.y, startColor, endColor, Shader.TileMode.MIRROR);
        this.mMercuryGradient = gradient;
        this.mMercuryPaint.setShader(gradient);
        noteStep(3708977339559294333L);
        // Same contour as the glass outline from the left shoulder around the bulb to the right
        // wall, but the top cap is moved down to the mercury level.
        this.mMercuryPath.reset();
        this.mMercuryPath.moveTo(this.mMercuryTop.x, this.mMercuryTop.y);
        this.mMercuryPath.quadTo(this.mMercuryCtrl.x, this.mMercuryCtrl.y, this.mMercuryTopRight.x, this.mMercuryTopRight.y);
        noteStep(-2978920103562241842L);
        this.mMercuryPath.lineTo(this.mTubeLeftBottom.x, this.mTubeLeftBottom.y);
        this.mMercuryPath.quadTo(this.mTubeLeftCtrl.x, this.mTubeLeftCtrl.y, this.mBulbLeftTop.x, this.mBulbLeftTop.y);
        noteStep(4341368707893482527L);
        this.mMercuryPath.cubicTo(this.mBulbLeftCtrl.x, this.mBulbLeftCtrl.y, this.mBulbLeftMid.x, this.mBulbLeftMid.y, this.mBulbCenter.x, this.mBulbCenter.y);
        noteStep(-4078444400819445693L);
        this.mMercuryPath.cubicTo(this.mBulbRightMid.x, this.mBulbRightMid.y, this.mBulbRightCtrl.x, this.mBulbRightCtrl.y, this.mBulbRightTop.x, this.mBulbRightTop.y);
        this.mMercuryPath.quadTo(this.mTubeRightCtrl.x, this.mTubeRightCtrl.y, this.mTubeRightTop.x, this.mTubeRightTop.y);
        noteStep(-6327257497174482612L);
        this.mMercuryPath.lineTo(this.mMercuryBottomRight.x, this.mMercuryBottomRight.y);
        this.mMercuryPath.quadTo(this.mMercuryBottomLeft.x, this.mMercuryBottomLeft.y, this.mMercuryTop.x, this.mMercuryTop.y);
        canvas.drawPath(this.mMercuryPath, this.mMercuryPaint);
        noteStep(-3126501395441488524L);
        //绘制bitmap
        if(this.mBackgroundBitmap != null) {
            // Drawn last, so the bitmap covers the bulb area from the tube bottom to the bulb's
            // lowest point, on top of the mercury.
            canvas.drawBitmap(this.mBackgroundBitmap, (Rect)null, this.mBitmapRect, (Paint)null);
        }

        noteStep(-2581555640839033385L);
    }

    /**
     * Lays out all geometry from the new size. It dereferences the PointF fields and mBitmapRect
     * without null checks, so init must have run first, which the constructors ensure.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        noteStep(-275956187239299096L);
        float halfStroke;
        // Falls back to 0 if there is no paint, though every constructor path creates the paints
        // first.
        if(this.mOutlinePaint != null) {
            halfStroke = this.mOutlinePaint.getStrokeWidth() / 2.0F;
        } else {
            halfStroke = 0.0F;
        }

        // Example: the 4dp outline stroke gives halfStroke 2dp and quarterStroke 1dp, so
        // mOuterRect is inset 2dp and mInnerRect 1dp inside the padding.
        float quarterStroke = halfStroke / 2.0F;
        noteStep(4362115221162392409L);
        if(this.mOuterRect == null) {
            this.mOuterRect = new RectF();
        }

        this.mOuterRect.left = (float)this.getPaddingLeft() + halfStroke;
        this.mOuterRect.top = (float)this.getPaddingTop() + halfStroke;
        this.mOuterRect.right = (float)w - halfStroke - (float)this.getPaddingRight();
        noteStep(-5031307473524177413L);
        this.mOuterRect.bottom = (float)h - halfStroke - (float)this.getPaddingBottom();
        if(this.mInnerRect == null) {
            this.mInnerRect = new RectF();
        }

        this.mInnerRect.left = (float)this.getPaddingLeft() + quarterStroke;
        this.mInnerRect.top = (float)this.getPaddingTop() + quarterStroke;
        noteStep(-1863202727944014111L);
        this.mInnerRect.right = (float)w - quarterStroke - (float)this.getPaddingRight();
        this.mInnerRect.bottom = (float)h - quarterStroke - (float)this.getPaddingBottom();
        // Everything is centred horizontally on half the full width, ignoring padding.
        this.mCenterX = (float)w / 2.0F;
        this.mTopPoint.x = this.mCenterX;
        PointF point = this.mTopPoint;
        // The top of the glass cap is 32dp below the inner rect top, and the bulb's lowest point
        // is 34dp above its bottom.
        point.y = this.mInnerRect.top + (float)SizeUtils.dp2px(32.0F);
        noteStep(-6682349560528102077L);
        this.mBulbCenter.x = this.mCenterX;
        point = this.mBulbCenter;
        point.y = this.mInnerRect.bottom - (float)SizeUtils.dp2px(34.0F);
        // The tube is 23dp wide, 11.5dp on each side of centre; its straight walls start 12dp
        // below the cap top.
        this.mTubeLeftTop.x = this.mCenterX - (float)SizeUtils.dp2px(11.5F);
        this.mTubeRightBottom.x = this.mCenterX + (float)SizeUtils.dp2px(11.5F);
        point = this.mTubeLeftTop;
        this.mTubeRightBottom.y = point.y = this.mTopPoint.y + (float)SizeUtils.dp2px(12.0F);
        noteStep(-2074688202738089621L);
        this.mTubeLeftBottom.x = this.mTubeLeftTop.x;
        this.mTubeRightTop.x = this.mTubeRightBottom.x;
        // The straight walls end 50dp above the bulb bottom, which is 25dp above the bulb circle's
        // centre.
        this.mTubeLeftBottom.y = this.mTubeRightTop.y = this.mBulbCenter.y - (float)SizeUtils.dp2px(50.0F);
        noteStep(2456740143573808445L);
        // Left and right points of the bulb circle, which has a radius of 25dp and its centre 25dp
        // above mBulbCenter.
        this.mBulbLeftTop.x = this.mCenterX - (float)SizeUtils.dp2px(25.0F);
        point = this.mBulbLeftTop;
        point.y = this.mBulbCenter.y - (float)SizeUtils.dp2px(25.0F);
        this.mBulbRightTop.x = this.mCenterX + (float)SizeUtils.dp2px(25.0F);
        noteStep(8450749696105990691L);
        this.mBulbRightTop.y = this.mBulbLeftTop.y;
        // Cap controls at the tube wall x and the top point's y give a rounded quadratic cap.
        this.mTubeTopLeftCtrl.x = this.mTubeLeftTop.x;
        noteStep(-7394489022167982409L);
        point = this.mTubeTopLeftCtrl;
        point.y = this.mTopPoint.y;
        this.mTubeTopRightCtrl.x = this.mTubeRightBottom.x;
        point = this.mTubeTopRightCtrl;
        point.y = this.mTopPoint.y;
        noteStep(570684092881927239L);
        this.mTubeLeftCtrl.x = this.mBulbLeftTop.x;
        point = this.mTubeLeftCtrl;
        point.y = this.mTubeLeftBottom.y + 23.0F;
        this.mTubeRightCtrl.x = this.mBulbRightTop.x;
        noteStep(-464396240019487032L);
        PointF target = this.mTubeRightCtrl;
        target.y = this.mTubeRightTop.y + 23.0F;
        this.mScaleTop.x = this.mCenterX;
        noteStep(3078832860802938890L);
        target = this.mScaleTop;
        target.y = this.mBulbCenter.y - (float)SizeUtils.dp2px(25.0F);
        this.mBulbLeftCtrl.x = this.mBulbLeftTop.x;
        // Handles of length mBulbControl make each bulb cubic a quarter circle from a side point
        // to the bottom point.
        this.mBulbLeftCtrl.y = this.mBulbLeftTop.y + this.mBulbControl;
        noteStep(3693029162295663149L);
        this.mBulbLeftMid.x = this.mBulbCenter.x - this.mBulbControl;
        this.mBulbLeftMid.y = this.mBulbCenter.y;
        this.mBulbRightMid.x = this.mBulbCenter.x + this.mBulbControl;
        noteStep(8167656128375977299L);
        this.mBulbRightMid.y = this.mBulbCenter.y;
        this.mBulbRightCtrl.x = this.mBulbRightTop.x;
        this.mBulbRightCtrl.y = this.mBulbRightTop.y + this.mBulbControl;
        noteStep(-1817407957407898474L);
        // The scale starts 10dp outside each tube wall and 10dp above the tube bottom.
        this.mScaleLeftEnd.x = this.mTubeLeftBottom.x - (float)SizeUtils.dp2px(10.0F);
        this.mScaleLeftEnd.y = this.mTubeLeftBottom.y - (float)SizeUtils.dp2px(10.0F);
        this.mScaleRightEnd.x = this.mTubeRightTop.x + (float)SizeUtils.dp2px(10.0F);
        noteStep(1397345086484252220L);
        target = this.mScaleRightEnd;
        target.y = this.mTubeRightTop.y - (float)SizeUtils.dp2px(10.0F);
        this.mScaleBottomLeft.x = this.mScaleLeftEnd.x;
        target = this.mScaleBottomLeft;
        // The scale top is 40dp below the top point, so the mercury cap can still rise past tick
        // 73.
        target.y = this.mTopPoint.y + (float)SizeUtils.dp2px(40.0F);
        noteStep(-5193198688461227223L);
        this.mScaleBottomRight.x = this.mScaleRightEnd.x;
        this.mScaleBottomRight.y = this.mScaleBottomLeft.y;
        noteStep(7371976414797736340L);
        // Example: if mScaleLeftEnd.y is 800 px and mScaleBottomLeft.y is 216 px, the length is
        // 584 px and each tick step is 8 px.
        this.mScaleLength = this.mScaleLeftEnd.y - this.mScaleBottomLeft.y;
        this.mTickStep = this.mScaleLength / 73.0F;
        // The bitmap rect spans the bulb's 50dp width, from the tube bottom down to the bulb's
        // lowest point.
        this.mBitmapRect.top = this.mTubeLeftBottom.y;
        this.mBitmapRect.bottom = this.mBulbCenter.y;
        noteStep(-5787135427651227124L);
        this.mBitmapRect.left = this.mBulbLeftTop.x;
        this.mBitmapRect.right = this.mBulbRightTop.x;
    }

    /**
     * Values below -24 are raised to -24, the scale start; larger values pass through, and the
     * animator then runs from -24 to the value.
     */
    public void setCurrentTempValue(int value) {
        this.buildTempAnimator(Math.max(-24, value)).start();
        noteStep(6517103499904492482L);
    }

    /**
     * Called by the animator on each frame through the "mCurrentTempValue" property name. It does
     * no clamping, and postInvalidate lets it be called from any thread.
     */
    public void setMCurrentTempValue(int value) {
        this.mTemperature = value;
        this.postInvalidate();
        noteStep(-7778423777478175470L);
    }

    public ThermometerGauge(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThermometerGauge(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        noteStep(-2182061709500793821L);
        // Starting at -24 puts the mercury top at the scale start on the first draw, before any
        // value is set.
        this.mTemperature = -24;//默认度数
        // init needs getResources, so it runs after the super constructor.
        this.init(context);
    }
}
