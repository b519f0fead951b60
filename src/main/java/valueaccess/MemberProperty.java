/*
 * Marks a UnaryProperty over receiver type T, adding no members.
 */
package valueaccess;

public interface MemberProperty<T, V> extends UnaryProperty<T, V>, Value<V> {
}
