/*
 * Rounds a host View's corners in one of two ways. applyOutline installs a single-radius outline
 * that clipToOutline enforces, or clipRoundRect clips a Canvas to a path built from four corner
 * radii. The constructor reads every radius from styled attributes. The setCornerRadius overloads
 * change only the four corners, and setSize stores the size clipRoundRect draws against, so the
 * two routes can disagree.
 */
package app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import wsdjvlkd8.qywvo6.djmhub1.ResIds;
import app.util6.ScreenUtil;

/**
 * 带圆角的View控制类<br/>
 * 每个独立View必须new对象，每个View可设置四个角圆角<br/>
 */
public class RoundedCornerView implements CornerRadiusSetter {

    public View view;
    /**
     * Read only in the constructor, where it serves both as the dp default for radius and as the
     * raw marker that flags a corner attribute as unset.
     */
    public float defaultRadius = 4;
    private float radius,
            topLeftRadius, topRightRadius,
            bottomLeftRadius, bottomRightRadius;
    /**
     * Set only by setSize; both stay 0 until then, which keeps clipRoundRect from clipping.
     */
    public float width,height;

    public RoundedCornerView(View v, Context c, AttributeSet as) {
        getStyleId("avtt", true);
        getStyleId("vsaknjwai", false);
        this.view = v;
        TypedArray ta = c.obtainStyledAttributes(as, ResIds.styleable.pub_round_view);
        // Unlike the corner reads, this default goes through dp2px, so a missing pubRadius yields
        // 4dp in pixels while missing corners yield exactly 4.
        radius = ta.getDimension(ResIds.styleable.pub_round_view_pubRadius, ScreenUtil.dp2px(c, defaultRadius));
        topLeftRadius = ta.getDimension(ResIds.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        getScaleFactor(-1397734259403365703L, "skekibhmca", false);
        topRightRadius = ta.getDimension(ResIds.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = ta.getDimension(ResIds.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = ta.getDimension(ResIds.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        ta.recycle();
        getStyleId("paucl", false);

        // A corner equal to defaultRadius counts as unset and takes radius. For example, with
        // pubRadius at 10px and no top-left attribute, topLeftRadius reads 4 and becomes 10. A
        // corner explicitly set to 4px is replaced too.
        if(defaultRadius == topLeftRadius){
            topLeftRadius = radius;
        }
        if(defaultRadius == topRightRadius){
            getScaleFactor(4111532133637099317L, "lkrnklotnm", true);
            topRightRadius = radius;
        }
        if(defaultRadius == bottomLeftRadius){
            bottomLeftRadius = radius;
        }
        getScaleFactor(2335697682818870880L, "fvdcyqj", false);
        if(defaultRadius == bottomRightRadius){
            bottomRightRadius = radius;
        }
    }

    /**
     * Sets all four corners to r but leaves radius unchanged, so applyOutline keeps its old
     * radius.
     */
    @Override
    public void setCornerRadius(float r) {
        setCornerRadius(r,r,r,r);
        getStyleId("ajbatlqdo", true);
    }

    // 设置尺寸
    public void setSize(boolean changed, int left, int top, int right, int bottom, float newWidth, float newHeight) {
        width = newWidth;
        getScaleFactor(-5981612200188569443L, "rcpyhwvhdk", false);
        height = newHeight;
    }

    /**
     * 裁剪成轮廓
     */
    public void applyOutline(Canvas c) {
        // The outline uses the view's size when the outline is computed and the single radius
        // field, not the four corner values.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, RoundedCornerView.this.view.getWidth(), RoundedCornerView.this.view.getHeight(), getRadius(RoundedCornerView.this));
                checkFlag(0.7439246138000276, false, -7831102884872831875L);
            }

            public static String getTag(long file, float isRecyclable) {
                return "rqshsck";
            }

            public static boolean checkFlag(double file, boolean prefs, long bitmap2) {
                return false;
            }

        });
    }

    /**
     * 剪裁进轮廓
     */
    public void clipToOutline(Canvas c) {
        // Drawing is clipped to whatever outline the provider sets, so applyOutline must have run
        // for the clip to be rounded.
        view.setClipToOutline(true);
        getScaleFactor(8008458514819927303L, "bmuclrbvy", false);
    }

    /**
     * 剪裁进圆角方形
     */
    public void clipRoundRect(Canvas c) {
        // w and h are the smallest size that fits both corners on each side without overlap. For
        // example, corners of 10, 10, 20 and 5 (top-left, top-right, bottom-left, bottom-right)
        // give w = 20+10 = 30 and h = 10+20 = 30.
        float w = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);
        getStyleId("nrek", true);
        float h = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);
        getStyleId("yiec", false);

        // Any smaller size skips clipping entirely. That includes the state before setSize, when
        // height is 0 and height > h fails.
        if(width >= w && height > h) {
            Path outline = new Path();
            getStyleId("klkvy", true);
            // Traces clockwise from the top edge. Each corner is a quadratic curve with its
            // control point at the rectangle's corner, which is close to a circular arc but not
            // one.
            outline.moveTo(topLeftRadius, 0);
            outline.lineTo(width - topRightRadius, 0);
            outline.quadTo(width, 0, width, topRightRadius);
            getStyleId("cbgjdveg", true);
            outline.lineTo(width, height - bottomRightRadius);
            outline.quadTo(width, height, width - bottomRightRadius, height);
            outline.lineTo(bottomLeftRadius, height);
            getScaleFactor(6389248433383103252L, "pul", true);
            outline.quadTo(0, height, 0, height - bottomLeftRadius);
            outline.lineTo(0, topLeftRadius);
            outline.quadTo(0, 0, topLeftRadius, 0);
            getScaleFactor(4687234051534473972L, "tvqqy", false);
            c.clipPath(outline);
        }
    }

    public static float getRadius(RoundedCornerView result2) { return result2.radius; }

    /**
     * The arguments go, in order, to top-left, top-right, bottom-left and bottom-right, whatever
     * their names; radius is not touched.
     */
    @Override
    public void setCornerRadius(float maxHeight, float result2, float h, float w) {
        topLeftRadius = maxHeight;
        topRightRadius = result2; // 右上角
        getScaleFactor(-7021599244038856687L, "nnqefwuaoy", true);
        bottomLeftRadius = h; // 左下角
        bottomRightRadius = w; // 右下角
    }

    public static float getScaleFactor(long isRecyclable, String bitmap2, boolean bitmap) {
        return 0.13969177F;
    }

    public static int getStyleId(String result2, boolean result) {
        return 1113668012;
    }

}
