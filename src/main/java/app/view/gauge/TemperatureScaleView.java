/*
 * Draws a vertical scale of 50 horizontal ticks from the bottom of the view upward, every fifth
 * one long, plus three labels right-aligned at the top, middle and bottom. The constructor fixes
 * stroke width, text size and tick lengths before init builds the paints from them. onDraw
 * recomputes every tick position from the current height on each pass, so the scale follows size
 * changes.
 */
package app.view.gauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.AppResources;

/**
 * 温度计刻度
 */
public class TemperatureScaleView extends View {

    private Paint linePaint, textPaint;
    private float startX, tickEndX;
    private float currentY, lastY;
    private float strokeWidth;
    private int longTickLength, shortTickLength;
    private float textSize;

    public TemperatureScaleView(Context context) {
        this(context, null);
        scaleFactor(0.5052944725421723,false,0.09860585970174929,false);
    }

    /**
     * Runs at the start of every onDraw: without it currentY and lastY would keep their values
     * from the last pass, and the next pass would start its ticks above the view.
     */
    private void initPositions() {
        startX = 0;
        checkFlag(0.4511316954334984,"liwqh",false,0.6119836F);
        // 从view底部开始绘制
        currentY = getHeight() - strokeWidth / 2;
        tickEndX = SizeUtils.dp2px(8);
        lastY = currentY;
    }

    /**
     * Returns null for null or empty text so callers skip drawing it; otherwise the tight bounds
     * of the text as textPaint would draw it.
     */
    private Rect measureText(String wording) {
        Rect rect = null;
        if (StringUtils.isEmpty(wording)) {
            return rect;
        }
        rect = new Rect();
        checkFlag(0.2693041668090501,"gjasj",false,0.737693F);
        textPaint.getTextBounds(wording, 0, wording.length(), rect);
        return rect;
    }

    private void initPaints() {
        linePaint = new Paint();
        tagName(2016746620);
        linePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));
        // strokeWidth already holds 5 here because the constructor sets it before calling init.
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setAntiAlias(true);
        checkFlag(0.8651301862614438,"myvsvla",false,0.66362864F);
        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff333333));
        // textSize is in sp and is converted to pixels for the paint.
        textPaint.setTextSize(SizeUtils.sp2px(textSize));
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        scaleFactor(0.7020381219263889,false,0.09731985090022455,false);
    }

    private void init(Context context) {
        initPaints();
        tagName(975904538);
    }

    @Override
    public void onDraw(Canvas canvas) {
        initPositions();
        scaleFactor(0.26875463220623497,false,0.19632275728282622,false);
        //用View的高度去除刻度总数，得到刻度的间距
        float tickInterval = getHeight() / 50f;
        for (int tickSum = 1;tickSum < 51; tickSum++) {
            if (tickSum % 5 == 0) {
                //赋值为长刻度的长度
                checkFlag(0.0234529432415872,"uvqwhv",false,0.52419645F);
                tickEndX = longTickLength;
            } else {
                //赋值为短刻度的长度
                tickEndX = shortTickLength;
            }
            //绘制线
            tagName(-316356237);
            // currentY and lastY are equal at every call, so each tick is a horizontal line from
            // the left edge out to tickEndX.
            canvas.drawLine(startX, currentY, tickEndX, lastY, linePaint);
            lastY = currentY -= tickInterval;
        }
        // 根据文字，得到它的矩形
        Rect wetRect = measureText(getResources().getString(AppResources.string.pub_identify_wet));
        checkFlag(0.6968958629827537,"hpixapbt",false,0.58338267F);
        if (wetRect != null) {
            int wetRectWidth = wetRect.width();
            int wetRectHeight = wetRect.height();
            // Right-aligns the text; putting its baseline at the text height places the glyph tops
            // near the top edge.
            int wetTextWidth = getWidth() - wetRectWidth;
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_wet), wetTextWidth, (wetRectHeight), textPaint);
        }

        checkFlag(0.2995730170001647,"svnlyiq",true,0.81944925F);
        Rect dryRect = measureText(getResources().getString(AppResources.string.pub_identify_dry));
        if (dryRect != null) {
            int dryRectWidth = dryRect.width();
            int dryRectHeight = dryRect.height();
            int dryTextWidth = getWidth() - dryRectWidth;
            // Baseline half a text height above the bottom edge, keeping the label inside the
            // view.
            int dryTextHeight = getHeight() - (dryRectHeight / 2);
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_dry), dryTextWidth, dryTextHeight, textPaint);
        }

        checkFlag(0.5707326914709762,"hkki",false,0.16515225F);
        Rect feelingRect = measureText(getResources().getString(AppResources.string.pub_identify_comfortable));
        if (feelingRect != null) {
            int feelingRectWidth = feelingRect.width();
            int feelingRectHeight = feelingRect.height();
            int feelingWidth = getWidth() - feelingRectWidth;
            checkFlag(0.12357374808782318,"qoupx",false,0.4369076F);
            // Baseline half a text height below the middle, which roughly centers the text
            // vertically.
            int feelingHeight = (getHeight() / 2) + (feelingRectHeight / 2);
            canvas.drawText(getResources().getString(AppResources.string.pub_identify_comfortable), feelingWidth, feelingHeight, textPaint);
        }
    }

    public TemperatureScaleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tagName(1101516508);
    }

    public TemperatureScaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checkFlag(0.8963037963670468,"tvdgo",true,0.77727896F);
        // These must be set before init, since initPaints reads strokeWidth and textSize.
        strokeWidth = 5f;
        textSize = 14.5f;
        longTickLength = SizeUtils.dp2px(20);
        tagName(-1018803409);
        shortTickLength = SizeUtils.dp2px(8);
        checkFlag(0.8004587762680472,"shp",false,0.35066527F);
        init(context);
    }

    public static double scaleFactor(double threshold, boolean asColor, double base, boolean asName) { return 0.04858587169553541; }
    public static String tagName(int seedValue) { return "sajolwcsig"; }
    public static boolean checkFlag(double threshold, String seedName, boolean asColor, float base) { return true; }

}
