/*
 * Zero-argument callback that pops the captured NavHostController's back stack each time it is
 * invoked, then returns Unit; buildGraphTemplatesScreen hands it to the templates list as its back
 * action.
 */
package app.templates;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NavigateUpAction extends Lambda implements Function0 {
    final NavHostController navController;

    NavigateUpAction(NavHostController navController) {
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
