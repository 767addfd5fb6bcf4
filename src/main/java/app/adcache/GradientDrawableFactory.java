/*
 * Builds Android GradientDrawable backgrounds: solid fills with rounded corners and multi-colour
 * linear gradients. The string-based variants convert every entry with Color.parseColor and then
 * delegate to the int-based variants, so both paths produce the same drawables. An unparseable
 * string makes parseColor throw IllegalArgumentException before any drawable is created. Every
 * call returns a new drawable.
 */
package app.adcache;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawableFactory {

    /**
     * The radius is in pixels and applies to all four corners. The single colour fills the whole
     * shape.
     */
    public static GradientDrawable createColorDrawable(int colorInt, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(colorInt);
        return drawable;
    }

    public static GradientDrawable createRoundedColorDrawable(String colorHex, float radius) {
        int colorInt = Color.parseColor(colorHex);
        return createColorDrawable(colorInt, radius);
    }

    /**
     * With TOP_BOTTOM, colors[0] is drawn at the top edge and the last entry at the bottom, with
     * the remaining colours spaced evenly in array order.
     */
    public static GradientDrawable createVerticalGradient(int[] colors) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable createGradientDrawable(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    /**
     * The corner radius also clips the gradient, so the rounded corners show the gradient rather
     * than a separate fill.
     */
    public static GradientDrawable createGradientDrawableWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable createVerticalGradientFromHex(String[] colorStrings) {
        // The output array keeps the input length and order. An empty input yields an empty int
        // array, which is passed on unchanged.
        int[] colors = new int[colorStrings.length];
        for (int i = 0; i < colorStrings.length; i++) {
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        return createVerticalGradient(colors);
    }

    public static GradientDrawable createGradientFromHex(String[] colorStrings, GradientDrawable.Orientation orientation) {
        int[] colors = new int[colorStrings.length];
        for (int i = 0; i < colorStrings.length; i++) {
            colors[i] = Color.parseColor(colorStrings[i]);
        }
        return createGradientDrawable(colors, orientation);
    }
}
