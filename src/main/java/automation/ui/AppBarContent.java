package automation.ui;

import android.content.Context;

import app.filenames.UiUtils;

import functions.Function3;

import jvminternal.Intrinsics;
import jvminternal.KotlinLambda;

import app.main.MainViewModel;
import app.ui.components.ComponentsKt;

import runtime.Composer;
import runtime.ComposerKt;

import lang.Unit;

import layout.RowScope;

import navigation.ScreenHost;

/**
 * Trailing icons of the app bar, shown in this order: status, navigation, menu. Compactness is
 * recomputed from the context on each composition.
 */
final class AppBarContent extends KotlinLambda implements Function3 {
    final Context val$context;
    final ScreenHost val$navController;
    final MainViewModel val$viewModel;

    AppBarContent(MainViewModel mainViewModel, Context context, ScreenHost screenHost) {
        super(3);
        this.val$viewModel = mainViewModel;
        this.val$context = context;
        this.val$navController = screenHost;
    }

    @Override
    public Object j(Object obj, Object obj2, Object obj3) {
        renderAppBar((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.a;
    }

    public final void renderAppBar(RowScope BuildDesignAppBar, Composer composer, int i10) {
        Intrinsics.h(BuildDesignAppBar, "$this$BuildDesignAppBar");
        // This skips when the RowScope receiver is unchanged and the composer allows skipping, so
        // no icon is rebuilt.
        if ((i10 & 81) == 16 && composer.w()) {
            composer.B();
            return;
        }
        if (ComposerKt.J()) {
            ComposerKt.S(1953757633, i10, -1, "net.pelrelin.pelrelin_features.application.framework.compose.automation.AutomationScreen.<anonymous>.<anonymous> (AutomationScreen.kt:162)");
        }
        ComponentsKt.BuildAppBarStatusIcon(this.val$viewModel, null, composer, 8, 2);
        // isCompactScreen is called separately for each icon, so both icons read the screen size
        // at the same composition.
        ComponentsKt.BuildAppBarNavigationIcon(UiUtils.isCompactScreen(this.val$context), this.val$navController, composer, 72);
        ComponentsKt.BuildAppBarMenuIcon(this.val$viewModel, UiUtils.isCompactScreen(this.val$context), composer, 72);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }
}
