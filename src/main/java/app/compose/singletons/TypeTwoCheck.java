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
 * Icon-click handler for the type 2 tab. It forwards to the shared record icon-click logic. The
 * item must not be null.
 */
final class TypeTwoCheck extends Lambda implements Function1 {
    final CallRecordsViewModel viewModel;
    final NavHostController navController;

    TypeTwoCheck(CallRecordsViewModel viewModel, NavHostController navController) {
        super(1);
        this.viewModel = viewModel;
        this.navController = navController;
    }

    public final void handle(Track it) {
        Intrinsics.h(it, "it");
        MainComposeActivityKt.onRecordIconClick(viewModel, navController, it);
    }

    @Override
    public Object invoke(Object o1) {
        handle((Track) o1);
        return Unit.a;
    }
}
