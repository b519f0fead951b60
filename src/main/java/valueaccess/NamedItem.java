/*
 * Declares one accessor for anything that carries a string name.
 */
package valueaccess;

public interface NamedItem<R> {
    String getName();
}
