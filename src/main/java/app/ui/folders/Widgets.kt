/*
 * Draws one full-width card with three stacked text lines and edit and delete icon buttons. A tap
 * on the card body and a tap on each button go to separate callbacks.
 */
package app.ui.folders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A widget of the menu sheet (app.menu BuildMainDynamicMenu): [title], [text] and [time]; a tap is
 *  [onClick], its buttons edit ([onEdit]) and delete ([onDelete]). */
@Composable
fun WidgetCard(title: String, text: String, time: String, onClick: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
    // Clickable comes after padding, so the outer margin does not respond to taps.
    Card(Modifier.fillMaxWidth().padding(12.dp, 6.dp).clickable(onClick = onClick)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the text column all the width the two buttons leave.
            Column(Modifier.weight(1f)) { Text(title); Text(text); Text(time) }
            // Each icon button handles its own tap, so edit or delete does not also fire the
            // card's onClick.
            IconButton(onClick = onEdit) { Icon(Icons.Filled.Edit, contentDescription = null) }
            IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = null) }
        }
    }
}
