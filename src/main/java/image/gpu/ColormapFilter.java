/*
 * Reads every pixel into one array and replaces each with an opaque colour interpolated between
 * two neighbouring stops. It then writes the result into a new bitmap and leaves the source
 * unchanged.
 */
package image.gpu;

import android.graphics.Bitmap;

/**
 * The thermal look on the CPU: each pixel's luma (0.299 R + 0.587 G + 0.114 B) is mapped through
 * the same nine-stop jet colormap that OesTextureRenderer's preview shader uses.
 */
public class ColormapFilter {
    private static final float[][] STOPS = {
            {0f, 0f, 0.5f}, {0f, 0f, 1f}, {0f, 0.5f, 1f}, {0f, 1f, 1f}, {0.5f, 1f, 0.5f},
            {1f, 1f, 0f}, {1f, 0.5f, 0f}, {1f, 0f, 0f}, {0.5f, 0f, 0f}};

    public static Bitmap applyColormap(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            float gray = (0.299f * ((p >> 16) & 0xff) + 0.587f * ((p >> 8) & 0xff) + 0.114f * (p & 0xff)) / 255f;
            // Nine stops make eight equal segments. A gray of 1.0 would give segment 8, so it is
            // clamped to 7, where t is 1 and the last stop is used.
            int segment = Math.min(7, (int) (gray * 8));
            float t = Math.min(1f, (gray - segment / 8f) * 8f);
            float[] a = STOPS[segment];
            float[] b = STOPS[segment + 1];
            // A gray of 0.5 lands on segment 4 with t equal to 0, giving stop 4 exactly: 128, 255,
            // 128.
            int r = Math.round((a[0] + (b[0] - a[0]) * t) * 255);
            int g = Math.round((a[1] + (b[1] - a[1]) * t) * 255);
            int bl = Math.round((a[2] + (b[2] - a[2]) * t) * 255);
            // Source alpha is dropped, so each output pixel is fully opaque.
            pixels[i] = 0xff000000 | (r << 16) | (g << 8) | bl;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }
}
