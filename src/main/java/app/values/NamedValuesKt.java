package app.values;

import hm.Intrinsics;

public final class NamedValuesKt {

    /**
     * Each call builds a new NamedValue for the given name.
     */
    public static NamedValue createValue(String name) {
        Intrinsics.h(name, "name");

        return new NamedValue(name);
    }
}
