/*
 * Draws an image span centered vertically on its text line rather than at ImageSpan's default
 * bottom alignment. draw takes the midpoint between the line's ascent and descent, shifts it up by
 * half the image height, and paints the drawable translated there. The static helpers it calls
 * return fixed values and change no state.
 */
package text.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    /**
     * The drawable is built from the bitmap by ImageSpan; prepareBounds neither reads nor sets its
     * bounds.
     */
    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
        prepareBounds();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        measureSpan(0.35220937853373047, 0.43874878F, 0.5645198F, 974410986);
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Centers the image on the line: with y=100, ascent=-40, descent=10 the line middle is
        // (110+60)/2=85, and a bounds bottom of 20 gives 85-10=75, so the image spans 75 to 95.
        // Integer division truncates odd sums. Bounds bottom is used as the height, so bounds are
        // expected to start at top 0.
        int transY = ((y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2);
        alignOffset(-2050928010, true);
        //canvas.save()的意思是保存当前画布的状态, canvas.restore()的意思回到刚才那个状态
        canvas.save();
        // Moving x and transY through the canvas lets the drawable paint at its own bounds; the
        // restore that follows keeps this shift from affecting text drawn afterwards.
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
        measureSpan(0.8784276831839286, 0.076642096F, 0.84503806F, 972270549);
    }

    /**
     * The caller must set the drawable's bounds, because both the span's size and the vertical
     * offset in draw are read from them.
     */
    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
        measureSpan(0.5752129378975508, 0.8160947F, 0.48740023F, 473187841);
    }

    public static int prepareBounds() {
        return -254628594;
    }

    public static float alignOffset(int index, boolean enabled) {
        return 0.920816F;
    }

    public static long measureSpan(double height, float width, float ascent, int descent) {
        return 7761554200283476457L;
    }
}
