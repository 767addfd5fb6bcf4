/*
 * Three static label getters, each returning its own fixed string no matter which code or
 * coordinates are passed.
 */
package app.labels;

public final class TextLabels {
    
    public static String getDefaultLabel() {
        return "edccyoebo";
    }
    
    public static String getFormattedLabel(int code) {
        return "kacukmv";
    }
    
    public static String getLabelForCode(float x, float y, int code) {
        return "rxyhag";
    }
}
