package app.menu5

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.compose.base.BaseRow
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
        // BaseComposables' BaseRow (no menu) and the record's screen
        // as the entities graph opens it (NavigationRoutes.navigateToEntityInstanceEditScreen, no entity/parent).
        BaseRow(
            item = instance,
            onClick = { selectedItem ->
                NavigationRoutes.navigateToEntityInstanceEditScreen(screenHost, selectedItem.gId, "", "")
            },
        )
    }
}
