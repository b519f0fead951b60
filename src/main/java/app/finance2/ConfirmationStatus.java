/*
 * Two-state confirmation status whose constants carry fixed integer codes, 1 for
 * AwaitingConfirmation and 2 for Confirmed; getCode returns that code, which stays the same if the
 * constants are reordered, unlike ordinal().
 */
package app.finance2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ConfirmationStatus {
    AwaitingConfirmation(1),
    Confirmed(2);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    private final int code;

    private ConfirmationStatus(int code) {
        this.code = code;
    }
    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
