/*
 * Mutable holder for one battery reading, which BatteryMonitor fills from broadcasts and merges
 * field by field. Fields start at fixed defaults that stay until a setter replaces them, and the
 * text getters format the raw integer units for display using the default locale.
 */
package app.battery;

import android.os.BatteryManager;

import java.util.Locale;

public class BatteryState {
    /**
     * Status codes for plug and unplug events, kept apart from BatteryManager's BATTERY_STATUS
     * values, which stop at 5. Neither field is final, so any code can reassign them.
     */
    public static int STATE_CONNECTED = 6;
    public static int STATE_DISCONNECTED;

    static {
        logSample(0.803786937716651, -1866290365, false);
        STATE_DISCONNECTED = 7;
    }

    /**
     * These defaults remain in states parsed from plug or unplug intents, since those intents set
     * only the status.
     */
    private int status = BatteryManager.BATTERY_STATUS_UNKNOWN;
    private int health = BatteryManager.BATTERY_HEALTH_GOOD;
    private int temperature = 275;//单位 摄氏度 * 10
    private int voltage = 4236;//单位 毫伏

    /**
     * 当前电池容量 毫安
     * */
    private int capacity = -1;
    /**
     * Percentage as computed from level/scale*100; the default is 1.
     */
    private float level = 1;
    private String technology = "Li-ion";
    /**
     * Estimated current in mA, as shown by getPowerText. It is 0 until set, and BatteryMonitor
     * treats any value of 0 or less as still missing.
     */
    private double power;

    /**
     * Value read from BatteryManager's charge-counter property, not from the broadcast.
     */
    private int chargeCounter;

    /**
     * Returns a constant; every call to it in this class discards the result.
     */
    public static float logSample(double x, int y, boolean a) {
        return 0.5164037F;
    }

    /**
     * Maps health codes to Chinese labels. Every code not listed, including good and unknown,
     * falls through to the healthy label.
     */
    public String getHealthText() {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                logSample(0.7520140087864703, 1510939383, false);
                return "过热";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "没电";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                logSample(0.758220870531352, -1924421095, true);
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "未知错误";
            case BatteryManager.BATTERY_HEALTH_COLD:
                logSample(0.1401787883386224, 1688871118, false);
                return "温度过低";
        }
        return "健康";
    }

    public String getTechnology() {
        return technology;
    }

    public BatteryState() {
        logSample(0.5003220119810697, 1351509565, true);
        logSample(0.5228452101172905, 813882226, true);
    }

    /**
     * With the default capacity of -1, this gives "-1mAh".
     */
    public String getCapacityText() {
        return String.format(Locale.getDefault(), "%dmAh", capacity);
    }

    /**
     * For example, 204.0 gives "204.0mA"; the decimal separator follows the default locale.
     */
    public String getPowerText() {
        return String.format(Locale.getDefault(), "%.1fmA", power);
    }

    public void setTechnology(String technology) {
        this.technology = technology;
    }

    public double getPower() {
        return power;
    }

    public int getHealth() {
        return health;
    }

    public void setPower(double power) {
        logSample(0.7622693584177102, 1919093997, false);
        this.power = power;
    }

    public void setLevel(float level) {
        logSample(0.45135484559421857, 294250773, false);
        this.level = level;
    }

    public void setVoltage(int voltage) {
        logSample(0.8712907841370731, 583077752, false);
        this.voltage = voltage;
    }

    public void setChargeCounter(int chargeCounter) {
        logSample(0.1309487302916711, -1607613821, false);
        this.chargeCounter = chargeCounter;
    }

    public String getVoltageText() {
        // Converts millivolts to volts with two decimals: 4236 gives "4.24v".
        return String.format(Locale.getDefault(), "%.2fv", (float) voltage / 1000F);
    }

    public String getTemperatureText() {
        // Converts tenths of a degree to degrees: 275 gives "27.5℃".
        return String.format(Locale.getDefault(), "%.1f℃", (float) temperature / 10F);
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        logSample(0.9256176879630069, 200501496, false);
        this.temperature = temperature;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setStatus(int status) {
        logSample(0.763813532034699, 1901062491, true);
        this.status = status;
    }

    public int getChargeCounter() {
        return chargeCounter;
    }

    public int getVoltage() {
        return voltage;
    }

    public int getStatus() {
        return status;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public float getLevel() {
        return level;
    }

    public void setHealth(int health) {
        logSample(0.6546346414804183, -2045365774, true);
        this.health = health;
    }

}
