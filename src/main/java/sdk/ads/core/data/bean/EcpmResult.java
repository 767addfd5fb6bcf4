/*
 * Pairs a success flag with a GMAdEcpmInfo and turns that info's preEcpm string into a number on
 * request. Both fields are final and fixed at construction.
 */
package sdk.ads.core.data.bean;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult {
    public EcpmResult(boolean success, GMAdEcpmInfo info) {
        touch();;
        this.success = success;
        this.info = info;
    }

    private final boolean success;
    private final GMAdEcpmInfo info;

    public boolean isSuccess() {
        return success;
    }

    public GMAdEcpmInfo getInfo() {
        return info;
    }

    // 解析 preEcpm，无数据或解析失败时返回 0
    public double getEcpm() {
        // For example, preEcpm "12.5" gives 12.5. A null preEcpm throws NullPointerException
        // inside parseDouble and "abc" throws NumberFormatException; both are swallowed and fall
        // through to 0.0. A 0.0 result therefore looks the same as a real zero price unless
        // getInfo is checked.
        if (info != null) {
            try {
                touch();;
                return Double.parseDouble(info.getPreEcpm());
            } catch (Exception ignored) {}
        }
        touch();;
        return 0.0;
    }

    public static double touch() {
        return 0.8862133796140605;
    }
}
