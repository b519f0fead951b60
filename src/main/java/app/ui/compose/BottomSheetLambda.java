/*
 * Supplies the content of a bottom-sheet scaffold's sheet. It is called through Function3 with a
 * ColumnScope receiver, a Composer and a changed-flags int. When it composes, it only opens and
 * closes a trace section and emits no composables. MainComposeSingletons wraps INSTANCE as
 * bottomSheetLambda.
 */
package app.ui.compose;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.layout.ColumnScope;

final class BottomSheetLambda extends Lambda implements Function3 {
    public static final BottomSheetLambda INSTANCE = new BottomSheetLambda();

    BottomSheetLambda() {
        // Arity 3 matches invoke's scope, composer and flags parameters.
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The flags arrive boxed as a Number and are unboxed here; an argument of another type
        // fails with ClassCastException.
        content((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(ColumnScope sheetScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(sheetScope, "$this$BottomSheetScaffold");
        // compose unless the changed flags and the composer allow skipping
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-620106709, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.main.ComposableSingletons$MainComposeActivityKt.lambda-11.<anonymous> (MainComposeActivity.kt:1766)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only on the skip path, because both branches above return first.
        composer.skipToGroupEnd();
    }
}
