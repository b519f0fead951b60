package net.pelrelin.pelrelin_features.client

import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.extensions.toView

/** A card's notes (BaseCard.cards, as the server sends them) as the notes list shows them
 *  (NotesCardContent); each note as extensions' NoteApi.toView. */
internal fun List<NoteApi>.toView(): List<Note> = map { it.toView() }
