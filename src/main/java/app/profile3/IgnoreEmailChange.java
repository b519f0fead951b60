/*
 * Provides a single shared change callback that takes a string and discards it after a non-null
 * check. UserEmailField passes it to its read-only email field.
 */
package app.profile3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class IgnoreEmailChange extends Lambda implements Function1 {
    public static final IgnoreEmailChange INSTANCE = new IgnoreEmailChange();

    IgnoreEmailChange() {
        super(1);
    }

    public final void ignoreEmail(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
    }

    @Override // Function1
    public Object invoke(Object obj) {
        ignoreEmail((String) obj);
        return Unit.INSTANCE;
    }
}
