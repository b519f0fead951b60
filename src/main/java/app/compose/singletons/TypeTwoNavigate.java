package app.compose.singletons;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import app.data.Track;

import app.navigation2.NavigationRoutes;

import tl.Unit;

import x4.NavHostController;

/**
 * Long-press handler for the type 2 tab. It navigates to the record screen by the item's id.
 */
final class TypeTwoNavigate extends Lambda implements Function1 {
    final NavHostController navController;

    TypeTwoNavigate(NavHostController navController) {
        super(1);
        this.navController = navController;
    }

    public final void handle(Track it) {
        Intrinsics.h(it, "it");
        NavigationRoutes.navigateToRecord(navController, it.getId());
    }

    @Override
    public Object invoke(Object o1) {
        handle((Track) o1);
        return Unit.a;
    }
}
