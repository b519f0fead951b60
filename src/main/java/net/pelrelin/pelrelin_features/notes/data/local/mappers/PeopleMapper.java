package net.pelrelin.pelrelin_features.notes.data.local.mappers;

/**
 * Stateless singleton exposed through INSTANCE; it declares no mapping methods.
 */
public final class PeopleMapper {
    public static final int $stable = 0;
    public static final PeopleMapper INSTANCE = new PeopleMapper();
    private PeopleMapper() {
    }
}
