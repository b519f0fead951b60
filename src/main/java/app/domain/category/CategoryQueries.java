/*
 * A category repository whose keys are Long and whose filter is a Long.
 */
package app.domain.category;

import app.budget.Category;

import app.repository.Repository;

public interface CategoryQueries extends Repository<Category, Long, Long> {

}
