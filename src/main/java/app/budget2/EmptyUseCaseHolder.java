package app.budget2;

/**
 * Marker implementation with no members.
 */
public final class EmptyUseCaseHolder implements ObjectFilter {
    // UseCase asks for execute, which the class never wrote: the empty use case does nothing, so it reports false.
    @Override
    public Boolean execute(Object params) {
        return false;
    }
}
