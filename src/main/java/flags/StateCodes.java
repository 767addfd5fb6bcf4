package flags;

public interface StateCodes {
    /**
     * Simple state code.
     */
    short MODE_BASIC = 1;

    /**
     * Extended state code.
     */
    short MODE_FULL = 2;
}
