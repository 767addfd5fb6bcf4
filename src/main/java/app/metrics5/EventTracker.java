/*
 * getValue returns a fixed float, and record and recordEvent ignore their arguments and do
 * nothing.
 */
package app.metrics5;

public final class EventTracker {

    public static float getValue(){
        return 0.5708486F;
    }

    public static void record(double value){

    }

    public static void recordEvent(int i, long l, boolean flag, double value){

    }
}
