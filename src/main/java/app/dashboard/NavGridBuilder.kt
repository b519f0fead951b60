/*
 * Fills a lazy grid with dashboard cells in a fixed order. The order is a full-width leading item,
 * then the optional date range, then one cell per account widget, then main-screen menu entries,
 * then folders and entities, and last four full-width trailing items. The class is itself a
 * (LazyGridScope) -> Unit, so an instance can be passed straight as grid content. Each constructor
 * flag gates only its own section. Lists and view-model state are read each time invoke runs, not
 * when the builder is constructed.
 */
package app.dashboard

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.main.MainViewModel
import hm.j0_2
import kotlinx.coroutines.CoroutineScope
import m0.h2_2
import net.pelrelin.pelrelin_features.client.extensions.toMenuItem
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import ui.model.AccountsView
import x4.z_2

class NavGridBuilder(
    private val showDateRange: Boolean,
    private val accountsView: AccountsView?,
    private val showMenu: Boolean,
    private val viewModel: MainViewModel,
    private val showFolders: Boolean,
    private val folders: List<FolderDetails>,
    private val showEntities: Boolean,
    private val entities: List<Entity>,
    private val navActions: j0_2,
    private val screenHost: z_2,
    private val context: Context,
    private val activity: Activity,
    private val detailed: Boolean,
    private val coroutineScope: CoroutineScope,
    private val stateHolder: h2_2,
    private val highlighted: Boolean
) : (LazyGridScope) -> Unit {

    override fun invoke(grid: LazyGridScope) = buildGrid(grid)

    private fun buildGrid(grid: LazyGridScope) {
        grid.item(
            span = { GridItemSpan(maxLineSpan) }
        ) { ItemSectionLambdaJ(viewModel = viewModel, navActions = navActions).invoke(this) }

        if (showDateRange) {
            grid.item { DateRangeSectionLambda(viewModel, screenHost, context).invoke(this) }
        }

        // A null accountsView or null widgets list adds no cells, and the grid moves straight on
        // to the menu section.
        accountsView?.widgets?.forEach { widget ->
            grid.item { MenuItemsSectionLambda(widget, context, activity).invoke(this) }
        }

        if (showMenu) {
            // Reads the navigation scheme's current value at build time and takes only the first
            // screen whose gId is "main_screen". If no screen matches, or its menu is null, no
            // menu cells are added.
            val screen = viewModel.navigationScheme.value.activeNavigationScheme
                .screens.firstOrNull { it.gId == "main_screen" }
            // Comparing with true makes a null enabledMobileUi count as disabled. The idx passed
            // on counts positions in this filtered list, so with menu flags [true, null, true] the
            // second shown item gets idx 1.
            screen?.menu?.filter { it.enabledMobileUi == true }?.let { items ->
                items.forEachIndexed { idx, item ->
                    grid.item { MenuItemComposable(item, navActions, detailed, idx, viewModel, activity, coroutineScope, stateHolder, screenHost, highlighted).invoke(this) }
                }
            }
        }

        if (showFolders) {
            folders.forEach { folder ->
                val folderItem = folder.toMenuItem()
                grid.item {
                    FolderItemComposable(folder, folderItem, detailed, coroutineScope, stateHolder, viewModel, screenHost, context).invoke(this)
                }
            }
        }

        if (showEntities) {
            entities.forEach { entity ->
                grid.item { EntityItemComposable(viewModel, entity, navActions, detailed, screenHost, coroutineScope, stateHolder).invoke(this) }
            }
        }

        // maxLineSpan makes each of these trailing items take a whole row, whatever the column
        // count.
        grid.item(
            span = { GridItemSpan(maxLineSpan) }
        ) { SectionContentLambdaB(viewModel = viewModel, navActions = navActions, screenHost = screenHost, activity = activity).invoke(this) }
        grid.item(
            span = { GridItemSpan(maxLineSpan) }
        ) { ItemSectionLambdaD(screenHost = screenHost).invoke(this) }
        grid.item(
            span = { GridItemSpan(maxLineSpan) }
        ) { ItemSectionLambdaF(viewModel, activity).invoke(this) }
        grid.item(
            span = { GridItemSpan(maxLineSpan) }
        ) { ItemSectionLambdaH(context = activity).invoke(this) }
    }
}
