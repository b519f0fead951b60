/*
 * Draws the popup menu button as the content of a row slot. CallRecordsScreenSingletons wraps the
 * single shared instance as a composable lambda. Compose calls invoke with the row scope, the
 * composer and change flags. invoke unboxes them and passes them to renderCallRecords, which
 * either skips the group or emits the button between trace markers.
 */
package app.compose.singletons;

import app.ui.compose.MainComposeActivityKt;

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
final class CallRecordsLambda1 extends Lambda implements Function3 {
    /**
     * The object holds no state, so this one shared instance serves every caller.
     */
    public static final CallRecordsLambda1 instance = new CallRecordsLambda1();

    CallRecordsLambda1() {
        // The arity of 3 matches the three arguments that invoke accepts.
        super(3);
    }


    public final void renderCallRecords(RowScope $this$CallRecordsWithPagesScreen, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$CallRecordsWithPagesScreen, "$this$CallRecordsWithPagesScreen");
        // When the change flags report nothing relevant and the composer is skipping, the earlier
        // output is kept and nothing new is emitted.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();

        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key is the same key used for this lambda in
                // CallRecordsScreenSingletons, so trace events match that group.
                ComposerKt.traceEventStart(81064535, changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.history.ComposableSingletons$CallRecordsScreenKt.lambda-1.<anonymous> (CallRecordsScreen.kt:277)");
            }

            MainComposeActivityKt.PopupMenuButton(composer, 0); // PagesScreenContent: the top bar's menu button (MainComposeActivityKt.PopupMenuButton)

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }


    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The casts throw ClassCastException on other types. The third argument may be any Number
        // and is narrowed to int.
        renderCallRecords((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
