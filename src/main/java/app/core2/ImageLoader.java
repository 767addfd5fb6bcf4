/*
 * Wraps Glide loads into ImageViews. Each loader first asks isContextDestroyed whether the context
 * is null or a destroyed activity, and returns silently if so. Exceptions raised while building or
 * starting a request are caught and printed, except in loadResourceImage, which has no try block.
 * The computeHash calls ignore their arguments, and their fixed return value is discarded.
 */
package app.core2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {
    public static void loadImage(Context ctx, String url, ImageView imageView) {
        if (isContextDestroyed(ctx)) {
            return;
        }
        try {
            computeHash(-8037064880494655174L, 0.08233714F);
            Glide.with(ctx).load(url).apply(new RequestOptions()).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true for null or a destroyed activity; non-activity contexts such as an application
     * context always pass. The SDK 17 guard matches the API level at which Activity.isDestroyed
     * became available. FragmentActivity is an Activity, so its separate branch gives the same
     * result as the second one.
     */
    private static boolean isContextDestroyed(Context ctx) {
        if (ctx == null) {
            return true;
        }
        computeHash(-432574532743742236L, 0.29813856F);
        if (ctx instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= 17 && ((FragmentActivity) ctx).isDestroyed()) {
                return true;
            }
        } else if ((ctx instanceof Activity) && Build.VERSION.SDK_INT >= 17 && ((Activity) ctx).isDestroyed()) {
            return true;
        }
        computeHash(-7670746628525776137L, 0.2885701F);
        return false;
    }

    /**
     * Loads the drawable resource err as a bitmap resized to size[0] by size[1]. An array shorter
     * than two entries throws inside the try block, and the exception is only printed.
     */
    public static void loadImageWithSize(Context ctx, int err, int[] size, ImageView imageView) {
        if (isContextDestroyed(ctx)) {
            return;
        }
        try {
            computeHash(3734221998583567694L, 0.14621031F);
            Glide.with(ctx)
                    .asBitmap()
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).override(size[0], size[1]))
                    .load(err)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeHash(6718940973084424274L, 0.6224027F);
    }

    /**
     * Center-crops and then circle-crops the image, and shows err both while loading and on
     * failure.
     */
    public static void loadImageWithPlaceholder(Context ctx, String url, int err, ImageView imageView) {
        if (isContextDestroyed(ctx)) {
            return;
        }
        try {
            computeHash(4493668113456521999L, 0.52438277F);
            Glide.with(ctx)
                    .asDrawable()
                    .load(url)
                    .apply(new RequestOptions().centerCrop().circleCrop().placeholder(err).error(err))
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no try block here, an exception from Glide reaches the caller.
     */
    public static void loadResourceImage(Context ctx, ImageView imageView, int err) {
        if (isContextDestroyed(ctx)) {
            return;
        }
        Glide.with(ctx).load(err).into(imageView);
        computeHash(-8451731963885961001L, 0.10690242F);
    }

    /**
     * Unlike the loaders, this does not check the context first; any exception from Glide is
     * caught and printed.
     */
    public static void clearImage(Context ctx, ImageView imageView) {
        try {
            Glide.with(ctx).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        computeHash(2351685283171649867L, 0.9700165F);
    }

    /**
     * Neither the memory cache nor the disk cache is used, so each call fetches the url again.
     */
    public static void loadImageNoCache(Context ctx, String url, ImageView imageView) {
        if (isContextDestroyed(ctx)) {
            return;
        }
        try {
            computeHash(-6368858224386615799L, 0.9057657F);
            RequestOptions options = new RequestOptions();
            // Skips the memory cache; disk handling follows DiskCacheStrategy.NONE.
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(ctx).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeHash(-4716500778382956094L, 0.59005946F);
    }

    public static long computeHash(long a, float b) {
        return 1808729654305666153L;
    }
}
