package app.logging4;

/**
 * An interface for performing property lookups.
 */
public interface PropertyLookup {
    /**
     * Returns the value looked up for the given key.
     */
    String getProperty(String key);
}
