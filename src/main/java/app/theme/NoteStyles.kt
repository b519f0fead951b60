package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import app.time.plusDay
import app.time.startOfDayOf
import theme.AppColors
import java.util.Date

// The colours and styles the note rows (app.notes.NotesScreen NoteRow, NoteRowCard) read, from
// AppColors.

/** The folder name above a note's title: the theme's light subtitle colour. */
@Composable
fun folderTextColor(): Color = Color(AppColors.getSubTitleColorLite(currentComposer, 0).toULong())

/** A note's private comment. */
val commentTextColor: Color get() = Color(AppColors.getDarkAccentColor().toULong())

object DeadlineStyles {
    /** A deadline gone by shows red, one later today orange; no deadline or a later one keeps [default]. */
    fun deadlineColor(deadline: Date?, now: Date, default: Color): Color = when {
        deadline == null -> default
        deadline.before(now) -> Color(AppColors.getRedColor().toULong())
        deadline.before(startOfDayOf(now).plusDay()) -> Color(AppColors.getOrangeColor().toULong())
        else -> default
    }

    /** The customer's e-mail on a note card. */
    fun emailTextStyle(): TextStyle = TextStyle(fontSize = 14.sp, color = Color(AppColors.getBlueColor().toULong()))
}
