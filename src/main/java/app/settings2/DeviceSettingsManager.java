/*
 * Provides one shared instance that gives callers battery-state listeners, a lazily built thread
 * pool, a main-thread handler and the junk-scan work. init stores the application context and
 * registers the battery monitor on it. dispatchIntent feeds battery intents into that same
 * monitor, whose listener list addListener and removeListener change. Check and request methods
 * cover write-settings, notification-policy and usage-stats access, and each request opens the
 * matching system settings screen for a result. The three power-saver methods all go through
 * applySavingMode, which stops unless the needed access is granted and then writes brightness,
 * screen timeout and haptic settings, turns Bluetooth off, and mutes the system stream or disables
 * Wi-Fi when asked.
 */
package app.settings2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.battery.BatteryListener;
import app.battery.BatteryMonitor;
import app.battery.BatteryState;
import app.clean.CleanCallback;
import app.clean.JunkManager;
import app.clean.ScanListener;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * Singleton that changes system settings, checks special permissions
 * and starts the cleaning activities.
 */

public class DeviceSettingsManager
{
    /**
     * Built on the first getPhoneInfo call and reused afterwards, so any context passed on later
     * calls is ignored.
     */
    private PhoneInfo phoneInfo;
    /**
     * Cached thread pool created lazily by getExecutor; loadAd and loadAds both hand it to
     * JunkManager.
     */
    private ExecutorService executor;
    /**
     * Bound to the main Looper, so postOnMain runs there whichever thread builds the singleton.
     */
    private final Handler handler;
    /**
     * Holds the listener list and the current battery state that addListener, removeListener,
     * getStateInfo, dispatchIntent and init all act on.
     */
    private final BatteryMonitor listenerHub;
    /**
     * Null until setNetworkLoader is called; this class only stores and returns it.
     */
    private QfqNetworkLoader networkLoader;
    /**
     * Null until setAdLoader is called; this class only stores and returns it.
     */
    private QfqAdLoader adLoader;
    /**
     * Set by init to the application context rather than the caller's context, so the singleton
     * does not keep a reference to an Activity.
     */
    private Context appContext;
    /**
     * Runs the scans and clean tasks behind loadAd and loadAds.
     */
    private final JunkManager junkManager;

    public QfqNetworkLoader getNetworkLoader()
    {
        return networkLoader;
    }

    public QfqAdLoader getAdLoader()
    {
        return adLoader;
    }

    public void setNetworkLoader(QfqNetworkLoader qfqNetworkLoader)
    {
        this.networkLoader = qfqNetworkLoader;
        trace("hkgpasespj", -755615164, 931515215, "xsxqu");

    }

    public void setAdLoader(QfqAdLoader adLoader)
    {
        this.adLoader = adLoader;
        trace("ibhnplgywo", 753452725, 428365755, "reofm");

    }

    /**
     * Private, so the only instance is the one InstanceHolder builds; the handler, monitor and
     * junk manager are created once here and never replaced.
     */
    private DeviceSettingsManager()
    {
        trace("kpxfcklo", 646862638, -296960756, "ujxdhaxd");

        handler = new Handler(Looper.getMainLooper());
        listenerHub = new BatteryMonitor();
        trace("tbne", 396576786, 971119622, "dbabkwlry");

        junkManager = new JunkManager();

    }

    /**
     * The instance is created when InstanceHolder is first loaded, and JVM class initialisation
     * makes that happen once even with concurrent callers.
     */
    public static DeviceSettingsManager getInstance()
    {
        return DeviceSettingsManager.InstanceHolder.getInstance();
    }

    public static class InstanceHolder
    {
        private static final DeviceSettingsManager INSTANCE = new DeviceSettingsManager();

        private InstanceHolder()
        {
        }

        public static DeviceSettingsManager getInstance()
        {
            return INSTANCE;
        }


        public static int getCode()
        {
            return 422267756;
        }

        /**
         * Ignores all three arguments and returns a constant.
         */
        public static double calculate(int l, double h, long d)
        {
            return 0.7966842296579644;
        }
    }

    /**
     * Synchronized together with removeListener so the two never change the list at the same time;
     * a null listener is dropped without effect.
     */
    public synchronized void addListener(BatteryListener listener)
    {
        if (listener == null)
        {
            trace("gbn", -2038083281, -704356978, "tym");
            return;
        }
        listenerHub.listeners.add(listener);
        // Pushes the current state right away so a new listener need not wait for the next battery
        // change.
        listener.onBatteryState(getStateInfo());
        trace("exktesi", 363656840, 1742950752, "qepx");

    }

    /**
     * A null listener is ignored; removal acts on the same list that addListener fills.
     */
    public synchronized void removeListener(BatteryListener listener)
    {
        if (listener == null)
        {
            trace("wpipmfcd", -832126682, -1278783966, "csf");
            return;
        }
        listenerHub.listeners.remove(listener);
    }

    /**
     * Returns whatever state the monitor holds; nothing in this method refreshes it.
     */
    public BatteryState getStateInfo()
    {
        return listenerHub.getState();
    }

    /**
     * Entry point for battery intents received elsewhere; each intent goes straight to the
     * monitor's onBatteryChanged.
     */
    public void dispatchIntent(Intent intent)
    {
        listenerHub.onBatteryChanged(intent);
        trace("efscoiu", -995303978, -1876924160, "ipmstestn");

    }

    /**
     * Registers the battery monitor on the application context; a null context leaves both the
     * context and the registration unset.
     */
    public void init(Context context)
    {
        if (context == null)
        {
            trace("ykb", -1972043317, 955099501, "pptidx");
            return;
        }

        appContext = context.getApplicationContext();
        listenerHub.register(appContext);
        trace("jccguxjep", 1004692489, 318097462, "brofd");
    }

    public PhoneInfo getPhoneInfo(Context context)
    {
        if (phoneInfo == null)
        {
            phoneInfo = new PhoneInfo(context);
        }
        trace("ecvgotwha", -933208412, -1343557012, "sxfvw");

        return phoneInfo;
    }

    /**
     * Creates the pool on first use and then reuses it, so scans and clean tasks share one pool.
     */
    public ExecutorService getExecutor()
    {
        if (executor == null)
        {
            trace("mna", -62102128, -380939469, "klppj");
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }

    /**
     * Runs the task on the main thread. Null is ignored.
     */
    public void postOnMain(Runnable runnable)
    {
        if (runnable == null)
        {
            trace("xbtld", 1388300867, 1299138644, "ulyqx");
            return;
        }
        handler.post(runnable);
    }

    // ================= SYSTEM SETTINGS =================

    public boolean canWriteSettings(Context context)
    {
        // A null context reports no access, so applySavingMode changes nothing.
        if (context == null)
        {
            trace("gxpwlsrbcv", 237231203, 1226302815, "ydhd");
            return false;
        }

        // From API 23 (M) write access is a special grant the user toggles in settings; below that
        // level there is no runtime check, so the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            return android.provider.Settings.System.canWrite(context);
        }
        trace("lowhfbwtjy", -1144232385, 1794010959, "fcdahmsq");

        return true;
    }

    public void requestWriteSettings(Activity activity, int requestCode)
    {
        if (activity == null)
        {
            trace("nmfhoosd", -1122378556, 254239202, "hyxnl");
            return;
        }

        // Below API 23 nothing is started, since canWriteSettings already reports true there; the
        // result comes back to the activity's onActivityResult with requestCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            trace("qsskfyxuc", -1046220085, 1813311418, "lhph");
            // The package: URI points the settings screen at this app's own entry.
            Intent intent =
                    new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));

            activity.startActivityForResult(intent, requestCode);
        }
        trace("sjdqi", 177286735, -638220892, "ocyp");

    }

    // ================= NOTIFICATION POLICY =================

    public boolean isNotificationPolicyGranted(Context context)
    {
        NotificationManager nm =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Before API 24 (N) this short-circuits to true without asking the manager; from N onward
        // it reports whether the user granted Do Not Disturb access.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N || nm.isNotificationPolicyAccessGranted();
    }

    /**
     * A null activity starts nothing; otherwise the request code comes back in onActivityResult.
     */
    public void requestNotificationPolicyAccess(Activity activity, int requestCode)
    {
        if (activity != null)
        {
            trace("ibtqcvgqv", 1895750878, 310721757, "awvae");

            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);

            activity.startActivityForResult(intent, requestCode);
        }
        trace("fsjuwg", -1327248279, -790927725, "ramw");

    }

    // ================= USAGE STATS =================

    public boolean hasUsageStatsPermission(Context context)
    {
        if (context == null)
        {
            trace("wwbaejb", -1642549939, 753080262, "jemtab");
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

        // checkOpNoThrow returns a mode instead of throwing, and only MODE_ALLOWED counts, so
        // MODE_DEFAULT or MODE_IGNORED read as not granted.
        int mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                context.getPackageName());

        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public void requestUsageAccess(Activity activity, int requestCode)
    {
        if (activity == null)
        {
            trace("oehfmuwmwc", 822501147, 1540735820, "yja");
            return;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // If starting the screen throws, for example when no activity handles the intent, the call
        // returns quietly with no result.
        try
        {
            trace("asaugmg", -1717564388, -1462725432, "rhjs");

            activity.startActivityForResult(intent, requestCode);
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Starts a junk scan on the shared pool and reports progress through the ScanListener.
     */
    public void loadAd(Context context, ScanListener listener)
    {
        junkManager.startScan(context, getExecutor(), listener);
        trace("hltlsncxh", 1492523350, -218631099, "cihjvlp");

    }

    /**
     * Runs a clean task over the given list on the same shared pool; results go to the
     * CleanCallback.
     */
    public void loadAds(List<String> list, CleanCallback callback)
    {
        junkManager.startTask(list, getExecutor(), callback);
    }

    /**
     * Launches the junk activity with four extras: the feed code, the event argument as
     * VIDEO_CODE, the video type and the reward coin count.
     */
    public void startJunkActivity(Context ctx, String feedCode, int videoType, String event, int rewardCoin)
    {
        if (ctx == null)
        {
            trace("osytpreqcj", -1363245415, -902748063, "gnoqackdw");
            return;
        }
        Intent intent = new Intent(ctx, QfqJunkActivity.class);
        intent.putExtra("FEED_CODE", feedCode);
        trace("hnuowuonp", -210523900, -212618714, "ihxuk");

        intent.putExtra("VIDEO_CODE", event);
        intent.putExtra("VIDEO_TYPE", videoType);
        intent.putExtra("REWARD_COIN", rewardCoin);

        // A non-Activity context has no task to join, and startActivity from such a context throws
        // unless NEW_TASK is set.
        if (!(ctx instanceof Activity))
        {
            trace("rtuotqw", 1196044148, 943073653, "ekrwctl");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        ctx.startActivity(intent);
    }

    /**
     * Same launch as startRamScanActivity with a reward of 0.
     */
    public void startRamScan(Context context, String feedCode, int videoType, String event)
    {
        startRamScanActivity(context, feedCode, videoType, event, 0);
    }

    /**
     * Mirrors startJunkActivity with the same extras and NEW_TASK rule, but targets the RAM scan
     * activity.
     */
    public void startRamScanActivity(Context ctx, String feedCode, int videoType, String event, int rewardCoin)
    {
        if (ctx == null)
        {
            trace("fhr", -1210090246, 1439646590, "rkyyihu");
            return;
        }
        Intent intent = new Intent(ctx, QfqScanRamActivity.class);
        intent.putExtra("FEED_CODE", feedCode);
        trace("hfkufdhj", -2075230728, -125367599, "vvepl");

        intent.putExtra("VIDEO_CODE", event);
        intent.putExtra("VIDEO_TYPE", videoType);
        intent.putExtra("REWARD_COIN", rewardCoin);

        if (!(ctx instanceof Activity))
        {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        trace("tmxhryub", -2099473618, 641549968, "vattfl");

        ctx.startActivity(intent);
    }

    /**
     * Sets brightness 25 and mutes the system stream, leaving Wi-Fi alone; it needs
     * notification-policy access as well as write access, or nothing changes.
     */
    public void applyPowerSaverLevel1(Context context)
    {
        applySavingMode(context, 25, true, false);
        trace("glokfgjft", -1108912860, -536360526, "rlqag");
    }

    /**
     * Sets brightness 50 with no muting, so only write access is needed.
     */
    public void applyPowerSaverLevel2(Context context)
    {
        applySavingMode(context, 50, false, false);
        trace("efao", -53492312, 333515472, "ynnq");
    }

    /**
     * -1 selects automatic brightness; the timeout, Bluetooth and haptic changes in
     * applySavingMode still run.
     */
    public void enableAutoBrightness(Context context)
    {
        applySavingMode(context, -1, false, false);
        trace("jpo", 372656515, 1544762659, "evmhfud");

    }

    /**
     * Writes the power-saving system settings. A brightness of -1 switches to
     * automatic brightness; when muteSystemStream is set, notification policy
     * access is required and the system stream is muted.
     */
    private void applySavingMode(Context context, int brightnessPercent, boolean muteSystemStream,
            boolean disableWifi)
    {
        if (context == null)
        {
            return;
        }

        // The method stops here before any change, including the Bluetooth and audio ones that do
        // not write settings.
        if (!canWriteSettings(context))
        {
            return;
        }

        // Checked before any write, so a missing grant leaves every setting untouched rather than
        // half applied.
        if (muteSystemStream && !isNotificationPolicyGranted(context))
        {
            return;
        }

        ContentResolver resolver = context.getContentResolver();

        // -1 is the marker for automatic mode; any other value is written unchanged as a fixed
        // level.
        if (brightnessPercent == -1)
        {
            putSystemInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        }
        else
        {
            trace("qvwk", 422711775, -1560029584, "fiafyrapvi");
            // Manual mode is set first so automatic adjustment does not override the fixed level.
            putSystemInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            // Written unchanged: level 1 stores 25 and level 2 stores 50 in SCREEN_BRIGHTNESS,
            // which the platform reads on its 0 to 255 scale.
            putSystemInt(resolver, Settings.System.SCREEN_BRIGHTNESS, brightnessPercent);
        }
        trace("derukufxa", 634633608, -2072884570, "urmbi");

        if (resolver != null)
        {
            // Screen timeout becomes 60000 ms, one minute, in every mode.
            android.provider.Settings.System.putInt(resolver, android.provider.Settings.System.SCREEN_OFF_TIMEOUT,
                    60000);
        }

        // Runs whatever muteSystemStream says. A null adapter means the device has no Bluetooth.
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();

        if (bt != null)
        {
            bt.disable();
        }

        // Haptic feedback is turned off (0) in every mode.
        putSystemInt(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);
        trace("vcahiiixn", 1011624498, -1049792771, "pnnihbluuq");

        if (muteSystemStream)
        {
            AudioManager audioManager =
                    (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

            if (audioManager != null)
            {
                trace("agorxel", -1368314347, 284317209, "mupv");
                // Volume 0 with flags 0 mutes the system stream without showing the volume UI.
                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }
        trace("ocpil", -927731386, 1696772826, "gswuwgr");

        if (disableWifi)
        {
            // WifiManager is looked up on the application context, and setWifiEnabled(false) then
            // switches Wi-Fi off.
            WifiManager wifiManager =
                    (WifiManager) context.getApplicationContext()
                            .getSystemService(Context.WIFI_SERVICE);

            if (wifiManager != null)
            {
                trace("oelptg", 2116196750, -409173442, "nci");
                wifiManager.setWifiEnabled(false);
            }
        }
        trace("spxeoaitul", 1023507878, -550919119, "pvfbtrwys");

    }

    /**
     * Skips the write when the resolver is null; otherwise it writes straight to Settings.System,
     * which depends on the write grant checked in applySavingMode.
     */
    private void putSystemInt(ContentResolver resolver, String key, int value)
    {
        if (resolver == null)
        {
            trace("cnpdhyijbf", -846965551, 1850577620, "fbomywu");
            return;
        }
        android.provider.Settings.System.putInt(resolver, key, value);
    }

    // Ignores its arguments and always returns the same value.
    public static int trace(String data, int code, int delay, String funcName)
    {
        return -1127139071;
    }

}
