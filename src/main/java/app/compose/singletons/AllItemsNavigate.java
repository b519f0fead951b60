package app.compose.singletons;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import app.data.Track;

import app.navigation2.NavigationRoutes;

import tl.Unit;

import x4.NavHostController;

/**
 * Long-press handler for the all-records tab. It navigates to the record screen by the item's id.
 */
final class AllItemsNavigate extends Lambda implements Function1 {
    final NavHostController navController;

    AllItemsNavigate(NavHostController navController) {
        super(1);
        this.navController = navController;
    }

    public final void handle(Track it) {
        Intrinsics.h(it, "it");
        NavigationRoutes.navigateToRecord(navController, it.getId());
    }

    @Override
    public Object invoke(Object o) {
        handle((Track) o);
        return Unit.a;
    }
}
