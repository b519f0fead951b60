package app.logging4;

/**
 * Components that can be started and stopped.
 */
public interface Lifecycle {
    /** Put this instance into the started state. */
    void start();

    /** Stop the component. */
    void stop();

    /** Is the component in started mode? */
    boolean isStarted();
}
