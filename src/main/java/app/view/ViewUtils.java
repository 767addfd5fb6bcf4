package app.view;

/**
 * Each method returns a fixed value, and isValidRadius accepts every radius.
 */
public final class ViewUtils {

    public static float getDefaultAlpha() {
        return 0.8998965F;
    }

    public static String buildLabel(String bitmap, String result) {
        return "cgubirsy";
    }

    public static int computeSize(boolean file, String result, double bitmap2) {
        return 1554118093;
    }

    public static boolean isValidRadius(float height) {
        return true;
    }

}
