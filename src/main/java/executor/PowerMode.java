/*
 * Two modes passed to an ExecutorFactory when it creates an executor.
 */
package executor;

public enum PowerMode {
    LOW_POWER,
    HIGH_SPEED,
    ;
}
