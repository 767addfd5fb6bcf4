package app.module.identify.ui.guide.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Air-pressure dial: a 270° arc over 900–1100 hPa, filled up to the leading number of the data,
 * with the data text in the middle. Text without a number only shows the text.
 */
public class PressureView extends View {
    private static final float MIN = 900f;
    private static final float MAX = 1100f;
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private String data;
    private float fraction;

    public PressureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    public void setData(String data) {
        this.data = data;
        fraction = 0;
        if (data != null) {
            Matcher matcher = Pattern.compile("\\d+(\\.\\d+)?").matcher(data);
            if (matcher.find()) {
                float value = Float.parseFloat(matcher.group());
                fraction = Math.max(0f, Math.min(1f, (value - MIN) / (MAX - MIN)));
            }
        }
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 14;
        arcPaint.setStrokeWidth(stroke);
        float left = (getWidth() - size) / 2 + stroke;
        float top = (getHeight() - size) / 2 + stroke;
        arcRect.set(left, top, left + size - 2 * stroke, top + size - 2 * stroke);
        arcPaint.setColor(Color.parseColor("#E6EEFF"));
        canvas.drawArc(arcRect, 135, 270, false, arcPaint);
        arcPaint.setColor(Color.parseColor("#4084F8"));
        canvas.drawArc(arcRect, 135, 270 * fraction, false, arcPaint);
        if (data != null) {
            textPaint.setTextSize(size / 8);
            canvas.drawText(data, getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
        }
    }
}
