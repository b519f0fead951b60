package app.compose.people

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import net.pelrelin.pelrelin_features.client.PeopleApi

/**
 * The people card a card's editor shows (the TaskEasyEditScreen's ContactsCardContent calls
 * it): the title with an add button (onClickSettings), then each person of the card with its name (onMainClick) and a
 * check, ticked while the person is on the card: unticking unselects it, ticking selects it. The call-log flags
 * (canDisplayDurationTime, textTranscribe) belong to call rows; a person row has none.
 */
@Composable
fun PeopleScreen(
    peoples: List<PeopleApi>, onItemSelect: (PeopleApi) -> Unit, onMainClick: (PeopleApi) -> Unit,
    onItemUnselect: (PeopleApi) -> Unit, canDisplayDurationTime: Boolean, textTranscribe: Boolean, onClickSettings: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.people_title), Modifier.weight(1f))
            IconButton(onClick = onClickSettings) { Icon(Icons.Filled.Add, null) }
        }
        peoples.forEach { person ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(person.name ?: "", Modifier.weight(1f).clickable { onMainClick(person) })
                Checkbox(true, { if (it) onItemSelect(person) else onItemUnselect(person) })
            }
        }
    }
}
