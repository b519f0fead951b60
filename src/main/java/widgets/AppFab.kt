package widgets

import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** The object editor's floating button, [icon] on it, [onClick] on a tap. */
@Composable
fun AppFab(icon: ImageVector, onClick: () -> Unit) {
    FloatingActionButton(onClick = onClick) { Icon(icon, contentDescription = null) }
}
