package app.logging4;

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
