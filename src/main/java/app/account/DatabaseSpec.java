package app.account;

/**
 * Marks a DAO implementation's helper that names the type converters its database needs
 * (EmptyClassListProvider: none). EmptyClassListProvider implements it; no members are called on it.
 */
public interface DatabaseSpec {
}
