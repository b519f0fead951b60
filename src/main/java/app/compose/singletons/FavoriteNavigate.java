/*
 * Long-press handler of the favorites page. It opens the call record edit screen for the pressed
 * track's id through NavigationRoutes.navigateToCallRecordEditScreen on the captured controller.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.Track;

import app.navigation2.NavigationRoutes;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class FavoriteNavigate extends Lambda implements Function1 {
    final NavHostController navController;

    FavoriteNavigate(NavHostController navController) {
        super(1);
        this.navController = navController;
    }

    public final void handle(Track it) {
        Intrinsics.checkNotNullParameter(it, "it");
        NavigationRoutes.navigateToCallRecordEditScreen(navController, it.getId()); // navigateToRecord is the call record edit route
    }

    @Override
    public Object invoke(Object o) {
        // The cast means an argument of any other type fails with a ClassCastException before
        // navigation.
        handle((Track) o);
        return Unit.INSTANCE;
    }
}
