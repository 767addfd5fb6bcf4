// Stand-in for the app maker's framework vch.qqf.common (not published anywhere): the app's image loader.
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

public interface QfqImageLoader {
    default void load(ImageView view, int resId) {
        if (view != null && resId != 0) {
            view.setImageResource(resId);
        }
    }

    default void load(ImageView view, Drawable drawable) {
        if (view != null && drawable != null) {
            view.setImageDrawable(drawable);
        }
    }

    void preload(Context context, String url, int width);

    void load(Context context, int appWidgetId, Notification notification, RemoteViews remoteViews, int viewId,
            String imageUrl);

    void load(ImageView view, String url, int width, int height, int radius, int holdId, int errorId);
}
