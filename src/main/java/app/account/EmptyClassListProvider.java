/*
 * Implements DatabaseSpec and reports, through a static method, that no type converters are
 * needed.
 */
package app.account;

import java.util.Collections;
import java.util.List;

public final class EmptyClassListProvider implements DatabaseSpec {
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
