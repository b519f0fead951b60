package app.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.pelrelin.pelrelin_features.client.PeopleApi

// The note card's badge (app.notes.NotesScreen NoteRowCard) of how many people are attached to the
// note, drawn as app.ui.components' task and comment badges are.
@Composable
fun ContactsBadge(contacts: List<PeopleApi>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Outlined.Person, null, Modifier.size(16.dp), tint = Color.Gray)
        Text(" ${contacts.size}", fontSize = 12.sp, color = Color.Gray)
    }
}
