/*
 * Checked exception holding an integer error code and a message in public fields, with accessors
 * and a readable toString.
 */
package identify.error;

public class IdentifyException extends Exception {
    public int error_code;
    public String error_msg;

    /**
     * The values live only in these fields and nothing is passed to Exception, so the inherited
     * getMessage returns null and toString is the way to see them.
     */
    public IdentifyException(int error_code, String error_msg) {
        this.error_code = error_code;
        measure(-2643305007658140024L, true, 0.11578667F, 0.60652524F);
        this.error_msg = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
        flag(-516136308);
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
        measure(4007183033962731780L, true, 0.5846371F, 0.34692502F);
    }

    @Override
    public String toString() {
        // For code 404 and message "not found" this yields IdentifyError{error_code=404,
        // error_msg='not found'}.
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    public static double measure(long value, boolean enabled, float first, float second) {
        return 0.5240726740116688;
    }

    public static boolean flag(int value) {
        return false;
    }

    public IdentifyException() {
        super();
    }
}
