/*
 * Supplies content for a row slot that emits no UI. After the null check on the row scope and the
 * skip check, it only opens and closes a trace section. CallRecordsScreenSingletons wraps the
 * shared instance as a composable lambda, so a caller can fill a required row slot and leave it
 * empty.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

/**
 * Composable lambda for CallRecordsScreen
 */
final class CallRecordsLambda2 extends Lambda implements Function3 {
    public static final CallRecordsLambda2 instance = new CallRecordsLambda2();

    CallRecordsLambda2() {
        super(3);
    }

    public final void renderCallRecordsLambda2(RowScope receiver, Composer composer, int changed) {
        // A null row scope throws here, before any call to the composer.
        Intrinsics.checkNotNullParameter(receiver, "$this$null");
        // When the flags show no change and the composer is skipping, the group is skipped as a
        // whole.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1767614174, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-2.<anonymous> (CallRecordsScreen.kt:298)");
            }
            // Nothing is emitted between trace start and trace end, so the slot renders empty.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        renderCallRecordsLambda2((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
