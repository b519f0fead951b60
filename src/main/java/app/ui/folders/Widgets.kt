package app.ui.folders

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import java.text.DateFormat
import java.util.Date

// Written for the gap: the Kotlin widgets the hub's screens (app.trends TrendsScreen, app.menu Menu.kt) draw; the first
// commit's Java TimerWidgetsKt/MoneyWidget (Composer-taking, kept out) are not callable by name from Kotlin.

/** The day's timer: [description], how far the time runs from [startDate] through [endDate] (now) to [endDate2], the
 *  times themselves when [enabled]; a tap selects ([onSelect]), the plus button is [onClick]. */
@Composable
fun TimerWidget(
    startDate: Date, endDate: Date, endDate2: Date, enabled: Boolean = false, onSelect: () -> Unit = {},
    description: String = "", onClick: () -> Unit = {}, backgroundColor: Color = Color.Unspecified,
) {
    val span = (endDate2.time - startDate.time).coerceAtLeast(1L)
    val time = DateFormat.getTimeInstance(DateFormat.SHORT)
    Card(Modifier.fillMaxWidth().padding(12.dp, 6.dp).clickable(onClick = onSelect), backgroundColor = backgroundColor.takeOrElse()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(description)
                if (enabled) Text("${time.format(startDate)} - ${time.format(endDate)} - ${time.format(endDate2)}")
                LinearProgressIndicator((endDate.time - startDate.time).toFloat() / span, Modifier.fillMaxWidth().padding(top = 6.dp))
            }
            IconButton(onClick = onClick) { Icon(Icons.Filled.Add, contentDescription = null) }
        }
    }
}

/** An account's money: its [name] and [balanceString] (red below zero); a tap selects it ([onSelect]), the plus button is
 *  [onClick] (a new income), the edit button [onClickNew] (a new operation). */
@Composable
fun MoneyWidget(
    name: String, balance: Double, balanceString: String, onSelect: () -> Unit = {}, onClick: () -> Unit = {},
    onClickNew: () -> Unit = {}, backgroundColor: Color = Color.Unspecified,
) {
    Card(Modifier.fillMaxWidth().padding(12.dp, 6.dp).clickable(onClick = onSelect), backgroundColor = backgroundColor.takeOrElse()) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(name)
                Text(balanceString, color = if (balance < 0) Color.Red else Color.Unspecified)
            }
            IconButton(onClick = onClick) { Icon(Icons.Filled.Add, contentDescription = null) }
            IconButton(onClick = onClickNew) { Icon(Icons.Filled.Edit, contentDescription = null) }
        }
    }
}

@Composable
private fun Color.takeOrElse(): Color = if (this == Color.Unspecified) androidx.compose.material.MaterialTheme.colors.surface else this

/** Written for the gap: a widget of the menu sheet (app.menu BuildMainDynamicMenu): [title], [text] and [time]; a tap is
 *  [onClick], its buttons edit ([onEdit]) and delete ([onDelete]). */
@Composable
fun WidgetCard(title: String, text: String, time: String, onClick: () -> Unit, onEdit: () -> Unit, onDelete: () -> Unit) {
    Card(Modifier.fillMaxWidth().padding(12.dp, 6.dp).clickable(onClick = onClick)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) { Text(title); Text(text); Text(time) }
            IconButton(onClick = onEdit) { Icon(Icons.Filled.Edit, contentDescription = null) }
            IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, contentDescription = null) }
        }
    }
}
