/*
 * Checked exception that always carries a message; the extra constructors fall back to an empty
 * message when none is given.
 */
package net.pelrelin.money.domain.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ParameterErrorException extends Exception {
    public ParameterErrorException() {
        this(null, 1, null);
    }

    public ParameterErrorException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public ParameterErrorException(String message, int mask, DefaultConstructorMarker marker) {
        // When bit 0 of mask is set, the message argument is ignored and an empty string is used;
        // the no-argument constructor passes 1.
        this((mask & 1) != 0 ? "" : message);
    }
}
