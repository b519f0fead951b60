/*
 * Builds the main menu sheet as a list of rows, each a title, an icon name and an action, then
 * draws them in a Column of MenuItemRow. A row is added only when its show flag is on and the
 * object its action needs is non-null: the NavHostController for navigation rows, or the Activity
 * for invite and settings. Dashboard and finance switch viewModel.currentScreen in place, tariffs
 * raises a dialog flag, and the rest navigate through Navigator. Every tap first hides the bottom
 * sheet, when both scope and sheet state are given, and then runs the row's action.
 */
package app.menu

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.R
import app.main.MainViewModel
import app.modification.ModificationResources
import app.navigation.StatusResources
import app.navigation2.Navigator
import app.res.StringRes
import app.ui.compose.hideModalBottomSheet
import kotlinx.coroutines.CoroutineScope
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import ui.model.AccountsView

// The main screen's sheet (app.ui.compose.MainSheetContent) shows the hub's main menu, one row for
// each part its flags let in; a row closes the sheet and opens its part.
@Composable
fun MainMenu(
    viewModel: MainViewModel,
    activity: Activity?,
    accountsView: AccountsView?,
    showAccount: Boolean,
    showNotes: Boolean,
    showSettings: Boolean,
    scope: CoroutineScope?,
    modalBottomSheetState: ModalBottomSheetState?,
    navController: NavHostController?,
    showTemplates: Boolean,
    showFinance: Boolean,
    showTariffs: Boolean,
    showMain: Boolean,
    showCalendar: Boolean,
    showTasks: Boolean,
    showInvite: Boolean,
    showFeedback: Boolean,
    showCeilings: Boolean,
) {
    // The list is rebuilt on each recomposition, and the order of the checks below is the order of
    // the rows on screen. Titles are resolved here with stringResource because it has to be called
    // in composable scope, not inside the click lambdas.
    val rows = mutableListOf<Triple<String, String, () -> Unit>>()
    val nav = Navigator.INSTANCE
    // The null checks on host below let each navigation lambda capture it as a non-null
    // NavHostController.
    val host = navController
    // A navigation row is left out when host is null, even if its flag is on.
    if (showAccount && host != null) rows.add(Triple(stringResource(StringRes.account), "rounded_account_circle") { nav.navigateToProfile(host) })
    // Dashboard needs no NavHostController: setting currentScreen swaps the main screen's content
    // in place.
    if (showMain) rows.add(Triple(stringResource(StringRes.dashboard), "home_rounded") {
        viewModel.currentScreen.value = AvailableMobileComposeScreen.DASHBOARD_SCREEN
    })
    if (showTasks && host != null) rows.add(Triple(stringResource(R.string.tasks), "ic_tasks_feature") { nav.navigateToTasks(host) })
    if (showNotes && host != null) rows.add(Triple(stringResource(StringRes.all_notes), "ic_notes_feature") { nav.navigateToNotes(host) })
    if (showCalendar && host != null) rows.add(Triple(stringResource(R.string.calendar_title), "ic_calendar_feature") { nav.navigateToCalendar(host) })
    if (showFinance) rows.add(Triple(stringResource(StringRes.financeScreenTitle), "ic_finance_feature") {
        viewModel.currentScreen.value = AvailableMobileComposeScreen.FINANCE_SCREEN
    })
    if (showTemplates && host != null) rows.add(Triple(stringResource(StringRes.templates_action_label), "ic_templates_feature") { nav.navigateToTemplates(host) })
    // The title comes from the current modification, so this row's label changes with it.
    if (showCeilings && host != null) rows.add(Triple(
        stringResource(ModificationResources.ordersTitle(ModificationResources.currentModification())), "ic_ceilings_feature"
    ) { nav.navigateToCeilingsObject(host) })
    // Tariffs only sets a view-model flag to show a dialog; the sheet still closes first.
    if (showTariffs) rows.add(Triple(stringResource(StringRes.change_tariff), "payments") { viewModel.proTariffCeilingsDialogVisible.value = true })
    // Needs the Activity to start a system chooser for a plain-text ACTION_SEND intent built from
    // the app's package name; the chooser title is null.
    if (showInvite && activity != null) rows.add(Triple(stringResource(StringRes.invite_friends), "share_rounded") {
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.packageName), null))
    })
    if (showFeedback && host != null) rows.add(Triple(stringResource(StringRes.feedback), "chat_bubble_outline") { nav.navigateToFeedbackMenu(host) })
    // Settings is opened through the Activity, so this row depends on activity rather than host.
    if (showSettings && activity != null) rows.add(Triple(stringResource(StringRes.settings), "Outlined.Settings") { nav.openPreferences(activity) })
    Column {
        // The id is the row's position among the visible rows, not a fixed value per entry. For
        // example, with only showMain and showSettings on, dashboard gets 0 and settings gets 1.
        // On a tap the sheet is hidden first and open() runs next; with scope or sheet state null,
        // only open() runs.
        rows.forEachIndexed { index, (title, icon, open) ->
            MenuItemRow(MenuItem(title = title), index.toLong(), title, icon = StatusResources.INSTANCE.iconForName(icon), onClick = {
                if (scope != null && modalBottomSheetState != null) hideModalBottomSheet(scope, modalBottomSheetState)
                open()
            })
        }
    }
}
