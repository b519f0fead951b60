package app.domain.category;

/**
 * The budget module's repositories taken as one (RepositoryBundle).
 */
public interface CallManager {
}
