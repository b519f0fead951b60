package app.contracts;

/**
 * Written for the gap: the marker interface ExtendedContract extends; the files give it no members.
 */
public interface Contract {
}
