/*
 * Checked exception that carries a string error code and a message in two public fields, readable
 * and writable both directly and through the accessors.
 */
package identify.error;

import androidx.annotation.Nullable;

public class CodeException extends Exception {
    public String Code;
    public String Message;

    /**
     * <p>Description：自定异常</p>
     *
     * @param Code    错误代码
     * @param Message 描述信息
     */
    public CodeException(String Code, String Message) {
        defaultName();
        this.Code = Code;
        this.Message = Message;
    }

    /**
     * 错误代码
     */
    public String getCode() {
        return Code;
    }

    /**
     * 详细信息
     */
    @Override
    @Nullable
    public String getMessage() {
        // Returns the Message field rather than a detail message passed to Exception, so
        // setMessage changes what getMessage, and the default toString built from it, show.
        return Message;
    }

    /**
     * 错误代码
     */
    public void setCode(String Code) {
        this.Code = Code;
        defaultName();
    }

    /**
     * 详细信息
     */
    public void setMessage(String Message) {
        this.Message = Message;
        tag(true, "boavi");
    }

    /**
     * Leaves both Code and Message null, so getMessage returns null.
     */
    public CodeException() {
    }

    public static String defaultName() {
        return "esbgyvi";
    }

    public static void touch(float amount, String value) {
    }

    public static long tag(boolean flag, String value) {
        return -711173745731493240L;
    }
}
