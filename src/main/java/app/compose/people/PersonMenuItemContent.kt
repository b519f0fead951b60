/*
 * Draws the content of one popup menu row for a filter state: an icon padded 12 dp from a text
 * label taken from the state's sort text. It extends RowScope, so it must be called inside a Row.
 */
package app.compose.people

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.CallLogFilterState
import theme.AppColors

internal class PersonMenuItemContent(private val filterState: CallLogFilterState) {
    // Row content of a popup menu entry: icon (with a fallback) followed by its label
    @Composable
    internal fun RowScope.drawItem() {
        // Falls back to a generic file icon when the state has no icon. Because the content
        // description is null, accessibility services skip the icon.
        Icon(
            imageVector = filterState.icon ?: Icons.Filled.InsertDriveFile,
            contentDescription = null,
            modifier = Modifier.padding(end = 12.dp),
            tint = AppColors.iconTint()
        )
        Text(text = filterState.sort)
    }
}
