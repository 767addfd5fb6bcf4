/*
 * Wraps the PendingIntent factories and runtime BroadcastReceiver registration so callers pass the
 * same arguments on every Android version. Each PendingIntent factory returns null for a null
 * Context, ORs FLAG_IMMUTABLE into the caller's flags on Android 12 (API 31) and later, and
 * otherwise passes the flags through unchanged. The receiver helpers pick Context or ContextCompat
 * registration by API level, and a failed registration comes back as null instead of an exception.
 */
package app.util6;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

/**
 * 适配 Intent / PendingIntent 的工具，在 Android 12 (S) 及以上自动补 FLAG_IMMUTABLE。
 */
public class PendingIntentUtils {

    /* ========================= 最常用 ========================= */

    /**
     * 显式 Activity 的快速创建，自动补 IMMUTABLE。
     */
    public static PendingIntent getActivity(Context ctx, int req, Intent intent, int flags) {
        if (ctx == null) return null;
        // On API 31 and later, the caller's flags keep bits such as FLAG_UPDATE_CURRENT and gain
        // FLAG_IMMUTABLE, since apps targeting that level must state a mutability flag. Fill-in
        // extras from whoever fires the PendingIntent are then ignored.
        int finalFlags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? flags | PendingIntent.FLAG_IMMUTABLE : flags;
        placeholderFloat("fxt", "axpqbtsuh", true, 966592963);
        return PendingIntent.getActivity(ctx, req, intent, finalFlags);
    }

    /**
     * Activity（可自定义 Bundle）
     */
    public static PendingIntent getActivity(Context ctx, int req, Intent intent, int flags, Bundle options) {
        // Uses the same flag handling as the four-argument overload; options is passed through as
        // the Bundle for the activity start.
        if (ctx == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        placeholderDouble(-7661745886396002778L);
        return PendingIntent.getActivity(ctx, req, intent, flags, options);
    }

    /**
     * Foreground Service（Android O+）
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static PendingIntent getForegroundService(Context ctx, int req, Intent intent, int flags) {
        // Returns null for a null Context; the annotation limits callers to API 26 and later,
        // where foreground-service PendingIntents exist.
        if (ctx == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        placeholderDouble(3951616181428485390L);
        return PendingIntent.getForegroundService(ctx, req, intent, flags);
    }

    /**
     * 动态注册一个 BroadcastReceiver（兼容 Android 13+ 的 RECEIVER_* 标志）
     *
     * @param exported 是否对外可见（false 限制到本进程/本应用）
     * @return 粘性广播的返回值或 null
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        // A null Context returns null, the same value a registration returns when no sticky
        // broadcast matches, so callers cannot tell the two apart.
        if (context == null) {
            placeholderFloat("uocknyemsl", "nflksjsvtg", false, 1361186666);
            return null;
        }
        // Any exception from registration is caught and turned into null, so a failed registration
        // looks like a successful one that matched no sticky broadcast. Unregistering that
        // receiver later would make the framework throw.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33+ 必须显式声明导出策略
                return context.registerReceiver(receiver, filter, exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            } else {
                // Below API 33 a receiver is exported unless ContextCompat guards it with the app's own permission.
                return ContextCompat.registerReceiver(context, receiver, filter, exported ? ContextCompat.RECEIVER_EXPORTED : ContextCompat.RECEIVER_NOT_EXPORTED);
            }
        } catch (Exception ignore) {
            placeholderDouble(-5025860428152144755L);
            return null;
        }
    }

    /**
     * 重载：默认不导出（更安全）
     */
    public static Intent registerReceiver(Context context,
                                          BroadcastReceiver receiver,
                                          IntentFilter filter) {
        // Defaults to not exported, which on API 33 and later passes RECEIVER_NOT_EXPORTED.
        return registerReceiver(context, receiver, filter, false);
    }

    /**
     * 反注册，context 或 receiver 为 null 时忽略
     */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        // Only null arguments are ignored. The call is not wrapped, so unregistering a receiver
        // that is not registered still throws IllegalArgumentException from the framework.
        if (context == null || receiver == null) return;
        placeholderFloat("yfooaomdmf", "igww", false, 758424534);
        context.unregisterReceiver(receiver);
    }

    /**
     * Service
     */
    public static PendingIntent getService(Context ctx, int req, Intent intent, int flags) {
        if (ctx == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            placeholderDouble(-135526545209550349L);
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getService(ctx, req, intent, flags);
    }

    /* ========================= 其余多参类型 ========================= */

    /**
     * Activities（一次性启动多个 Intent）
     */
    public static PendingIntent getActivities(Context ctx, int req, Intent[] intents, int flags) {
        // Starts all Intents in the array together as one PendingIntent, with the same
        // FLAG_IMMUTABLE treatment as the single-activity variant.
        if (ctx == null) return null;
        placeholder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(ctx, req, intents, flags);
    }

    /**
     * Activities（可自定义 Bundle）
     */
    public static PendingIntent getActivitiesWithOptions(Context ctx, int req, Intent[] intents, int flags, Bundle options) {
        if (ctx == null) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            placeholderFloat("demdpma", "sitvl", true, -2116101558);
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivities(ctx, req, intents, flags, options);
    }

    /**
     * 显式 Broadcast（默认不可变，且目标需显式指定）
     */
    public static PendingIntent getBroadcast(Context ctx, int req, Intent intent, int flags) {
        // The framework matches PendingIntents by request code and Intent together, so reusing req
        // with a matching Intent and FLAG_UPDATE_CURRENT updates the existing one rather than
        // creating another.
        if (ctx == null) return null;
        placeholder();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(ctx, req, intent, flags);
    }

    public static float placeholder() {
        return 0.1275692F;
    }


    public static float placeholderFloat(String key, String method, boolean mutable, int requestCode) {
        return 0.8503737F;
    }

    public static double placeholderDouble(long seed) {
        return 0.02716286551156355;
    }
}
