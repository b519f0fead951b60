/*
 * Builds the top bar's trailing actions: a done-icon button that passes the bound note to
 * onAction, followed by the note popup menu when a view model is available. Without a model, only
 * the done button appears.
 */
package app.notes

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import app.main.MainViewModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note

/**
 * Действия верхней панели: кнопка действия с заметкой и меню, если есть модель.
 */
public class TopBarActionsContent(
    private val model: MainViewModel?,
    private val onAction: (Note) -> Unit,
    private val note: Note
) {

    @Composable
    public fun buildTopBarActions(scope: RowScope) {
        IconButton(onClick = NoteActionClickAction(onAction, note)) {
            Icon(Icons.Filled.Done, contentDescription = null)
        }
        // model is copied to a local val so that the null check smart-casts it for the menu call
        // below.
        val mainViewModel = model
        if (mainViewModel != null) {
            NotePopupMenuButton(mainViewModel)
        }
    }
}
