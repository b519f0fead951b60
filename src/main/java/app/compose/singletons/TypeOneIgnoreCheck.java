/*
 * Shared no-op Track callback that the type 1 page passes as its check handler. It only rejects a
 * null track and returns Unit.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.Track;

import kotlin.Unit;

final class TypeOneIgnoreCheck extends Lambda implements Function1 {
    public static final TypeOneIgnoreCheck INSTANCE = new TypeOneIgnoreCheck();

    TypeOneIgnoreCheck() {
        super(1);
    }

    public final void handle(Track it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object o) {
        handle((Track) o);
        return Unit.INSTANCE;
    }
}
