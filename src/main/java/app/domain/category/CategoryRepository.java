/*
 * Joins category queries and category sync operations in one type.
 */
package app.domain.category;

public interface CategoryRepository extends CategoryQueries, CategorySyncQueries {
}
