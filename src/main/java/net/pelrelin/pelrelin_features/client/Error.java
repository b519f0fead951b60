/*
 * Pairs an ErrorCode with a message; both stay mutable through setters.
 */
package net.pelrelin.pelrelin_features.client;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Error {
    public static final int $stable = 8;

    private ErrorCode code;
    private String message;

    public Error(final ErrorCode code, final String message) {
        this.code = code;
        this.message = message;
    }

    // Bit 2 of the mask selects the default empty message.
    public Error(final ErrorCode code, final String message, final int mask, final DefaultConstructorMarker marker) {
        // The marker argument is ignored; only the mask matters. Example: mask 2 or 3 discards the
        // passed message and stores an empty string, while mask 0 or 1 keeps it.
        this(code, (mask & 2) != 0 ? "" : message);
    }

    public final ErrorCode getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setCode(final ErrorCode code) {
        this.code = code;
    }

    public final void setMessage(final String message) {
        this.message = message;
    }
}
