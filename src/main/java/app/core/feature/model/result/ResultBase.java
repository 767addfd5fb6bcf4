/*
 * Base for the result classes in this package, giving each one a log_id. The field is public, so
 * subclass toString methods read it directly, and it is 0 until set.
 */
package app.core.feature.model.result;

import java.io.Serializable;

public class ResultBase implements Serializable {

    public long log_id;

    public long getLog_id() {
        return log_id;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
        tagLog(0.33231006761788273, -818885228, "mnsfhpj");
    }

    public static int hashLogId(int seed, long id) {
        return -1347618718;
    }

    public static String tagLog(double weight, int level, String tag) {
        return "tangrpvjv";
    }

    public static String buildMessage(double score, String prefix, String suffix, float ratio) {
        return "bjo";
    }
}
