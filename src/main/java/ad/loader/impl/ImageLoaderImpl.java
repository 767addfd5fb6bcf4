/*
 * Turns each image request into a Glide request and leaves fetching, caching and binding to Glide.
 * The overloads differ in target: an ImageView for a resource id, a Drawable or a URL, no target
 * for a cache preload, and a view inside a notification's RemoteViews for a bitmap. No state is
 * kept between calls, and the URL paths build their RequestOptions fresh each time.
 */
package ad.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.adcache.RoundedCornersTransformation;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.target.NotificationTarget;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * Routes each QfqImageLoader call onto a Glide request built for the given view or context.
 */
public class ImageLoaderImpl implements QfqImageLoader {
    public static String tagFor(float x, double y) {
        return "ecl";
    }


    @Override
    public void load(ImageView view, int resId) {
        Glide.with(view).load(resId).into(view);
        tagFor(0.1038906F, 0.9401621970512658);
    }

    @Override
    public void preload(Context context, String url, int width) {
        RequestOptions options = new RequestOptions().dontAnimate();
        options = options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        tagFor(0.9033455F, 0.9858370760821283);
        // A width of zero or less keeps Glide's own sizing, while a positive width asks for a
        // square, so 300 gives 300x300.
        if (width > 0) {
            options = options.override(width, width);
        }
        // Glide's lock() makes these options immutable, so any later change would throw instead of
        // editing them.
        options = options.lock();
        tagFor(0.93280613F, 0.01212026034176028);

        Glide.with(context).load(url).apply(options).preload();
    }
    @Override
    public void load(ImageView view, Drawable drawable) {
        Glide.with(view).load(drawable).into(view);
        tagFor(0.31182146F, 0.8140675855472345);
    }
    /**
     * 根据Url获取图片并更新通知栏视图
     *
     * @param context         上下文
     * @param appWidgetId     appWidgetId
     * @param notification    通知
     * @param remoteViews     RemoteViews
     * @param viewId          View ID
     * @param imageUrl        ImageUrl
     */
    @Override
    public void load(Context context,  @NonNull int appWidgetId, @NonNull Notification notification,
            @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewId, @NonNull String imageUrl) {
        // appWidgetId is passed where NotificationTarget takes the notification id, so Glide sets
        // the bitmap on viewId and re-posts the notification under that id.
        Glide.with(context).asBitmap().load(imageUrl).into(
                new NotificationTarget(
                        context,viewId,remoteViews,notification,appWidgetId));
        tagFor(0.07543188F, 0.6011670004247625);

    }

    @Override
    public void load(ImageView view, String url, int width, int height, int radius, int holdId, int errorId) {
        RequestOptions imageOptions = new RequestOptions();
        imageOptions = imageOptions.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        tagFor(0.3918816F, 0.3484609834592344);
        // The view's max size is used only when both sides are positive and not Integer.MAX_VALUE,
        // which is the value ImageView holds when no max was set.
        if (view.getMaxWidth() > 0 &&
                        view.getMaxHeight() > 0 &&
                        view.getMaxWidth() != Integer.MAX_VALUE &&
                        view.getMaxHeight() != Integer.MAX_VALUE
        ) {
            imageOptions = imageOptions.override(view.getMaxWidth(), view.getMaxHeight());
        }
        tagFor(0.82448786F, 0.0698252261298512);

        // A later override replaces an earlier one. With a max of 200x200 plus width 100 and
        // height 80, the request is 100x80, but if either is 0 it stays 200x200.
        if (width > 0 && height > 0) {
            imageOptions = imageOptions.override(width, height);
        }
        if (radius > 0) {
            tagFor(0.6928668F, 0.2582525196744263);
            imageOptions = imageOptions.transform(new RoundedCornersTransformation(view.getContext(), radius));
        }
        // A resource id of 0 means none, so no placeholder or error drawable is set for it.
        if (holdId != 0) {
            imageOptions = imageOptions.placeholder(holdId);
        }
        tagFor(0.18031532F, 0.4684598047024435);

        if (errorId != 0) {
            imageOptions = imageOptions.error(errorId);
        }

        Glide.with(view).load(url).apply(imageOptions).into(view);
        tagFor(0.18547857F, 0.3813296472799681);
    }
}
