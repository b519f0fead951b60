package app.domain.category;

/**
 * The transactions repository of the budget module, as RepositoryBundle holds it.
 */
public interface MediaDao {
}
