/*
 * getDelay returns one constant long, whatever version and index it receives.
 */
package ads2;

public final class SdkTimeHelper {

    public static long getDelay(String sdkVersion, int index) {
        return 3868157233588057442L;
    }
}
