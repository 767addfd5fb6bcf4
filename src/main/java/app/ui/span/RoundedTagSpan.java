/*
 * Replaces its text with a pill. getSize reports the width the line must reserve, and draw paints
 * a rounded rectangle and then the text over it, both using the same padding based on text size.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Draws the spanned words as a tag: text in textColor on a rounded rectangle of backgroundColor,
 * with a little padding on both sides.
 */
public class RoundedTagSpan extends ReplacementSpan {

    private final int textColor;
    private final int backgroundColor;

    public RoundedTagSpan(int textColor, int backgroundColor) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    private float padding(Paint paint) {
        // A quarter of the text size, so 40 px text gets 10 px on each side.
        return paint.getTextSize() * 0.25f;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Must match the width used in draw. fm is left unchanged, so the line height does not
        // change.
        return Math.round(paint.measureText(text, start, end) + 2 * padding(paint));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int oldColor = paint.getColor();
        float width = paint.measureText(text, start, end) + 2 * padding(paint);
        Paint.FontMetrics fm = paint.getFontMetrics();
        RectF rect = new RectF(x, y + fm.ascent, x + width, y + fm.descent);
        float radius = rect.height() / 4;
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding(paint), y, paint);
        // The paint is shared with the surrounding text, so its color is restored.
        paint.setColor(oldColor);
    }
}
