/*
 * Draws a menu item's icon, looked up by its mobile icon name through StatusResources, larger when
 * active.
 */
package app.menu

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.StatusResources
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

internal class MenuItemIconContent(
    private val item: MenuItem,
    private val isActive: Boolean
) {
    @Composable
    fun renderIcon() {
        // Items without a mobile icon name render nothing at all.
        val mobileIconName = item.mobileIconName ?: return
        // Both the caller's flag and the item's isActiveCondition() must hold; isActive true with
        // the condition false still gives 24 dp, not 32 dp.
        val isActiveState = isActive && item.isActiveCondition()
        Icon(
            imageVector = StatusResources.INSTANCE.iconForName( // a Java singleton
                mobileIconName),
            contentDescription = null,
            modifier = Modifier.size(if (isActiveState) 32.dp else 24.dp)
        )
    }
}
