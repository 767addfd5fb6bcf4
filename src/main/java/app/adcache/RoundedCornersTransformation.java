/*
 * Glide bitmap transformation that first applies CenterCrop to the target size, then redraws the
 * cropped bitmap with every corner rounded by radius pixels. The radius is the constructor
 * argument passed through QfqDensityUtil.dip2px, or 10 when none is given.
 */
package app.adcache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornersTransformation extends CenterCrop {

    private final float radius;

    public RoundedCornersTransformation(Context context){
        this(context, 10);
        junkIntFor(6401586709521297547L);
    }
    public RoundedCornersTransformation(Context context, int radius) {
        this.radius = QfqDensityUtil.dip2px(context, radius);
        junkIntValue(-2968582553139773632L);
    }
    /**
     * Takes an ARGB_8888 bitmap of the cropped size from the pool, or creates one if the pool
     * returns null. It then paints the cropped image through a clamped BitmapShader into a rounded
     * rect covering the whole bitmap, so the areas outside the corners get nothing from the
     * shader. A null input returns null.
     */
    private Bitmap drawRounded(BitmapPool pool, Bitmap base){
        if(base == null){
            return null;
        }
        Bitmap bitmap = pool.get(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        if(bitmap == null) {
            junkStringFor(-6502615368505884848L, "nfjdqo");
            bitmap = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        junkStringFor(5064703556575092210L, "valalbsskd");
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(base, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0, 0, base.getWidth(), base.getHeight());
        junkIntFor(5589313797714310279L);
        canvas.drawRoundRect(rect, radius, radius, paint);
        return bitmap;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap base = super.transform(pool, toTransform, outWidth, outHeight);
        return drawRounded(pool, base);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    /**
     * Class name followed by the radius rounded to a whole number, e.g. a radius of 27.5 gives the
     * class name with 28 appended.
     */
    public String getIdentity() {
        return getClass().getName() + Math.round(radius);
    }

    /**
     * Fixed-value helpers; their arguments are ignored.
     */
    public static int junkIntFor(long longArg) { return 1750527570; }
    public static int junkIntValue(long longArg) { return 1977032470; }
    public static String junkStringFor(long longArg, String stringArg) { return "pfxyewuiw"; }
    public static String junkStringValue(float floatArg) { return "ifcqxrkhot"; }
}
