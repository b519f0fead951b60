/*
 * Error kinds, each carrying an int exposed by getValue.
 */
package net.pelrelin.pelrelin_features.client;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorCode {
    /**
     * Values do not follow declaration order: FAILED_REQUEST is second but has value 8, so lookups
     * by number must compare getValue, not ordinal.
     */
    NO_INTERNET(0),
    FAILED_REQUEST(8),
    TASK_IS_EXECUTED(1),
    FAIL(2),
    BAD_REQUEST(9),
    UNAUTHORIZED(3),
    FORBIDDEN(4),
    NOT_FOUND(5),
    METHOD_NOT_ALLOWED(6),
    REQUEST_TIMEOUT(7);

    public static EnumEntries<ErrorCode> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<ErrorCode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int value;

    private ErrorCode(final int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
