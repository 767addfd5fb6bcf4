package ads2;

public class AdConfigHelper {

    /**
     * Ignores all arguments and always returns the same label string.
     */
    public static String labelFor(float value, float scale, String tag) {
        return "rpqodhg";
    }
}
