/*
 * Back action that the records destination gives to buildCallRecordsScreen. Running it pops the
 * captured controller's back stack and drops the Boolean result of popBackStack.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class NavigateBackAction extends Lambda implements Function0 {
    final NavHostController navController;

    NavigateBackAction(NavHostController navController) {
        super(0);
        this.navController = navController;
    }

    public final void run() {
        navController.popBackStack();
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
