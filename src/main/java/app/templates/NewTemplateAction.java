package app.templates;

import androidx.navigation.NavHostController;

import app.navigation2.NavigationRoutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the template editor with id "-1", a new template. It backs the add button.
 */
final class NewTemplateAction extends Lambda implements Function0 {
    final NavHostController navController;

    NewTemplateAction(NavHostController navController) {
        super(0);
        this.navController = navController;
    }

    public final void openNewTemplate() {
        NavigationRoutes.navigateToTemplateEditScreen(this.navController, "-1");
    }

    @Override
    public Object invoke() {
        openNewTemplate();
        return Unit.INSTANCE;
    }
}
