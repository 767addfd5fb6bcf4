/*
 * Bean for a label, a value, a count and a level, whose getters return the stored fields and whose
 * setters assign them directly. The extra calls in setLabel, setCount and setLevel go to static
 * helpers that return fixed values and read or write no fields. Those calls therefore leave the
 * stored state exactly as assigned.
 */
package app.data.bean;

public class StatusModel {
    private String label;
    private String value;
    private int count;
    private int level;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        labelSeed();
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
        tagFor(0.7094013646502173, false, true, 0.6176074471541354);
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        levelSeed();
    }

    /**
     * Each of these static helpers returns one constant regardless of its arguments.
     */
    public static String tagFor(double d, boolean z, boolean z1, double d1) {
        return "gvuckfht";
    }

    public static int labelSeed() {
        return 2099663220;
    }

    public static int levelSeed() {
        return 885293590;
    }

    public static String defaultTag() {
        return "rincfdmt";
    }
}
