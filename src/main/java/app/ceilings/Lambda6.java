/*
 * Empty content for a RowScope slot: after a null check on its receiver, it only opens and closes
 * a trace section and emits no UI. It is the single Function3 entry in ComposableSingletons,
 * stored as lambda6.
 */
package app.ceilings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

final class Lambda6 extends Lambda implements Function3 {

    public static final Lambda6 INSTANCE = new Lambda6();

    Lambda6() {
        super(3);
    }

    public final void content(RowScope listScope, Composer composer, int i2) {
        // The receiver must not be null; the exception names it $this$BuildBaseListScreen.
        Intrinsics.checkNotNullParameter(listScope, "$this$BuildBaseListScreen");
        // With a receiver before the composer, this body tests mask 81 against 16 instead of the
        // mask 11 and value 2 used by the two-argument bodies.
        if ((i2 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(813268504, i2, -1, "net.pelrelin.pelrelin_features.application.framework.compose.ceilings.ComposableSingletons$CeilingsScreenKt.lambda-6.<anonymous> (CeilingsScreen.kt:1431)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override // Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        content((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
