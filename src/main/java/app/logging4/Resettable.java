package app.logging4;

/**
 * Components that can be put back into their initial state.
 */
public interface Resettable {

    /**
     * Reset the component.
     */
    void reset();
}
