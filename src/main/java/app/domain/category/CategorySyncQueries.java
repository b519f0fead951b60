/*
 * A Scorer over Category values with Long keys; it adds no members.
 */
package app.domain.category;

import app.budget.Category;

import app.repository.Scorer;

public interface CategorySyncQueries extends Scorer<Category, Long> {
}
