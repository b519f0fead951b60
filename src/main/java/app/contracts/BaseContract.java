package app.contracts;

/**
 * Written for the gap: the marker interface SharedContract extends; the files give it no members.
 */
public interface BaseContract {
}
