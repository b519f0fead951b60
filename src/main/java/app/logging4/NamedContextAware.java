package app.logging4;

import ch.qos.logback.core.spi.ContextAware; // the library's (ContextAware.java here is its copy)

/**
 * An interface for named {@link ContextAware} objects.
 *
 */
public interface NamedContextAware extends ContextAware {
    /**
     * Name by which this component can be told apart.
     */
    String getName();
}
