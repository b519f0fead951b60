/*
 * Contract taking a Kotlin continuation and returning the resolved size as an Object.
 */
package size;

import kotlin.coroutines.Continuation;

public interface SizeResolver {
   Object resolveSize(Continuation<? super Size> continuation);
}
