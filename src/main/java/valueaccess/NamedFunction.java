/*
 * Combines a named item with a Kotlin Function returning R.
 */
package valueaccess;

import kotlin.Function;

public interface NamedFunction<R> extends NamedItem<R>, Function<R> {
}
