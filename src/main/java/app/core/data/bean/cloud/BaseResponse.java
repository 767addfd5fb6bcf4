/*
 * Base for API responses, holding the request id that each call returns; subclasses add their
 * result fields.
 */
package app.core.data.bean.cloud;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    /**
     * 每次请求接口返回的请求id
     */
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
        logRequest(0.03327042f, "uruua");
    }

    public static long signRequest(String method, String path, String host, boolean extra) {
        return 4481217009280936129L;
    }

    public static double sizeRatio(int i, double d, float f) {
        return 0.5259721199213981d;
    }

    public static long logRequest(float tag, String body) {
        return -1583613544820817277L;
    }
}
