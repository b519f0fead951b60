/*
 * Zero-argument callback that only pops the captured NavHostController's back stack;
 * buildTemplateEditScreen gives it to the template editor as its way out, apart from
 * SaveTemplateAction's save-then-pop path.
 */
package app.templates;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NavigateUpOnEditAction extends Lambda implements Function0 {
    final NavHostController navController;

    NavigateUpOnEditAction(NavHostController navController) {
        super(0);
        this.navController = navController;
    }

    public final void popBackStack() {
        this.navController.popBackStack();
    }

    @Override
    public Object invoke() {
        popBackStack();
        return Unit.INSTANCE;
    }
}
