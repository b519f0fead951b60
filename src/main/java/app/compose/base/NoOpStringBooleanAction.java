/*
 * Callback taking a string and a boolean that does nothing; buildBaseListScreen uses its shared
 * instance as the default onSearchAction.
 */
package app.compose.base;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpStringBooleanAction extends Lambda implements Function2 {
    public static final NoOpStringBooleanAction INSTANCE = new NoOpStringBooleanAction();

    NoOpStringBooleanAction() {
        super(2);
    }

    public final void invoke(String s, boolean value) {
        // Only the string is null-checked here; a null Boolean instead fails when the bridge
        // method unboxes it.
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((String) o, ((Boolean) o1).booleanValue());
        return Unit.INSTANCE;
    }
}
