package app.platform;

/**
 * Holds a method that does nothing.
 */
public final class NoOpHelper {

    /** Does nothing. */
    public static void noOp() {
        // intentionally empty
    }
}
