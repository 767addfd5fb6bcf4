/*
 * Holds computeDelay, which returns a fixed long whatever its arguments.
 */
package app.async;

public final class AsyncCalculator {

    public static long computeDelay(float bitmap, long result2, boolean file, int isRecyclable) {
        return -7594019702427661116L;
    }

}
