/*
 * Returns a fixed boot time and a battery level that ignores its value and time arguments.
 */
package app.sdk.device;

public final class DeviceInfo {
    
    public static long getBootTime() {
        return -2732516877656988343L;
    }

    public static double calcBatteryLevel(double value, long time) {
        return 0.5206556005747746;
    }
}
