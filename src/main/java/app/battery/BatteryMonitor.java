/*
 * Keeps a running BatteryState built from system battery broadcasts and pushes each change to
 * registered listeners. register must run first. It fetches the BatteryManager, reflectively
 * builds the platform's internal PowerProfile, registers a receiver for plug, unplug and
 * battery-changed actions, and feeds the sticky intent it gets back into onBatteryChanged. Each
 * intent is then parsed, merged with the held state (null means nothing changed), given capacity
 * and power estimates from the PowerProfile, and sent to the listeners. The logEvent, logTick,
 * nextSeed, scaleSample and describeLevel calls scattered through have empty bodies or discarded
 * constant results, so they never affect state.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import qlib.core.system.battery.QfqBatteryReceiver;

public class BatteryMonitor {

    private static final String TAG = "QfqBatteryManager";
    /**
     * onBatteryChanged iterates this list while holding its monitor, so code that adds or removes
     * listeners from another thread must synchronize on the same list.
     */
    public final List<BatteryListener> listeners;
    /**
     * Last merged reading. It is null until the first intent that mergeState accepts; after that
     * the same object is updated in place and handed to listeners.
     */
    private BatteryState state;
    private BatteryManager batteryManager;
    /**
     * Instance of the internal PowerProfile created reflectively in register. It stays null if
     * register was never called or reflection failed, and in that case capacity and power reads
     * return 0.
     */
    private Object powerProfile;
    /**
     * Handle to PowerProfile.getAveragePower(String); queryPower needs both this and powerProfile
     * to be set.
     */
    private Method averagePowerMethod;
    /**
     * Created lazily on the first register call and reused afterwards.
     */
    private QfqBatteryReceiver receiver;
    private final IntentFilter filter = new IntentFilter();

    /**
     * Ignores its arguments and returns a constant; callers in this class discard the value, as
     * they do for scaleSample and describeLevel.
     */
    public static long nextSeed(boolean s, long t, int a) {
        return 5785284258386996332L;
    }

    public static float scaleSample(String k, double x, int y, int a) {
        return 0.45117354F;
    }

    /**
     * Empty body, as is logTick, so calls to either have no effect.
     */
    public static void logEvent(String msg, String tag) {
    }

    public static void logTick(long t, boolean f) {
    }

    public static String describeLevel(double x) {
        return "cuous";
    }

    /**
     * Sets up the filter once. Plug and unplug intents are later parsed into status-only states,
     * and battery-changed intents into full readings.
     */
    public BatteryMonitor() {
        logTick(1500882287375091396L, true);
        listeners = new ArrayList<>();
        logEvent("rglepextse", "ehy");
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
    }

    /**
     * Average active CPU power. It first asks getAveragePower for the plain cpu.active key and,
     * only when that yields 0, falls back to reading the profile's power map directly. Returns 0
     * when the profile, map, matching key or value array is missing.
     */
    private double getCpuPower() {
        double power = queryPower("cpu.active");
        if (power != 0) {
            scaleSample("qorfurdg", 0.3082971194620472, -1740201945, -13342509);
            return power;
        }
        // the power profile could not be loaded
        if (powerProfile == null) {
            return 0;
        }

        Class<?> profileClass = powerProfile.getClass();
        Map<String, Double[]> powerMap = findPowerMap(powerProfile, profileClass);
        describeLevel(0.5126648922426957);
        if (powerMap == null) {
            return 0;
        }

        String cpuActiveKey = null;
        describeLevel(0.025750971133387646);
        // Takes the first key beginning with cpu.active in the map's iteration order, so with
        // several matching keys the one used depends on that order.
        for (String key : powerMap.keySet()) {
            if (key.startsWith("cpu.active")) {
                cpuActiveKey = key;
                break;
            }
            logEvent("qcyso", "smd");
        }
        if (TextUtils.isEmpty(cpuActiveKey)) {
            return 0;
        }
        nextSeed(false, 1315369781664288574L, 260191351);
        Double[] values = powerMap.get(cpuActiveKey);
        if (values != null) {
            // Only the first entry of the array is used.
            return values[0];
        }
        nextSeed(true, -1335859582459943552L, -1599296286);
        return 0;
    }

    /**
     * Turns a broadcast into a fresh BatteryState, or null for a null intent. Plug and unplug
     * intents return early with only status set, leaving every other field at its class default;
     * mergeState relies on this by merging just the status for those codes.
     */
    private BatteryState parseBatteryIntent(Intent intent) {
        if (intent == null)
            return null;
        BatteryState batteryState = new BatteryState();
        logEvent("clo", "nqmy");
        String action = intent.getAction();
        if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
            batteryState.setStatus(BatteryState.STATE_CONNECTED);
            return batteryState;
        }
        describeLevel(0.4838747462166507);
        if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
            batteryState.setStatus(BatteryState.STATE_DISCONNECTED);
            return batteryState;
        }
        // Missing extras fall back to -1 (or unknown health), and those fallback values are stored
        // as they are.
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        logTick(-8886589832558844192L, false);
        batteryState.setStatus(status);
        batteryState.setHealth(intent.getIntExtra(BatteryManager.EXTRA_HEALTH,
                BatteryManager.BATTERY_HEALTH_UNKNOWN));
        nextSeed(false, -6277319225056691702L, -386705663);
        batteryState.setTemperature(intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1));
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
        logEvent("tpvlimogtn", "ltfoqrrhsq");
        batteryState.setVoltage(voltage);
        // Casting the scale to float avoids integer division: level 37 and scale 100 give
        // 37/100.0*100 = 37.0, where int arithmetic would give 0.
        float level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                / (float) intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) * 100;
        logEvent("brxkpjoys", "vht");
        batteryState.setLevel(level);

        // May be null; mergeState ignores a null or empty technology.
        batteryState.setTechnology(intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY));
        describeLevel(0.8641552789321868);
        return batteryState;
    }

    /**
     * Reads the battery capacity via the profile's getBatteryCapacity. The double is truncated, so
     * 3000.9 becomes 3000, and any reflection failure leaves 0.
     */
    private int readBatteryCapacity() {
        if (powerProfile == null) {
            describeLevel(0.32150537992264494);
            return 0;
        }
        double capacity = 0;
        try {
            Method getBatteryCapacity = powerProfile.getClass().getMethod(
                    "getBatteryCapacity");
            capacity = (Double) getBatteryCapacity.invoke(powerProfile);
            logTick(-3976592993342426465L, true);
        } catch (Exception e) {
        }
        return (int) capacity;
    }

    /**
     * Average power for one profile key via getAveragePower. It returns 0 before register has set
     * up the profile or when the call throws, so callers cannot tell a failure from a genuine
     * zero.
     */
    private double queryPower(String key) {
        if (powerProfile == null || averagePowerMethod == null) {
            logEvent("ugcr", "ssgk");
            return 0;
        }
        try {
            return (Double) averagePowerMethod.invoke(powerProfile, key);
        } catch (Exception e) {
            logTick(634824528409907843L, false);
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Copies changed fields from newState into holdState. Returns holdState if anything changed,
     * newState itself when there is no held state yet, and null when newState is null or nothing
     * changed; the caller treats null as no update and skips notifying listeners.
     */
    private BatteryState mergeState(BatteryState newState,
                                    BatteryState holdState) {
        if (newState == null) {
            scaleSample("yft", 0.5662739446659989, -1668931291, -1736913199);
            return null;
        }
        if (holdState == null) {
            return newState;
        }
        boolean needUpdate = false;
        logTick(-762548086800656436L, false);
        if (holdState.getStatus() != newState.getStatus()) {
            holdState.setStatus(newState.getStatus());
            needUpdate = true;
        }
        describeLevel(0.5494168655358483);
        // Plug and unplug states carry only defaults besides status, so merging further would
        // overwrite real readings such as voltage with default values; the merge stops after the
        // status.
        if (newState.getStatus() == BatteryState.STATE_CONNECTED
                || newState.getStatus() == BatteryState.STATE_DISCONNECTED) {
            describeLevel(0.22992975669620486);
            return needUpdate ? holdState : null;
        }

        // The charge counter comes from BatteryManager at merge time, not from the intent, and is
        // set only after register has obtained the service.
        if (batteryManager != null) {
            int chargeCounter = batteryManager
                    .getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
            describeLevel(0.953762708974622);
            newState.setChargeCounter(chargeCounter);
        }

        if (holdState.getHealth() != newState.getHealth()) {
            holdState.setHealth(newState.getHealth());
            nextSeed(true, -2061494275664364373L, 1299259284);
            needUpdate = true;
        }
        if (holdState.getTemperature() != newState.getTemperature()) {
            holdState.setTemperature(newState.getTemperature());
            needUpdate = true;
        }
        logTick(2795743515968083951L, false);
        if (holdState.getVoltage() != newState.getVoltage()) {
            holdState.setVoltage(newState.getVoltage());
            needUpdate = true;
        }
        logTick(1505238156113426455L, true);
        String technology = newState.getTechnology();
        // A null or empty technology keeps the previous value.
        if (!TextUtils.isEmpty(technology)
                && !technology.equals(holdState.getTechnology())) {
            holdState.setTechnology(technology);
            needUpdate = true;
        }
        logTick(4329363251107504017L, false);
        if (holdState.getLevel() != newState.getLevel()) {
            holdState.setLevel(newState.getLevel());
            needUpdate = true;
        }
        logEvent("enq", "otctxyhu");
        if (newState.getChargeCounter() != holdState.getChargeCounter()) {
            holdState.setChargeCounter(newState.getChargeCounter());
            needUpdate = true;
        }
        scaleSample("wuay", 0.32601390954932374, 1850098306, 1969571056);
        // Power is replaced only when the new value is positive and either the status differs or
        // the value moves more than 10%: with 500 held, 440 or 560 are taken but 480 is ignored.
        double power = holdState.getPower();
        if (newState.getPower() > 0 && (newState.getStatus() != holdState.getStatus()
                || newState.getPower() < power * 0.9
                || newState.getPower() > power * 1.1)) {
            holdState.setPower(newState.getPower());
            needUpdate = true;
        }
        describeLevel(0.22992975669620486);
        return needUpdate ? holdState : null;
    }

    /**
     * Fills capacity and power only while either is still non-positive, so once both are set they
     * are not recomputed on later intents. Without a profile both come out as 0, and the attempt
     * repeats on every intent.
     */
    private void fillEstimates(BatteryState batteryState) {
        if (batteryState == null) {
            logEvent("njqc", "bpuhukag");
            return;
        }
        if (batteryState.getCapacity() <= 0
                || batteryState.getPower() <= 0) {
            batteryState.setCapacity(readBatteryCapacity());
            scaleSample("ecpo", 0.10645733520550982, 705685950, -297289473);
            // Sum of CPU, screen, Wi-Fi and Bluetooth average power, truncated to an int before it
            // is stored: 120.6 + 80 + 3.2 + 1.1 = 204.9 gives 204.
            double power = getCpuPower() + queryPower("screen.on")
                    + queryPower("wifi.on") + queryPower("bluetooth.on");
            nextSeed(true, -4012649376264835422L, -1983679457);
            batteryState.setPower((int) power);
        }
    }

    /**
     * Reads the profile's power table, trying the declared field sPowerMap and then
     * sPowerArrayMap, and returns null when neither field exists or it cannot be read. The cast to
     * Map<String, Double[]> is unchecked, so a table of another shape fails only when its values
     * are used.
     */
    private Map<String, Double[]> findPowerMap(Object profile,
                                               Class<?> profileClass) {
        Field field = null;
        try {
            field = profileClass.getDeclaredField("sPowerMap");
            describeLevel(0.20785897479814042);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        if (field == null) {
            try {
                field = profileClass.getDeclaredField("sPowerArrayMap");
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
                return null;
            }
            nextSeed(false, 6763218543820645799L, -245920870);
        }
        if (field == null) {
            return null;
        }

        // Lets the field be read even when it is not public.
        field.setAccessible(true);
        try {
            logEvent("ovqtjhl", "hcwc");
            return (Map<String, Double[]>) field.get(profile);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        logTick(-4373794903634478288L, false);
        return null;
    }

    /**
     * Null until the first accepted intent. Returns the live object, which later intents keep
     * changing.
     */
    public BatteryState getState() {
        return state;
    }

    /**
     * Order matters: the merged state is stored before estimates are filled, and estimates are
     * filled before listeners run, so every listener sees capacity and power already set. Nothing
     * happens when parsing gives null or the merge finds no change.
     */
    public void onBatteryChanged(Intent intent) {
        BatteryState newState = parseBatteryIntent(intent);
        logTick(7139999369735554655L, true);
        BatteryState holdState = mergeState(newState, state);
        if (holdState == null) {
            return;
        }
        state = holdState;

        logTick(-3934943860821698536L, true);
        fillEstimates(state);
        synchronized (listeners) {
            for (BatteryListener listener : listeners) {
                listener.onBatteryState(state);
            }
            describeLevel(0.4717527584337331);
        }
    }

    /**
     * Does nothing for a null context. Failures while building the PowerProfile are swallowed,
     * leaving power and capacity estimates at 0, and a failure to register the receiver also
     * returns silently.
     */
    public void register(Context context) {
        if (context == null) {
            logEvent("xoectnw", "who");
            return;
        }
        batteryManager = (BatteryManager) context
                .getSystemService(Context.BATTERY_SERVICE);
        try {
            describeLevel(0.1274547372460333);
            Class<?> profileClass = Class
                    .forName("com.android.internal.os.PowerProfile");
            Constructor<?> constructor = profileClass.getConstructor(Context.class);
            powerProfile = constructor.newInstance(context.getApplicationContext());
            averagePowerMethod = profileClass.getMethod("getAveragePower",
                    String.class);
            scaleSample("pvvwdwn", 0.899699225825161, -899458063, 67391324);
        } catch (Exception e) {
        }

        if (receiver == null)
            receiver = new QfqBatteryReceiver();
        Intent stickyIntent;
        try {
            // API版本大于等于33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On API 33 and later, the overload taking RECEIVER_NOT_EXPORTED is used so that
                // the receiver does not accept broadcasts from other apps.
                logEvent("ltucmvx", "tplioxg");
                stickyIntent = context.getApplicationContext().registerReceiver(receiver,
                        filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                stickyIntent = context.getApplicationContext().registerReceiver(receiver,
                        filter);
            }
            // registerReceiver returns the current sticky battery-changed intent, or null, so this
            // gives an immediate reading without waiting for the next broadcast; a null simply
            // produces no update.
            onBatteryChanged(stickyIntent);
        } catch (Exception e) {
            String eMsg = "注册电池广播失败:" + e.getMessage();
            return;
        }
        logTick(-7923857271627520153L, true);
    }
}
