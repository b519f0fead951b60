package app.contracts;

/**
 * The marker interface ExtendedContract extends; the files give it no members.
 */
public interface Contract {
}
