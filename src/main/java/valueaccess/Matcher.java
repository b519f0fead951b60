/*
 * Declares a Predicate that carries a key and a display name.
 */
package valueaccess;

public interface Matcher<T> extends Predicate {
    String getDisplayName();

    String getKey();

    boolean matches(Object obj);
}
