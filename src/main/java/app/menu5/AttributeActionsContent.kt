package app.menu5

import androidx.compose.runtime.Composable
import app.compose.base.BaseScreen
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import x4.z_2

/**
 * Renders one attribute row; a click opens the attribute edit screen for the selected attribute.
 */
internal class AttributeActionsContent(
    private val attribute: Attribute,
    private val screenHost: z_2
) {
    @Composable
    fun RenderContent() {
        BaseScreen.buildBaseRow(
            item = attribute,
            onItemClick = { selected ->
                NavigationRoutes.openAttributeEditScreen(
                    screenHost = screenHost,
                    guId = selected.gId,
                    entityId = "-1"
                )
            },
            checkBox = false
        )
    }
}
