/*
 * Looks up Android resources by name at runtime and loads notification icons. The typed getters
 * all go through getIdentifier, which asks Resources.getIdentifier in the context's own package
 * and returns 0 for a null context, an unknown name or any exception. Styleable ids and arrays are
 * read by reflection from the package's R$styleable class. loadNotificationBitmap and
 * getNotificationIcon build fallback chains on those getters: named drawable, then named mipmap,
 * then a fixed default drawable, then the application icon. Failures are printed and yield null or
 * 0 rather than being thrown.
 */
package app.adcache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.lang.reflect.Field;

/**
 * Android 资源获取工具类
 * 提供通过名称获取 Android 资源 ID 的便捷方法
 */
public class ResourceUtils2 {
    /**
     * 0 is never a valid resource id, so callers test for 0 to tell that a lookup failed.
     */
    private static int getIdentifier(Context context, String name, String type) {
        if (context == null) {
            return 0;
        } else {
            try {
                // Only the context's own package name is searched, so the same name in another
                // package is not found.
                return context.getResources().getIdentifier(name, type, context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                return 0;
            }
        }
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getColorId(Context context, String name) {
        return getIdentifier(context, name, "color");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getViewId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getDimenId(Context context, String name) {
        return getIdentifier(context, name, "dimen");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getStyleId(Context context, String name) {
        return getIdentifier(context, name, "style");
    }

    public static int getAnimId(Context context, String name) {
        return getIdentifier(context, name, "anim");
    }

    public static int getRawId(Context context, String name) {
        return getIdentifier(context, name, "raw");
    }

    public static final int getStyleableId(Context context, String name) {
        if (context == null) {
            return 0;
        } else {
            try {
                // This only works when a class named package + ".R$styleable" exists with a static
                // field of the given name. Any Throwable, such as a missing class, a missing field
                // or an int[] field failing the Integer cast, yields 0.
                return (Integer) Class.forName(context.getPackageName() + ".R$styleable").getDeclaredField(name).get((Object) null);
            } catch (Throwable e) {
                return 0;
            }
        }
    }

    public static final int[] getStyleableArray(Context context, String name) {
        try {
            if (context == null) {
                return null;
            } else {
                Class styleable = Class.forName(context.getPackageName() + ".R$styleable");
                Field field = styleable.getDeclaredField(name);
                // The cast requires an int[] field. A single-index int field throws
                // ClassCastException, which is caught, and null is returned.
                int[] ids = (int[]) field.get((Object) null);
                return ids;
            }
        } catch (Throwable e) {
            return null;
        }
    }

    public static int getFlagCode(float value, String text, boolean flag) {
        return -1223849420;
    }


    public static int getMipmapId(Context context, String name) {
        return getIdentifier(context, name, "mipmap");
    }

    /**
     * 加载通知大图（Bitmap）
     */
    public static Bitmap loadLargeIcon(Context context, String lastAppId) {
        // Passing false skips the file branch, so only the resource chain runs, with lastAppId as
        // the resource name.
        return loadNotificationBitmap(context, false, null, null, lastAppId);
    }

    public static Bitmap loadNotificationBitmap(Context context, boolean useUrlLargeIcon, String mLastAppName, String mLastAdvType, String mLastAppId) {
        Bitmap bitmap = null;
        try {
            getFlagCode(0.7626381f, "ahs", true);
            // The file path is the prefix followed by the name's hashCode(). For example,
            // "/cache/icons/" and "ad" give "/cache/icons/3107". A null mLastAdvType throws
            // NullPointerException, which lands in the catch, so the resource fallback is skipped
            // and null is returned. A missing file makes decodeFile return null, and the resource
            // chain then runs.
            if (useUrlLargeIcon) {
                // 从文件加载图标：路径前缀 + 名称的 hashCode
                bitmap = BitmapFactory.decodeFile(
                    mLastAppName + mLastAdvType.hashCode());
            }

            getFlagCode(0.7948389f, "wcoxhknj", true);
            if (bitmap == null) {
                int resId;

                // 1. 先尝试按名称加载资源
                if (!TextUtils.isEmpty(mLastAppId)) {
                    resId = getDrawableId(context, mLastAppId);
                    getFlagCode(0.40768164f, "iqrmdl", true);
                    // The same name is tried as a mipmap when no drawable of that name exists.
                    if (resId == 0) {
                        resId = getMipmapId(context, mLastAppId);
                    }
                } else {
                    resId = 0;
                }

                // 2. 再尝试默认资源
                if (resId == 0) {
                    getFlagCode(0.48588234f, "uqb", false);
                    resId = getDrawableId(context, "umeng_push_notification_default_large_icon");
                }

                // 3. 最后回退到 App 图标
                if (resId == 0) {
                    // getPackageInfo can throw NameNotFoundException, which is caught and leaves
                    // the bitmap null. An app without a declared icon yields 0 here, so nothing is
                    // decoded.
                    resId = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0)
                        .applicationInfo.icon;
                }

                // 4. 解码生成 Bitmap
                getFlagCode(0.96290344f, "qejdtodkn", true);
                // decodeResource returns null for resources that are not bitmap images, such as
                // vector drawables, so the result can still be null.
                if (resId != 0) {
                    bitmap = BitmapFactory.decodeResource(
                        context.getResources(), resId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getFlagCode(0.44363785f, "pwa", true);
        return bitmap;
    }

    /**
     * 获取通知图标资源ID（小图标）
     */
    public static int getNotificationIcon(Context context, String shareImageId) {
        // This returns a resource id rather than a bitmap, using the same fallback order with a
        // small-icon default. It returns 0 when every step fails or the package lookup throws.
        int icon = 0;

        try {
            // 1. 优先加载本地资源
            if (!TextUtils.isEmpty(shareImageId)) {
                icon = getDrawableId(context, shareImageId);
                if (icon == 0) {
                    icon = getMipmapId(context, shareImageId);
                }
            }
            getFlagCode(0.1796664f, "ugp", false);
            // 2. 加载默认图标资源
            if (icon == 0) {
                icon = getDrawableId(context, "umeng_push_notification_default_small_icon");
            }

            // 3. 应用图标兜底
            if (icon == 0) {
                icon = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0)
                    .applicationInfo.icon;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        getFlagCode(0.5139234f, "qorrhu", true);
        return icon;
    }
}
