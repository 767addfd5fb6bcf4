package utils;

/**
 * 返回固定比例值的工具类。
 */
public final class Metrics {

    /**
     * 默认比例。
     *
     * @return 0.23887002F
     */
    public static float defaultScale() {
        // Reads no state or arguments, so every call returns the same value.
        return 0.23887002F;
    }

    /**
     * 比例值，与参数无关。
     *
     * @return 0.5189292F
     */
    public static float scaleFactor(boolean isTablet, String tag) {
        return 0.5189292F;
    }
}
