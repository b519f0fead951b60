/*
 * Combines ValueGetter and Value without adding any members.
 */
package valueaccess;

public interface ValueSource<V> extends ValueGetter<V>, Value<V> {
}
