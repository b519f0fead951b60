/*
 * Adapts BuildAutomationRow to the Function3 shape the menu list builder expects. For each
 * MenuItem it receives, together with the Composer and the flags, it calls BuildAutomationRow with
 * the captured view model. Menu-tab rows therefore get the premium gate and the action payload.
 */
package automation.ui;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.main.MainViewModel;

import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

final class MenuItemRowContent extends Lambda implements Function3 {
    final MainViewModel val$viewModel;

    MenuItemRowContent(MainViewModel mainViewModel) {
        super(3);
        this.val$viewModel = mainViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        renderMenuItem((MenuItem) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * A null item throws here before BuildAutomationRow performs its own null checks.
     */
    public final void renderMenuItem(final MenuItem it, Composer composer, int i10) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(390502844, i10, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous>.<anonymous> (AutomationScreen.kt:107)");
        }
        // The changed flags passed on are the fixed value 72 and are not derived from i10.
        AutomationScreenKt.BuildAutomationRow(it, this.val$viewModel, composer, 72);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
