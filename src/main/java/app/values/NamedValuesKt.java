/*
 * Factory that builds a NamedValue from a name, rejecting a null name first.
 */
package app.values;

import kotlin.jvm.internal.Intrinsics;

public final class NamedValuesKt {

    public static NamedValue createValue(String name) {
        Intrinsics.checkNotNullParameter(name, "name");

        return new NamedValue(name);
    }
}
