/*
 * Draws the rounded dialpad icon as two-argument composable content for the history screen. invoke
 * unboxes the composer and the flags into renderContent. That method skips when nothing changed
 * and otherwise emits the icon between trace markers. HistoryScreenSingletons wraps the shared
 * instance.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.material.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.DialpadKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable lambda for HistoryScreen
 */
final class HistoryLambda1 extends Lambda implements Function2 {
    public static final HistoryLambda1 instance = new HistoryLambda1();

    HistoryLambda1() {
        super(2);
    }

    public final void renderContent(Composer composer, int changed) {
        // When the flags show no change and the composer is skipping, the earlier output is
        // reused.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1476014091, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$HistoryScreenKt.lambda-1.<anonymous> (HistoryScreen.kt:68)");
            }

            // The call has the same shape as the microphone icon in CallRecordsLambda3: no
            // modifier and an empty content description.
            IconKt.Icon(DialpadKt.getDialpad(Icons.Rounded.INSTANCE), "", null, 0L, composer, 48, 12);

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
