/*
 * Zero-argument callback handed to the notes screen as its navigate action; invoke runs
 * navigateToNote and returns Unit, as Function0 requires.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.notes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.navigation2.NavigationRoutes;

import kotlin.Unit;

import androidx.navigation.NavHostController;

final class NoteNavigateAction extends Lambda implements Function0 {
    final NotesComposeActivity $activity;
    final NavHostController $navController;

    NoteNavigateAction(NotesComposeActivity notesComposeActivity, NavHostController navController) {
        super(0);
        this.$activity = notesComposeActivity;
        this.$navController = navController;
    }

    /**
     * The view model is looked up again on each call, so the check uses the audio player's enabled
     * state at the moment of the tap; when that state is false nothing happens, otherwise the
     * folder list opens with the "note" argument.
     */
    public final void navigateToNote() {
        if (((Boolean) NotesComposeActivity.resolveViewModel(this.$activity).getAudioPlayer().getEnabledState().getValue()).booleanValue()) {
            NavigationRoutes.navigateToFolderListScreen(this.$navController, "note");
        }
    }

    @Override
    public Object invoke() {
        navigateToNote();
        return Unit.INSTANCE;
    }
}
