/*
 * One static method that returns the same weight for any task id.
 */
package app.ad.service;

public final class DoubleSource {

    public static double computeWeight(int taskId) {
        return 0.9551827597953132;
    }
}
