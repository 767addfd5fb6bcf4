/*
 * Wraps one age value that Gson reads from and writes to the JSON key "Age". The static helpers
 * return constants and read no fields.
 */
package app.core.data.bean.cloud;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AgeRecord implements Serializable {
    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        Age = age;
        trackAge(1414934174, true, 0.9384819f);
    }

    public static boolean isValidAge(long age) {
        return true;
    }

    public static String ageLabel(boolean isChild) {
        return "uaegvcojmd";
    }

    public static float scoreAge(String label, double ratio, String tag) {
        return 0.95488924f;
    }

    public static void trackAge(int i, boolean z, float f) {
    }

    public static void logAgeChange(String from, float oldAge, float newAge) {
    }
}
