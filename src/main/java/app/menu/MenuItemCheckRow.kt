/*
 * Draws a labels-list row whose accessibility selected state follows isChecked, with the leading
 * icon and the trailing check button drawn only when their vectors are non-null. isChecked sets
 * only that semantics flag, so the caller chooses the check glyph to match the state. Every
 * callback defaults to a no-op, so a caller wires only the ones it needs.
 */
package app.menu

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

// The labels picker's row (app.labels.screen LabelsScreen.kt): the item's icon and title, then its
// check box. A tap on the row is clickLabel, on the box clickCheckBox, on the icon clickLabelItem; a long press edits.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun menuItemRow(
    item: MenuItem,
    id: Long,
    title: String,
    icon: ImageVector?,
    isChecked: Boolean = false,
    checkIcon: ImageVector? = null,
    checkIconTint: Color? = null,
    clickLabel: (MenuItem) -> Unit = {},
    clickCheckBox: (MenuItem) -> Unit = {},
    clickLabelItem: (MenuItem) -> Unit = {},
    editLabel: (MenuItem) -> Unit = {}
) {
    // The whole row is the tap and long-press target. The IconButtons inside handle their own
    // taps, so a tap on the icon or the box does not also fire clickLabel.
    Row(
        modifier = Modifier.fillMaxWidth().semantics { selected = isChecked }
            .combinedClickable(onLongClick = { editLabel(item) }, onClick = { clickLabel(item) }),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) IconButton(onClick = { clickLabelItem(item) }) { Icon(icon, contentDescription = null) }
        // weight(1f) gives the title all width left after the buttons, which keeps the check
        // button at the end; a long title is cut to one ellipsized line.
        Text(title, modifier = Modifier.weight(1f).padding(vertical = 12.dp), maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (checkIcon != null) IconButton(onClick = { clickCheckBox(item) }) {
            // A null tint falls back to the current content colour, so the box matches the
            // surrounding text.
            Icon(checkIcon, contentDescription = null, tint = checkIconTint ?: LocalContentColor.current)
        }
    }
}
