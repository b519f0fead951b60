package app.menu5

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.compose.base.buildBaseRow
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.client.models.features.Instance

/**
 * Row for an instance that opens its details on click.
 */
class InstanceActionsContent(
    private val instance: Instance,
    private val screenHost: NavHostController,
) {

    @Composable
    fun content() {
        // Menu is hidden, so only the click action is available.
        buildBaseRow(
            item = instance,
            onClick = { selectedItem ->
                NavigationRoutes.openInstanceDetails(screenHost, selectedItem.gId)
            },
            showMenu = false,
        )
    }
}
