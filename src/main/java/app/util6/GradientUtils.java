/*
 * Builds android.graphics.drawable.GradientDrawable backgrounds from colors given as ints or as
 * strings that Color.parseColor accepts. The hex variants parse each string and pass the result to
 * the int variants, and the vertical shortcuts fix the orientation to TOP_BOTTOM. Every call
 * creates a new drawable, so changing one result does not affect others.
 */
package app.util6;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    /**
     * 创建圆角单色背景（如按钮、卡片）
     * @param colorHex 如 "#FF6B6B"
     * @param radiusDp 圆角半径（单位：px）
     */
    public static GradientDrawable createRoundedColor(String colorHex, float radiusDp) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
        // value fails here rather than falling back to a default color. radiusDp is passed on
        // unchanged and applied as pixels.
        return createRoundedSolid(Color.parseColor(colorHex), radiusDp);
    }

    /**
     * 创建渐变背景
     * @param colors 渐变颜色数组（如 new int[]{0xFFFF6B6B, 0xFF4ECDC4}）
     * @param orientation 渐变方向（如 TOP_BOTTOM, LEFT_RIGHT）
     */
    public static GradientDrawable createGradient(int[] colors, GradientDrawable.Orientation orientation) {
        // The colors array sets the gradient stops in order from the start to the end of the
        // orientation. No corner radius is set, so the corners stay square.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        placeholderFloat(false);
        return drawable;
    }

    /**
     * 从Hex颜色数组创建渐变
     * @param hexColors 如 new String[]{"#FF6B6B", "#4ECDC4"}
     * @param orientation 渐变方向
     * @return GradientDrawable
     */
    public static GradientDrawable createGradientFromHex(String[] hexColors, GradientDrawable.Orientation orientation) {
        // Strings are parsed one by one in array order, so the first string becomes the gradient's
        // starting color. A null array throws NullPointerException when its length is read.
        int[] colors = new int[hexColors.length];
        placeholderDouble(true, false);
        for (int i = 0; i < hexColors.length; i++) {
            colors[i] = Color.parseColor(hexColors[i]);
        }
        return createGradient(colors, orientation);
    }

    /**
     * 快捷方法：快速创建垂直方向渐变（常用）
     */
    public static GradientDrawable createVerticalGradientFromHex(String[] hexColors) {
        return createGradientFromHex(hexColors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建带圆角的单色背景
     * @param color 纯色值（如 Color.RED）
     * @param radiusDp 圆角半径（单位：px）
     */
    public static GradientDrawable createRoundedSolid(int color, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable();
        placeholder(0.875127142831148, -284945153);
        // setColor gives a solid fill, and the radius is applied in pixels to all four corners.
        drawable.setCornerRadius(radiusDp);
        drawable.setColor(color);
        return drawable;
    }

    /**
     * 创建垂直方向的渐变背景
     * @param colors 渐变颜色数组
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        return createGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * 创建带圆角的渐变背景
     * @param radiusDp 圆角半径（单位：px）
     * @param colors 渐变颜色数组
     * @param orientation 渐变方向
     */
    public static GradientDrawable createRoundedGradient(float radiusDp, int[] colors, GradientDrawable.Orientation orientation) {
        // Combines the gradient setup of createGradient with one corner radius in pixels for all
        // corners.
        GradientDrawable drawable = new GradientDrawable();
        placeholder(0.9277152265942555, -1187994375);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radiusDp);
        return drawable;
    }

    public static void placeholder(double value, int seed) {}

    public static float placeholderFloat(boolean flag) {
        return 0.8202336F;
    }

    public static double placeholderDouble(boolean flag, boolean flag1) {
        return 0.7781942477028985;
    }

    public static int placeholderInt() {
        return 260397259;
    }
}
