/*
 * Supplies the trailing content of the automation screen's app bar. It is a Function3 that takes
 * the RowScope, the Composer and the changed flags, and it is built with the view model, context
 * and navigation controller it captures. BuildDesignAppBar invokes it to place three buttons in
 * the bar's row.
 */
package automation.ui;

import android.content.Context;

import app.filenames.UiUtils;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.MainViewModel;
import app.ui.components.ComponentsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import androidx.navigation.NavHostController;

final class AppBarContent extends Lambda implements Function3 {
    final Context val$context;
    final NavHostController val$navController;
    final MainViewModel val$viewModel;

    AppBarContent(MainViewModel mainViewModel, Context context, NavHostController screenHost) {
        super(3);
        this.val$viewModel = mainViewModel;
        this.val$context = context;
        this.val$navController = screenHost;
    }

    /**
     * Unboxes the three generic arguments into their real types, renders, and returns Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderAppBar((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void renderAppBar(RowScope BuildDesignAppBar, Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(BuildDesignAppBar, "$this$BuildDesignAppBar");
        // When the flag test passes and the composer reports it may skip, the earlier output is
        // kept and none of the buttons recompose.
        if ((i10 & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start and end are guarded by the same check, so they are emitted as a pair.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1953757633, i10, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous>.<anonymous> (AutomationScreen.kt:162)");
        }
        // The actions screen's trio of the same shapes and
        // masks, buttonTariffPro, buttonKnowledgebase and buttonShareThisApp, each given the context's activity (UiUtils.getActivity)
        ComponentsKt.buttonTariffPro(this.val$viewModel, null, composer, 8, 2);
        // This button and the share button both resolve the activity from the captured context on
        // each composition instead of storing it.
        app.ui.components.KnowledgebaseButtonKt.buttonKnowledgebase(UiUtils.getActivity(this.val$context), this.val$navController, composer, 72);
        ComponentsKt.buttonShareThisApp(this.val$viewModel, UiUtils.getActivity(this.val$context), composer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
