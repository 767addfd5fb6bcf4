/*
 * Default image loading that sets a resource id or drawable directly on the ImageView and ignores
 * the loader argument.
 */
package loaders;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

public final class ImageLoaderDefaults {

    public static void load(QfqImageLoader loader, ImageView view, int i) {
        // A null view or resource id 0 is skipped, since 0 is never a valid Android resource id.
        if (view != null && i != 0) {
            view.setImageResource(i);
        }
    }

    public static void load(QfqImageLoader loader, ImageView view, Drawable drawable) {
        // A null drawable leaves the current image in place rather than clearing it.
        if (view != null && drawable != null) {
            view.setImageDrawable(drawable);
        }
    }
}
