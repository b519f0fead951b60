package app.compose.base;

import android.content.Context;

import app.coroutines.CoroutineScope;

import functions.ComposableLambda2;

import internal.KotlinLambda;

import lang.Unit;

import material.ScaffoldState;
import material.SheetState;

import navigation.ScreenHost;

import runtime.Composer;
import runtime.ComposerKt;

/**
 * Innermost sheet content, forwarding all shared state to the activity's renderContent.
 */
final class ContentLambda extends KotlinLambda implements ComposableLambda2 {
    final BaseComposeActivity baseActivity;
    final ScreenHost screenHost;
    final Context context;
    final CoroutineScope scope;
    final ScaffoldState scaffoldState;
    final SheetState sheetState;

    ContentLambda(BaseComposeActivity baseActivity, ScreenHost screenHost, Context context, CoroutineScope scope, ScaffoldState scaffoldState, SheetState sheetState) {
        super(2);
        this.baseActivity = baseActivity;
        this.screenHost = screenHost;
        this.context = context;
        this.scope = scope;
        this.scaffoldState = scaffoldState;
        this.sheetState = sheetState;
    }

    public final void drawContent(Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1690897728, $changed, -1, "net.pelrelin.pelrelin_features.application.framework.compose.base.BaseComposeActivity.BuildContent.<anonymous>.<anonymous> (BaseComposeActivity.kt:56)");
            }

            // The flags value tells renderContent which arguments are stable, so it can skip when
            // nothing changed.
            this.baseActivity.renderContent(this.screenHost, this.context, this.scope, this.scaffoldState, this.sheetState, $composer, SheetState.$stable << 12 | 262728);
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
