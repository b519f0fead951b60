/*
 * Names four auth steps in declaration order and, at class load, wraps values() once into a Kotlin
 * EnumEntries list.
 */
package app.auth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AuthStep {
    REGISTER,
    LOGIN,
    FORGOT_PASSWORD,
    FORGOT_FINISH;

    private static final EnumEntries<AuthStep> entries;
    static {
        AuthStep[] steps = values();
        entries = EnumEntriesKt.enumEntries(steps);
    }
}
