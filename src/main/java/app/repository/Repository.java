/*
 * Generic read-only lookup: items matching a filter, or one item by id.
 */
package app.repository;

import java.util.List;

public interface Repository<TItem, TId, TFilter> {
    List<TItem> findByFilter (TFilter filter);
    TItem get (TId id);
}
