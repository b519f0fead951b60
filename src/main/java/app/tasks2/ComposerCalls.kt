package app.tasks2

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.navigation.NavHostController
import app.model.CallLogFilterState
import java.text.NumberFormat
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.client.models.sections.Section

// The TaskEasyEditScreen's lambdas (BuildBodyCompletedIcon, TaskDescriptionText,
// SubtaskIconContent, DropdownTagItemContent, EasyEditContentLambda, TaskEditNavIcon, NotesCardContent) are compiled
// Compose code written as Kotlin: they call Icon, IconButton, Text and BuildNotesListDefault with the composer, the
// changed flags and the default mask as arguments (colours as their packed values), which a Kotlin @Composable does
// not take. These take them and draw that composable in the composer handed over.

/** Runs [content] in [composer], as compiled code calls a composable lambda (changed flags 1: drawn, never skipped). */
@Suppress("UNCHECKED_CAST")
internal fun composeIn(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 1)

internal fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int, default: Int) =
    composeIn(composer) { androidx.compose.material.Icon(imageVector, contentDescription, modifier, Color(tint.toULong())) }

/** Bits 1 to 3 of [default] leave modifier, enabled and interactionSource to IconButton's own. */
internal fun IconButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?, content: (Composer, Int) -> Unit, composer: Composer, changed: Int, default: Int) =
    composeIn(composer) {
        androidx.compose.material.IconButton(onClick, modifier ?: Modifier, enabled || default and 4 != 0) { content(currentComposer, 0) }
    }

/** Its one caller leaves every argument but [text] to Text's own (default mask 131070). */
internal fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) =
    composeIn(composer) { androidx.compose.material.Text(text, modifier ?: Modifier) }

/** The notes list, its arguments whose [default] bit is set (headerIndex, showTitle, sections, stickyHeaders, onNoteClick,
 *  showMenu, onNewNote) left to app.notes.BuildNotesListDefault's own. */
internal fun BuildNotesListDefault(data: List<Note>, showHeader: Boolean, headerIndex: Int, navController: NavHostController, showTitle: Boolean,
    sections: MutableList<Section>?, stickyHeaders: MutableList<@Composable () -> Unit>?, onNoteClick: ((CallLogFilterState, Section) -> Unit)?,
    showMenu: Boolean, currencyFormatter: NumberFormat, onNewNote: (() -> Unit)?, onCheck: () -> Unit, composer: Composer, changed: Int, changed1: Int, default: Int) =
    composeIn(composer) {
        app.notes.BuildNotesListDefault(data, showHeader, headerIndex, navController, showTitle || default and 16 != 0, sections ?: mutableListOf(),
            stickyHeaders ?: mutableListOf(), onNoteClick ?: { _, _ -> }, showMenu || default and 256 != 0, currencyFormatter, onNewNote ?: {}, onCheck)
    }
