package app.templates;

import androidx.navigation.NavHostController;

import app.navigation2.NavigationRoutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Despite its name, this opens the template editor with id "-1" and does not go back. It backs the
 * add button.
 */
final class BackNavigationAction extends Lambda implements Function0 {
    final NavHostController navController;

    BackNavigationAction(NavHostController navController) {
        super(0);
        this.navController = navController;
    }

    public final void navigateBack() {
        NavigationRoutes.navigateToTemplateEditScreen(this.navController, "-1");
    }

    @Override
    public Object invoke() {
        navigateBack();
        return Unit.INSTANCE;
    }
}
