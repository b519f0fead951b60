package app.ui.buttons

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An icon button of the menu sheet's header (app.menu MenuSheetHeader) that also takes a long press. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HeaderIconButton(onClick: () -> Unit, onLongClick: () -> Unit, content: @Composable () -> Unit) {
    Box(Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick).padding(8.dp)) { content() }
}
