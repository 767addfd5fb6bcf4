package app.battery;

/**
 * Told the current BatteryState when it is added and whenever a battery broadcast changes it.
 */
public interface BatteryListener {
    void onBatteryState(BatteryState state);
}
