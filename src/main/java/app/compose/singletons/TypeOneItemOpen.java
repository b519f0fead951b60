package app.compose.singletons;

import gm.Function1;

import hm.Intrinsics;
import hm.Lambda;

import app.data.Track;

import app.ui.compose.MainComposeActivityKt;

import app.main.CallRecordsViewModel;

import tl.Unit;

import x4.NavHostController;

/**
 * Tap handler for the type 1 tab. It forwards to the shared record-click logic with the view model
 * and nav controller. The item must not be null.
 */
final class TypeOneItemOpen extends Lambda implements Function1 {
    final CallRecordsViewModel viewModel;
    final NavHostController navController;

    TypeOneItemOpen(CallRecordsViewModel viewModel, NavHostController navController) {
        super(1);
        this.viewModel = viewModel;
        this.navController = navController;
    }

    public final void handle(Track it) {
        Intrinsics.h(it, "it");
        MainComposeActivityKt.onRecordClick(viewModel, navController, it);
    }

    @Override
    public Object invoke(Object o) {
        handle((Track) o);
        return Unit.a;
    }
}
