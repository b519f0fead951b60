/*
 * Draws a menu item's title as one line of small medium-weight text.
 */
package app.menu

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

internal class MenuItemTitleContent(
    private val item: MenuItem
) {
    @Composable
    fun renderTitle() {
        // A null title is shown as empty text instead of failing.
        Text(
            text = item.title ?: "",
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1
        )
    }
}
