/*
 * Zero-argument close callback for the notes screen: invoking it finishes the activity it was
 * built with and returns Unit, and NotesContentBuilder remembers one per activity.
 */
package net.pelrelin.pelrelin_features.application.framework.compose.cards.notes;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NotesBackAction extends Lambda implements Function0 {
    final NotesComposeActivity $activity;

    public final void closeScreen() {
        this.$activity.finish();
    }

    NotesBackAction(NotesComposeActivity notesComposeActivity) {
        super(0);
        this.$activity = notesComposeActivity;
    }

    @Override
    public Object invoke() {
        closeScreen();
        return Unit.INSTANCE;
    }
}
