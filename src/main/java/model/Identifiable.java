package model;

/**
 * A row known by its local id and its global id.
 */
public interface Identifiable<T> {
    T getId();

    String getGId();
}
