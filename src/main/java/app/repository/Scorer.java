/*
 * Generic contract that takes one item and returns an int result.
 */
package app.repository;

public interface Scorer<TItem, TId> {
    int update (TItem item);
}
