/*
 * Click callback for the all-records page of buildCallRecordsScreen, where it fills the row icon
 * slot. handle passes the captured view model and navigation controller, with the tapped track, to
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

final class AllItemsCheck extends Lambda implements Function1 {
    final MainViewModel viewModel;
    final NavHostController navController;

    AllItemsCheck(MainViewModel viewModel, NavHostController navController) {
        super(1);
        this.viewModel = viewModel;
        this.navController = navController;
    }

    public final void handle(Track it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MainComposeActivityKt.navigateToCallRecordEdit(viewModel, navController, it); // onRecordIconClick is MainComposeActivityKt.navigateToCallRecordEdit
    }

    @Override
    public Object invoke(Object o) {
        // Kotlin callers reach this through Function1.invoke, so the argument is cast to Track
        // before handle runs, and Unit is returned.
        handle((Track) o);
        return Unit.INSTANCE;
    }
}
