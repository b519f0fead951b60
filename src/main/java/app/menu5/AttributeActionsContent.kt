/*
 * Shows one attribute as a plain row; tapping it opens the attribute edit screen on the held
 * navigation host.
 */
package app.menu5

import androidx.compose.runtime.Composable
import app.compose.base.BaseRow
import app.navigation2.NavigationRoutes
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import androidx.navigation.NavHostController

internal class AttributeActionsContent(
    private val attribute: Attribute,
    private val screenHost: NavHostController
) {
    /**
     * The id comes from the item the row hands to onClick, not from the attribute field, and is
     * passed with a fixed "-1".
     */
    @Composable
    fun RenderContent() {
        // BaseComposables' BaseRow (no check box) and
        // NavigationRoutes.navigateToAttributeEditScreen (Java: no named arguments).
        BaseRow(
            item = attribute,
            onClick = { selected ->
                NavigationRoutes.navigateToAttributeEditScreen(
                    screenHost,
                    selected.gId,
                    "-1"
                )
            }
        )
    }
}
