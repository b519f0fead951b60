package net.pelrelin.pelrelin_features.application.framework.compose.cards.notes;

import gm.Function0;
import gm.r_2;

import hm.Intrinsics;
import hm.Lambda;

import java.text.NumberFormat;

import q.AnimatedContentScope;

import app.notes.NotesScreen;

import s0.Composer;
import s0.ComposerKt;

import tl.Unit;

import x4.NavBackStackEntry;
import x4.NavHostController;

import app.ui.components.BackButtonStyle;

/**
 * Four-argument content lambda for the "notes_screen" destination: scope, back stack entry,
 * composer and flags.
 */
final class NotesContentBuilder extends Lambda implements r_2 {
    final NotesComposeActivity $activity;
    final NavHostController $navController;

    NotesContentBuilder(NotesComposeActivity notesComposeActivity, NavHostController navController) {
        super(4);
        this.$activity = notesComposeActivity;
        this.$navController = navController;
    }

    @Override
    public Object l(Object obj, Object obj2, Object obj3, Object obj4) {
        content((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void content(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.h(composable, "$this$composable");
        Intrinsics.h(it, "it");
        if (ComposerKt.J()) {
            ComposerKt.S(1250682133, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.notes.NotesComposeActivity.BuildBody.<anonymous>.<anonymous> (NotesComposeActivity.kt:65)");
        }
        NumberFormat format = NotesComposeActivity.resolveViewModel(this.$activity).getSyncManager().getNumberFormat();
        NoteNavigateAction navigateAction = new NoteNavigateAction(this.$activity, this.$navController);
        // The number format from the sync manager is passed as a non-null argument, so a null
        // value fails here before the screen is built.
        Intrinsics.checkNotNull(format);
        // The close action is remembered and only recreated when the activity instance changes
        composer.S(-68490063);
        boolean activityChanged = composer.R(this.$activity);
        NotesComposeActivity activity = this.$activity;
        Object backAction = composer.g();
        // The empty sentinel means nothing is stored yet, so the first composition always creates
        // the action.
        if (activityChanged || backAction == Composer.a.a()) {
            backAction = new NotesBackAction(activity);
            composer.J(backAction);
        }
        Function0 onBack = (Function0) backAction;
        composer.I();
        // The composer and the two trailing ints carry the flags the callee expects; they must
        // change with its parameter list.
        NotesScreen.buildNotesScreen(NotesComposeActivity.resolveViewModel(this.$activity), this.$navController, navigateAction, BackButtonStyle.SmallWithBackButton, true, false, false, false, format, onBack, composer, 134245448, 224);
        if (ComposerKt.J()) {
            ComposerKt.R();
        }
    }
}
