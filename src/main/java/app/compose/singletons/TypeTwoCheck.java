/*
 * Icon-click callback of the type 2 page in buildCallRecordsScreen. handle passes the captured
 * view model and navigation controller, with the tapped track, to
 * MainComposeActivityKt.navigateToCallRecordEdit.
 */
package app.compose.singletons;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.data.Track;

import app.ui.compose.MainComposeActivityKt;

import app.main.MainViewModel;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class TypeTwoCheck extends Lambda implements Function1 {
    final MainViewModel viewModel;
    final NavHostController navController;

    TypeTwoCheck(MainViewModel viewModel, NavHostController navController) {
        super(1);
        this.viewModel = viewModel;
        this.navController = navController;
    }

    public final void handle(Track it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MainComposeActivityKt.navigateToCallRecordEdit(viewModel, navController, it); // onRecordIconClick is MainComposeActivityKt.navigateToCallRecordEdit
    }

    @Override
    public Object invoke(Object o1) {
        // Called through Function1. The argument is cast to Track and checked for null in handle,
        // and Unit is returned.
        handle((Track) o1);
        return Unit.INSTANCE;
    }
}
