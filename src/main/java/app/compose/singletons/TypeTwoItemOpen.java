/*
 * Tap handler of the type 2 page. It keeps the view model and navigation controller given at
 * construction and hands them, with the tapped track, to MainComposeActivityKt.selectCallRecord.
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

final class TypeTwoItemOpen extends Lambda implements Function1 {
    final MainViewModel viewModel;
    final NavHostController navController;

    TypeTwoItemOpen(MainViewModel viewModel, NavHostController navController) {
        super(1);
        this.viewModel = viewModel;
        this.navController = navController;
    }

    public final void handle(Track it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MainComposeActivityKt.selectCallRecord(viewModel, navController, it); // onRecordClick is MainComposeActivityKt.selectCallRecord
    }

    @Override
    public Object invoke(Object o1) {
        // The argument is cast to Track, so a value of another type fails before handle runs, and
        // Unit is returned.
        handle((Track) o1);
        return Unit.INSTANCE;
    }
}
