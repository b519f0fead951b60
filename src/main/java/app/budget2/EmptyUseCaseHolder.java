package app.budget2;

/**
 * Marker implementation with no members.
 */
public final class EmptyUseCaseHolder implements ObjectFilter {
}
