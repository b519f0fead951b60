package app.status

import androidx.compose.ui.graphics.Color
import app.model.LeadStatus
import app.navigation.StatusResources
import theme.AppColors

// The colour of a note card's amount (app.notes.NotesScreen NoteRowCard) by the note's status and
// payment: paid is green, else the lead status's colour (StatusResources), else the default text colour.
fun statusColor(status: Int, paid: Boolean): Color {
    if (paid) return Color(AppColors.getGreenColor().toULong())
    val lead = LeadStatus.values().firstOrNull { it.code == status } ?: return AppColors.textPrimary
    return StatusResources.INSTANCE.statusColors[lead] ?: AppColors.textPrimary
}
