package app.ui.buttons

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The app bar action of the data screen (app.compose.data.DataScreen): an icon button that also
// answers a long press.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun IconActionButton(onClick: () -> Unit, onLongClick: () -> Unit, content: @Composable () -> Unit) {
    Box(Modifier.combinedClickable(onClick = onClick, onLongClick = onLongClick).padding(12.dp), contentAlignment = Alignment.Center) {
        content()
    }
}
