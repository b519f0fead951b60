/*
 * Innermost body of the shell, placed inside the bottom-sheet layout. It holds the host activity
 * and the nav controller, context, coroutine scope, scaffold and sheet state built in
 * buildContent. On each composition that is not skipped, it hands them to the activity's abstract
 * renderContent, so each subclass draws its screen within the shared theme and sheet.
 */
package app.compose.base;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ScaffoldState;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ContentLambda extends Lambda implements Function2 {
    final BaseComposeActivity baseActivity;
    final NavHostController screenHost;
    final Context context;
    final CoroutineScope scope;
    final ScaffoldState scaffoldState;
    final ModalBottomSheetState sheetState;

    ContentLambda(BaseComposeActivity baseActivity, NavHostController screenHost, Context context, CoroutineScope scope, ScaffoldState scaffoldState, ModalBottomSheetState sheetState) {
        super(2);
        this.baseActivity = baseActivity;
        this.screenHost = screenHost;
        this.context = context;
        this.scope = scope;
        this.scaffoldState = scaffoldState;
        this.sheetState = sheetState;
    }

    public final void drawContent(Composer $composer, int $changed) {
        // Runs the body unless the flags masked by 11 read 2 (unchanged) and the composer allows
        // skipping.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1690897728, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BaseComposeActivity.BuildContent.<anonymous>.<anonymous> (BaseComposeActivity.kt:56)");
            }

            // The last argument is the change-flag word for renderContent: the sheet state's
            // stability value shifted left by 12, combined with the fixed bits 262728.
            this.baseActivity.renderContent(this.screenHost, this.context, this.scope, this.scaffoldState, this.sheetState, $composer, ModalBottomSheetState.$stable << 12 | 262728);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        drawContent((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
