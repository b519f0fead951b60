/*
 * True when a Size equals UNDEFINED, meaning both sides are the undefined singleton.
 */
package size;

import kotlin.jvm.internal.Intrinsics;

public final class SizeKt {
    public static final boolean isUndefined(Size size) { return Intrinsics.areEqual(size, Size.UNDEFINED); }
}
