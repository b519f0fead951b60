/*
 * Draws the rounded microphone icon as composable content that takes only a composer and change
 * flags. invoke unboxes its two arguments into renderContent. That method skips when nothing
 * changed and otherwise emits the icon between trace markers. CallRecordsScreenSingletons exposes
 * the shared instance as a composable lambda.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.MicKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable lambda for CallRecordsScreen
 */
final class CallRecordsLambda3 extends Lambda implements Function2 {
    public static final CallRecordsLambda3 instance = new CallRecordsLambda3();

    CallRecordsLambda3() {
        super(2);
    }

    public final void renderContent(Composer composer, int changed) {
        // There is no row-scope receiver here, so only the composer and the flags decide whether
        // the earlier output is reused.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2113466654, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-3.<anonymous> (CallRecordsScreen.kt:362)");
            }

            // The empty content description gives the icon no spoken label, and no modifier or
            // tint is passed.
            IconKt.Icon(MicKt.getMic(Icons.Rounded.INSTANCE), "", null, 0L, composer, 48, 12);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }


    @Override
    public Object invoke(Object p1, Object p2) {
        renderContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }


}
