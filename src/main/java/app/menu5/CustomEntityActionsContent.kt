package app.menu5

import androidx.compose.runtime.Composable
import app.compose.base.BaseScreen
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.client.models.features.Entity
import x4.z_2

/**
 * Renders one entity row; a click opens the details screen for the selected entity's gId.
 */
internal class CustomEntityActionsContent(
    private val entity: Entity,
    private val screenHost: z_2
) {
    @Composable
    fun RenderContent() {
        BaseScreen.buildBaseRow(
            item = entity,
            onItemClick = { selected ->
                NavigationRoutes.openEntityDetailsScreen(screenHost, selected.gId)
            },
            checkBox = false
        )
    }
}
