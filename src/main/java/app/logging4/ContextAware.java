package app.logging4;

import u6.d_2;

/**
 * Interface for components that require access to the context they are part of.
 */
public interface ContextAware {

    /**
     * Adds a status message to the status manager of the context.
     *
     * @param msg the message of the status
     */
    void addInfo(String msg);

    /**
     * Adds a status message with an associated exception to the status manager of the context.
     *
     * @param msg the message of the status
     * @param ex  an exception associated with the status message
     */
    void addError(String msg, Throwable ex);

    /**
     * ContextAwareBase accepts one context; resetting the same instance is allowed, a different
     * one throws.
     */
    void setContext(d_2 context);
}
