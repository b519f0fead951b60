/*
 * Shows one custom entity as a plain row; tapping it opens the entity details screen on the held
 * navigation host, keyed by the gId of the item the row passes to its click handler.
 */
package app.menu5

import androidx.compose.runtime.Composable
import app.compose.base.BaseRow
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.client.models.features.Entity
import androidx.navigation.NavHostController

internal class CustomEntityActionsContent(
    private val entity: Entity,
    private val screenHost: NavHostController
) {
    @Composable
    fun RenderContent() {
        // BaseComposables' BaseRow (no check box) and
        // NavigationRoutes.navigateToEntityDetailsScreen.
        BaseRow(
            item = entity,
            onClick = { selected ->
                NavigationRoutes.navigateToEntityDetailsScreen(screenHost, selected.gId)
            }
        )
    }
}
