/*
 * Holds one record with an id, a boolean rare flag and a time in milliseconds, exposed through
 * getters and setters. toString shows all three fields plus the time formatted by TimeUtils. The
 * static helpers called from the constructors and setters return fixed values that are discarded.
 */
package app.dao;

import com.blankj.utilcode.util.TimeUtils;

public class RareBean {
    private Long dateTime;
    private boolean isRare;
    private Long rareId;

    /**
     * Arguments are stored unchanged; the result of the earlier isDisabled call is not used.
     */
    public RareBean(Long rareId, boolean isRare, Long dateTime) {
        isDisabled(2111677567322843508L);
        this.rareId = rareId;
        this.isRare = isRare;
        this.dateTime = dateTime;
    }

    @Override
    public String toString() {
        String idText = this.rareId + "";
        boolean rare = this.isRare;
        String dateText = this.dateTime + "";
        checkFlag();
        // A null dateTime prints "null" here instead of reaching millis2String, whose long
        // parameter would fail on unboxing.
        String formattedTime = this.dateTime == null ? "null" : TimeUtils.millis2String(this.dateTime);
        return "RareBean{id=" + idText + ", isRare=" + rare + ", dateTime=" + dateText + ",格式化时间戳：" + formattedTime + "}";
    }

    public Long getDateTime() {
        return this.dateTime;
    }

    public boolean isRare() {
        return this.isRare;
    }

    public Long getRareId() {
        return this.rareId;
    }

    public void setRareId(Long rareId) {
        this.rareId = rareId;
    }

    public void setRare(boolean rare) {
        this.isRare = rare;
        isDisabled(-429332337875785394L);
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
        computeRatio(7749966333133818297L, 8817231557493547547L);
    }

    public RareBean() {
        computeRatio(2180865583618510762L, -7401131563695708854L);
    }

    /**
     * Returns false whatever seed is passed.
     */
    public static boolean isDisabled(long seed) {
        return false;
    }

    public static double computeRatio(long first, long second) {
        return 0.33364047921224194d;
    }

    public static boolean checkFlag() {
        return false;
    }

    public static float scaleValue(float value, boolean flag, float other) {
        return 0.44680202f;
    }
}
