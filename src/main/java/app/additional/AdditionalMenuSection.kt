/*
 * Draws a second group of the menu sheet as a Column: an optional divider and title, then one row
 * per entry of a fixed list. Each entry pairs a string resource, an icon name and a navigation
 * action. A row's click first hides the bottom sheet, but only when both the scope and the sheet
 * state are given, and then runs the entry's navigation.
 */
package app.additional

import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.R
import app.main.MainViewModel
import app.menu.MenuGroupTitle
import app.menu.MenuItemRow
import app.menu.MenuListDivider
import app.navigation.StatusResources
import app.navigation2.Navigator
import app.ui.compose.hideModalBottomSheet
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem

/** The menu sheet's (app.menu BuildMainDynamicMenu) "more" part, while [expanded]: the
 *  templates and feedback screens, each row closing the sheet first; set off by a divider when rows stand above it. */
@Composable
fun AdditionalMenuSection(
    viewModel: MainViewModel, hasItems: Boolean, isCard: Boolean, scope: CoroutineScope?,
    modalBottomSheetState: ModalBottomSheetState?, navController: NavHostController?, expanded: Boolean, compact: Boolean,
) {
    // Nothing is drawn while collapsed or without a NavHostController, because every row's action
    // needs the controller to navigate.
    if (!expanded || navController == null) return
    val nav = Navigator.INSTANCE
    val rows = listOf(
        Triple(R.string.templates_action_label, "ic_templates_feature") { nav.navigateToTemplates(navController) },
        Triple(R.string.feedback, "chat_bubble_outline") { nav.navigateToFeedbackMenu(navController) },
    )
    Column {
        if (hasItems) MenuListDivider()
        // Compact mode drops the group title but keeps the rows.
        if (!compact) MenuGroupTitle(stringResource(R.string.more_title))
        // The row index becomes the item's Long id, so the templates row gets 0 and the feedback
        // row gets 1.
        rows.forEachIndexed { index, (title, icon, open) ->
            val text = stringResource(title)
            MenuItemRow(MenuItem(title = text), index.toLong(), text, icon = StatusResources.INSTANCE.iconForName(icon), isCard = isCard, onClick = {
                if (scope != null && modalBottomSheetState != null) hideModalBottomSheet(scope, modalBottomSheetState)
                open()
            })
        }
    }
}
