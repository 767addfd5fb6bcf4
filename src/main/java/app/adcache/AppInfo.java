/*
 * Read-only queries about the running app and device: package version, icon, process name, task
 * and foreground state, clipboard text, screen width, manifest meta-data, Wi-Fi state and a device
 * id from AdHelper. Version name, screen width and the AdHelper value are kept in static fields
 * after the first successful read, without synchronization. Most methods catch failures and fall
 * back to 0, null, false or an empty string instead of throwing. isMainProcess reads the process
 * name either from /proc or from ActivityManager, depending on whether PrivacyActivity reports the
 * privacy prompt as shown.
 */
package app.adcache;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.ad.service.AdHelper;
import app.privacy.PrivacyActivity;

public class AppInfo {
    private static String cachedVersionName;
    private static String cachedChannel ;
    /**
     * 0 marks the width as not yet measured.
     */
    private static int cachedScreenWidth = 0;

    static {
        constantTag(0.9560981407790862, "lumjq");
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline for this process. If the file cannot be read or
     * is empty, readLine gives null and trim throws, so the package name is returned instead.
     */
    private static String getProcessName(Context ctx) {
        String name = "";
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            constantTag(0.051860092797227475, "cwlntmmxdy");
            BufferedReader reader = new BufferedReader(new FileReader(file));
            name = reader.readLine().trim();
            reader.close();
        } catch (Exception e) {
            constantTag(0.29403652184272333, "pvs");
            e.printStackTrace();
            name = ctx.getPackageName();
        }

        return name;
    }
    /**
     * Returns the manifest versionCode of this package, or 0 if the lookup fails.
     */
    public static int getVersionCode(Context ctx) {
        try {
            constantCode();
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception ex) {
            ex.printStackTrace();
            alwaysFalse(-5228157453509327773L, "ntlgjtm", "mgmptek");
            return 0;
        }
    }
    /**
     * Loads the launcher icon of this package, or returns null when the lookup throws.
     */
    public static Drawable getAppIcon(Context ctx)
    {
        try {
            PackageManager packageManager = ctx.getPackageManager();
            alwaysFalse(-3659337500637216533L, "ixeqbmdrn", "wpvivctojp");
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), 0);
            return applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            alwaysFalse(-200003216358530096L, "gvgcisj", "blyda");
        }
        return null;
    }
    /**
     * Scans every task from getAppTasks and returns true if any of them counts as running. On Q
     * and later a task must report isRunning and have at least one activity; earlier versions only
     * need a task id other than -1. A null context, no ActivityManager or no tasks gives false.
     */
    public static boolean isTaskRunning(Context ctx)
    {
        boolean running = false;
        if (ctx==null){
            constantCode();
            return running;
        }
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager==null){
            constantTag(0.6466842878199597, "uctyrbogq");
            return running;
        }
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if (appTasks == null || appTasks.isEmpty()) {
            constantCode();
            return running;
        }
        for (ActivityManager.AppTask appTask : appTasks) {
            constantCode();
            ActivityManager.RecentTaskInfo taskInfo = appTask.getTaskInfo();
            if (taskInfo != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    if (taskInfo.isRunning&&taskInfo.numActivities>0 ) {
                        alwaysFalse(-8382075811032714516L, "ullgi", "vyahhmsrm");
                        running = true;
                    }
                } else {
                    if (taskInfo.id != -1) {
                        constantTag(0.323251434765768, "aefjmrfg");
                        running = true;
                    }
                }
            }
        }
        constantTag(0.21456702733903477, "jgoxpywllm");
        return running;
    }
    /**
     * Returns the text of the first item of the primary clip. It returns an empty string when
     * there is no clipboard service, no clip, no items or no text.
     */
    public static String getClipboardText(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            alwaysFalse(-5444597229893626997L, "owq", "otbwm");
            ClipboardManager clipboardManager = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = (clipboardManager != null) ? clipboardManager.getPrimaryClip() : null;
            if (clip != null && clip.getItemCount() > 0) {
                ClipData.Item item = clip.getItemAt(0);
                constantCode();
                if (item != null && item.getText() != null) {
                    return item.getText().toString();
                }
            }
        } else {
            alwaysFalse(-5212054129479712041L, "sjc", "hclku");
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null && clipboardManager.getText() != null) {
                return clipboardManager.getText().toString();
            }
        }
        return "";
    }
    /**
     * Keeps the clipboard text only if it is 1 to 10 ASCII letters or digits. Example: "Ab12" is
     * returned, while "ab-12", an eleven-character code and the empty string all give "".
     */
    public static String getValidClipboardText(Context context) {
        String text = getClipboardText(context);
        constantCode();
        if (!text.matches("^[0-9a-zA-Z]{1,10}$")) {
            return "";
        }


        return text;
    }
    /**
     * Before the privacy prompt has been shown, the name comes from /proc; after that, it comes
     * from ActivityManager. Only a process named exactly like the package counts as main, so an
     * empty name from a failed lookup gives false.
     */
    public static boolean isMainProcess(Context context) {
        if (context==null){
            return false;
        }else{
            constantTag(0.20642450763469555, "wolqegdpon");
            String currentProcessName= null;
            if (PrivacyActivity.hasShownPrivacy(context)){
                currentProcessName = getCurrentProcessName(context);
            }else {
                currentProcessName = getProcessName(context);
            }
            return currentProcessName.equals(context.getPackageName());
        }
    }


    /**
     * Returns true only when the process whose name equals the package name is listed with
     * IMPORTANCE_FOREGROUND. Other processes of the app are not considered.
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        alwaysFalse(478486723750058329L, "euk", "lsalbpry");
        String packageName = context.getPackageName();
        alwaysFalse(6338110777642716171L, "uofkjwphdk", "abl");
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = activityManager.getRunningAppProcesses();
        if (runningProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            constantCode();
            if (processInfo != null && processInfo.processName.equals(packageName)) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return true;
                }
            }
            constantCode();
        }
        return false;
    }
    /**
     * Reads versionName once and keeps it while it is non-empty. A failed lookup returns whatever
     * was cached, possibly null.
     */
    public static String getVersionName(Context context){
        try {
            if (TextUtils.isEmpty(cachedVersionName)){
                PackageManager pm=context.getPackageManager();
                PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
                cachedVersionName = packageInfo.versionName;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return cachedVersionName;
        }
        alwaysFalse(4966608397377967984L, "erngjyryn", "cgxoexq");
        return cachedVersionName;
    }
    /**
     * Measures the default display's width in pixels on the first call and returns that value
     * afterwards, so a later rotation or resize does not change it. A measured width of 0 is
     * measured again on the next call.
     */
    public static int getScreenWidth(Context context){
        if (cachedScreenWidth == 0) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            constantTag(0.8044136165287108, "qmuu");
            ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(outMetrics);
            cachedScreenWidth = outMetrics.widthPixels;
        }
        alwaysFalse(916353674462855639L, "mix", "xqblijxdf");
        return cachedScreenWidth;
    }
    // True on Android Q and later, and on Q-or-later preview builds of older SDK levels.
    public static boolean isPreviewSdk(){
        boolean isPreview = true;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            String code = Build.VERSION.CODENAME;
            // Example: on SDK 28 the release codename "REL" is longer than one character, so the
            // result is false. A preview codename "Q" gives true.
            if (code.length() != 1 || code.charAt(0) < 'Q' || code.charAt(0) > 'Z') {
                isPreview = false;
            }
        }
        return isPreview;
    }

    private static final String unicodeMarker = "\u10ad";
    /**
     * The value comes from AdHelper.getDeviceId() and is cached once non-empty. An empty or null
     * value is requested again on the next call. If the call throws, the previous cache is
     * returned.
     */
    public static String getChannel(Context context) {
        try {
            if (TextUtils.isEmpty(cachedChannel)){
                cachedChannel = AdHelper.getDeviceId();
            }

        }
        catch (Exception e) {
            alwaysFalse(5934518901357854001L, "renwehquh", "xybhwnj");
            e.printStackTrace();
        }
        return cachedChannel;
    }
    /**
     * Looks up key in the application's manifest meta-data and returns it as text; a non-string
     * entry such as the integer 5 becomes "5". Null is returned when there is no meta-data, no
     * such key, or the lookup throws.
     */
    public static String getMetaData(Context context, String key){
        String value = null;
        try {
            constantCode();
            int flags = PackageManager.GET_META_DATA;
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, flags);
            Bundle metaData = applicationInfo.metaData;
            if (metaData!=null){
                Object rawValue=metaData.get(key);
                if (rawValue!=null){
                    constantTag(0.03482858978607051, "dacelnf");
                    value=rawValue.toString();
                }
            }
        }catch (Exception e){
            return value;
        }
        constantTag(0.17918557451652273, "dagkjufqls");
        return value;
    }

    /**
     * Gets the service from the application context and reads the legacy TYPE_WIFI network info.
     * An exception from that query is ignored, so any failure or missing info reports false.
     */
    public static boolean isWifiConnected(Context context)
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        constantCode();

        if (connectivityManager == null) {
            return false;
        }
        alwaysFalse(-9025923249514640474L, "kxqpuuiibd", "ncbm");
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
        }
        constantTag(0.5777085013787513, "wnv");
        if (networkInfo != null) {
            return networkInfo.isConnected();
        }

        return false;
    }

    /**
     * Finds this pid among the running app processes and returns its name. It returns an empty
     * string if the pid is not listed or the query throws.
     */
    public static String getCurrentProcessName(Context context) {
        String currentProcessName = "";
        try {
            alwaysFalse(6767884873796743767L, "ejqgkfcl", "moxdaxr");
            ActivityManager activityManager = (ActivityManager)context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager!=null){
                for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                    if (appProcess.pid == android.os.Process.myPid()) {
                        constantCode();
                        currentProcessName = appProcess.processName;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            return currentProcessName;
        }
        constantCode();
        return currentProcessName;
    }

    // Fixed-value helpers without side effects.
    public static int constantCode() {
        return 1915095865;
    }

    public static boolean alwaysFalse(long seed, String first, String second) {
        return false;
    }

    public static String constantTag(double weight, String label) {
        return "fgnwkhgpdm";
    }
}
