/*
 * Text callback that Lambda35Content hands to the note edit screen; it only checks that the string
 * is not null, throwing if it is, and otherwise discards the text and returns Unit.
 */
package app.notes;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class Lambda35TextHandler extends Lambda implements Function1 {
    public static final Lambda35TextHandler INSTANCE = new Lambda35TextHandler();

    Lambda35TextHandler() {
        super(1);
    }

    public final void handleText(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object p1) {
        handleText((String) p1);
        return Unit.INSTANCE;
    }
}
