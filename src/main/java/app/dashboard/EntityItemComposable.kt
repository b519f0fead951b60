/*
 * Renders one entity row through EntitiesScreen.buildEntityRowV2 and turns its four callbacks into
 * navigation calls. The selected flag is worked out again on each composition from viewModel
 * state, so the row follows screen and player changes without holding any state of its own. Every
 * callback does nothing when screenHost is null. Only the view callback also calls
 * hideModalBottomSheet first, and only when both scope and navController are present.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import app.main.MainViewModel
import app.navigation2.NavigationRoutes
import app.ui.compose.hideModalBottomSheet
import app.ui.entitydetails.EntitiesScreen
import m0.h2_2
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import app.coroutines.l0_2
import x4.z_2
import z.o_2

class EntityItemComposable(
    private val viewModel: MainViewModel,
    private val entity: Entity,
    private val isCompact: Boolean,
    private val showActions: Boolean,
    private val screenHost: z_2?,
    private val scope: l0_2?,
    private val navController: h2_2?,
) {
    @Composable
    fun o_2.drawEntityItem() {
        // Both conditions must hold: if the audio player's selected id equals this gId but another
        // screen is showing, the row draws unselected.
        val isSelected =
            viewModel.screenState.value == AvailableMobileComposeScreen.INSTANCES_SCREEN &&
                    viewModel.audioPlayer.selectedEntityId.value == entity.gId
        EntitiesScreen.buildEntityRowV2(
            entity = entity,
            isSelected = isSelected,
            isCompact = isCompact,
            showActions = showActions,
            onItemView = {
                screenHost?.let { host ->
                    if (scope != null && navController != null) {
                        // Skipped when either scope or navController is null, but the item route
                        // still opens afterwards.
                        hideModalBottomSheet(scope, navController)
                    }
                    NavigationRoutes.openItemRoute(
                        host,
                        it.gId
                    )
                }
            },
            onItemActionClick = {
                if (!it.isSystem) {
                    // System entities never get the custom actions menu, so a click on their
                    // action is ignored whatever the host.
                    screenHost?.let { host ->
                        NavigationRoutes.openCustomEntityActionsMenu(host, it.gId)
                    }
                }
            },
            onItemLabelsClick = {
                screenHost?.let { host ->
                    NavigationRoutes.openLabelsPicker(host, "", entity.gId)
                }
            },
            onItemRecordingsClick = {
                screenHost?.let { host ->
                    NavigationRoutes.openEntityDetailsScreen(host, it.gId)
                }
            }
        )
    }
}
