package app.network2;

/**
 * Raw answer of the network: status code, body and whether the server answered "not modified".
 */
public class NetworkResponse {
    public final int statusCode;
    public final byte[] data;
    public final boolean notModified;

    public NetworkResponse(int statusCode, byte[] data, boolean notModified) {
        this.statusCode = statusCode;
        this.data = data;
        this.notModified = notModified;
    }
}
