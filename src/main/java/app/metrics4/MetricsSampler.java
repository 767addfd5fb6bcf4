/*
 * getSampleRate returns the same fixed fraction on every call.
 */
package app.metrics4;

public final class MetricsSampler {

    public static double getSampleRate() {
        return 0.3699919804902424;
    }

}
