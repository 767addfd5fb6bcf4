// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): hands image loads to the app's loader.
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public final class QfqImageUtil {

    private static QfqImageLoader loader;

    private QfqImageUtil() {
    }

    public static void init(QfqImageLoader imageLoader) {
        loader = imageLoader;
    }

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0, 0, 0);
    }

    /** 0 for a size, radius or placeholder means none; the placeholder is also shown on error. */
    public static void load(ImageView view, String url, int width, int height, int radius, int holdId) {
        if (loader == null || view == null) {
            return;
        }
        loader.load(view, url, width, height, radius, holdId, holdId);
    }
}
