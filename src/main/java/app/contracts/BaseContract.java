package app.contracts;

/**
 * The marker interface SharedContract extends; the files give it no members.
 */
public interface BaseContract {
}
