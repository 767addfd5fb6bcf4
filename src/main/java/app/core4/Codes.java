/*
 * Mode constants plus helpers: MODE_TWO picks the provider built in ProviderCache, record does
 * nothing and code returns a fixed value.
 */
package app.core4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Codes {
    public static void record(long id, boolean flag, String tag) {

    }

    public static int code(int value) {
        return -903238945;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Tag {
    }

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
}
