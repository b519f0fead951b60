package automation.ui;

import functions.Function3;

import jvminternal.Intrinsics;
import jvminternal.KotlinLambda;

import app.main.MainViewModel;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;

import runtime.Composer;
import runtime.ComposerKt;

import lang.Unit;

/**
 * Row content for the menu tab. Each item is delegated to BuildAutomationRow, so taps can run the
 * item's action payload.
 */
final class MenuItemRowContent extends KotlinLambda implements Function3 {
    final MainViewModel val$viewModel;

    MenuItemRowContent(MainViewModel mainViewModel) {
        super(3);
        this.val$viewModel = mainViewModel;
    }

    @Override
    public Object j(Object obj, Object obj2, Object obj3) {
        renderMenuItem((MenuItem) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    /**
     * The value 72 passed below is a fixed changed-flags value, so the caller's i10 is not
     * forwarded to the row.
     */
    public final void renderMenuItem(final MenuItem it, Composer composer, int i10) {
        Intrinsics.h(it, "it");
        if (ComposerKt.J()) {
            ComposerKt.S(390502844, i10, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous>.<anonymous> (AutomationScreen.kt:107)");
        }
        AutomationScreenKt.BuildAutomationRow(it, this.val$viewModel, composer, 72);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }
}
