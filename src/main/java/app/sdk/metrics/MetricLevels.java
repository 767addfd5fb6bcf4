/*
 * Three ordered int levels from 1 to 3, so a higher level compares greater numerically.
 */
package app.sdk.metrics;

public interface MetricLevels {
   int LEVEL_LOW = 1;
   int LEVEL_MEDIUM = 2;
   int LEVEL_HIGH = 3;
}
