/*
 * Content of the "notes_screen" destination. On each composition it reads the number format from
 * the view model's sync manager, builds a fresh NoteNavigateAction and remembers a NotesBackAction
 * for the current activity. It passes all of these, with the view model and controller, to
 * BuildNotesScreen. invoke unpacks the four untyped arguments the navigation library supplies and
 * calls content.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.notes;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.text.NumberFormat;

import androidx.compose.animation.AnimatedContentScope;

import app.notes.NotesScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import app.ui.components.BackButtonStyle;

final class NotesContentBuilder extends Lambda implements Function4 {
    final NotesComposeActivity $activity;
    final NavHostController $navController;

    NotesContentBuilder(NotesComposeActivity notesComposeActivity, NavHostController navController) {
        super(4);
        this.$activity = notesComposeActivity;
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        content((AnimatedContentScope) obj, (NavBackStackEntry) obj2, (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    public final void content(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1250682133, i, -1, "net.pelrelin.pelrelin_features.application.framework.compose.cards.notes.NotesComposeActivity.BuildBody.<anonymous>.<anonymous> (NotesComposeActivity.kt:65)");
        }
        // The format is read on each composition, and checkNotNull below throws a
        // NullPointerException if the sync manager returns null, before any replace group is
        // opened.
        NumberFormat format = NotesComposeActivity.resolveViewModel(this.$activity).getSyncManager().getNumberFormat();
        // Unlike the close action, this action is not remembered, so a new instance reaches
        // BuildNotesScreen on each composition.
        NoteNavigateAction navigateAction = new NoteNavigateAction(this.$activity, this.$navController);
        Intrinsics.checkNotNull(format);
        // The close action is remembered and only recreated when the activity instance changes
        composer.startReplaceGroup(-68490063);
        // changed compares the activity with the value stored in this slot last time and records
        // the new one. On first composition rememberedValue gives Composer.Empty, so in either
        // case a new action is made and stored.
        boolean activityChanged = composer.changed(this.$activity);
        NotesComposeActivity activity = this.$activity;
        Object backAction = composer.rememberedValue();
        if (activityChanged || backAction == Composer.Companion.getEmpty()) {
            backAction = new NotesBackAction(activity);
            composer.updateRememberedValue(backAction);
        }
        Function0 onBack = (Function0) backAction;
        // Closes the replace group opened above, so the slots of later calls line up between
        // compositions.
        composer.endReplaceGroup();
        // The composer and the two trailing ints carry the flags the callee expects; they must
        // change with its parameter list.
        // BuildNotesScreen of NotesScreen.kt.
        NotesScreenKt.BuildNotesScreen(NotesComposeActivity.resolveViewModel(this.$activity), this.$navController, navigateAction, BackButtonStyle.SmallWithBackButton, true, false, false, false, format, onBack, composer, 134245448, 224);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
