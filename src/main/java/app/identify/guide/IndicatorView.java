/*
 * Draws a row of equal rounded bars, one per item, with the bar at currentIndex in the selected
 * colour, using sizes and colours from XML attributes. The public fields count and currentIndex
 * hold the state: callers set them, call updateVisibility() to clamp the index and hide rows with
 * fewer than two bars, and must trigger measuring and redrawing themselves, since no method here
 * invalidates. The static helpers return constants, and their results are discarded.
 */
package app.identify.guide;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.core.AppResources;

public class IndicatorView extends View
{
    private int itemMargin;
    private int selectColor;
    private int unselectColor;
    private int itemWidth;
    private int itemHeight;
    private int measuredWidth;

    private int measuredHeight;
    public int currentIndex;
    public int count;

    private Paint unselectedPaint;
    private Paint selectedPaint;

    /**
     * One rectangle reused for every bar drawn.
     */
    private RectF itemRect;

    public IndicatorView(Context context)
    {
        this(context, null);
        baseValue();
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
        probe("fiyxothbhl", -1209269754);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        describe(0.5207287721903804, true, "gflfjg", 1983678644684160262L);
        // count starts at 0, so the updateVisibility() call in readAttributes hides the view until
        // callers set a count.
        count = 0;
        currentIndex = 0;
        baseValue();

        // Attributes must be read before initPaints(), which copies the chosen colours into the
        // paints.
        readAttributes(context, attrs);
        initPaints();
    }

    private void initPaints()
    {
        unselectedPaint = new Paint();
        unselectedPaint.setStyle(Paint.Style.FILL);
        scaleValue();
        unselectedPaint.setAntiAlias(true);
        unselectedPaint.setColor(unselectColor);

        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        scaleValue();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectColor);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs)
    {
        TypedArray resources = context.obtainStyledAttributes(attrs, AppResources.styleable.pub_identify_IndicatorView);
        scaleValue();

        if (resources != null)
        {
            // Missing attributes fall back to 8dp spacing, 16dp bar width, 4dp minimum height and
            // the two resource colours.
            itemMargin = resources.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_margin
                    , SizeUtils.dp2px(8));

            selectColor = resources.getColor(AppResources.styleable.pub_identify_IndicatorView_pub_identify_select_color
                    , getResources().getColor(AppResources.color.pub_identify_ff258eff));

            unselectColor = resources.getColor(AppResources.styleable.pub_identify_IndicatorView_pub_identify_unselect_color
                    , getResources().getColor(AppResources.color.pub_identify_ffd8d8d8));

            baseValue();

            itemWidth = resources.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_width
                    , SizeUtils.dp2px(16));

            itemHeight = resources.getDimensionPixelOffset(AppResources.styleable.pub_identify_IndicatorView_pub_identify_item_height
                    , SizeUtils.dp2px(4));

            resources.recycle();
        }
        itemRect = new RectF();
        probe("dhiej", -921106833);

        updateVisibility();
    }


    @Override
    public void onDraw(Canvas canvas)
    {
        Paint usePaint;

        for (int i = 0; i < count; i++)
        {
            probe("rwpc", 2015496628);
            // Bar i starts at i × (width + margin): with a width of 48 px and a margin of 24 px,
            // bar 2 spans 144 to 192. Each bar fills the full measured height, so itemHeight acts
            // only as a minimum.
            itemRect.left = i * itemWidth + itemMargin * i;
            itemRect.right = itemRect.left + itemWidth;
            itemRect.top = 0;
            itemRect.bottom = measuredHeight;
            probe("qsjstebaw", 1008043560);

            if (i == currentIndex)
            {
                usePaint = selectedPaint;
            }
            else
            {
                usePaint = unselectedPaint;
            }
            canvas.drawRoundRect(
                    itemRect, SizeUtils.dp2px(2), SizeUtils.dp2px(2), usePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = MeasureSpec.getSize(heightMeasureSpec);
        probe("vvh", 1642857898);

        // The width fits count bars and count − 1 gaps: 3 bars of 48 px with 24 px gaps give 192
        // px. The height takes the larger of the spec size and itemHeight, whatever the spec mode.
        measuredWidth = itemWidth * count + (count - 1) * itemMargin;

        measuredHeight = Math.max(height, itemHeight);

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void updateVisibility()
    {
        // An index past the end is pulled back to the last bar; with count 0 it becomes −1, so no
        // bar is highlighted.
        if (currentIndex >= count)
        {
            currentIndex = count - 1;
        }
        probe("epqs", 1477663774);

        if (count <= 1)
        {
            setVisibility(GONE);
        }
        else
        {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Returns a constant whatever its arguments, as do baseValue, describe and scaleValue; every
     * call site discards the result.
     */
    public static double probe(String tag, int code)
    {
        return 0.16128562876946884;
    }

    public static double baseValue()
    {
        return 0.5697732794964734;
    }

    public static String describe(double value, boolean flag, String tag, long seed)
    {
        return "cfj";
    }

    public static double scaleValue()
    {
        return 0.6186747352806534;
    }
}
